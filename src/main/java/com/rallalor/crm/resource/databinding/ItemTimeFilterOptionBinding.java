/*
 * Wraps an inflated item_time_filter_option layout with a ConstraintLayout root, exposing two
 * image views and one text view. New trees come from inflate, which optionally attaches the root
 * to a parent before calling bind. Existing trees go straight to bind. bind looks up imageArrow,
 * ivSelected and tvOptionName in that order and constructs the binding only when all three exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the item layout {@code item_time_filter_option.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemTimeFilterOptionBinding implements ViewBinding {

    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final AppCompatTextView tvOptionName;

    /**
     * The constructor is public but performs no checks of its own; only bind guarantees that each
     * argument was actually found in the layout.
     */
    public ItemTimeFilterOptionBinding(ConstraintLayout root, AppCompatImageView imageArrow,
            AppCompatImageView ivSelected, AppCompatTextView tvOptionName) {
        this.root = root;
        this.imageArrow = imageArrow;
        this.ivSelected = ivSelected;
        this.tvOptionName = tvOptionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching returns the item's own root for bind
        // while giving it the parent's layout params. The later addView call requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_time_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeFilterOptionBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.imageArrow;
            AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            // If imageArrow were found but ivSelected were not, id would be left at
            // R.id.ivSelected and the exception would name that id; tvOptionName would not be
            // searched.
            id = R.id.ivSelected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvOptionName;
            AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionName == null) {
                break missingId;
            }

            return new ItemTimeFilterOptionBinding((ConstraintLayout) rootView, imageArrow,
                    ivSelected, tvOptionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
