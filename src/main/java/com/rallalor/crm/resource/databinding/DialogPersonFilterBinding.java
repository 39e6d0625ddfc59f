/*
 * Binds dialog_person_filter to three typed views, a close icon, a RecyclerView and a title,
 * through inflate and then bind. bind fails fast with a NullPointerException naming the first view
 * it can't find. A layout edit that drops or renames one of these ids therefore shows up when the
 * dialog is first inflated, not later as a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the dialog layout {@code dialog_person_filter.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class DialogPersonFilterBinding implements ViewBinding {

    /**
     * Kept as the exact view given to bind, so getRoot returns the inflated layout itself.
     */
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvTimeOptions;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogPersonFilterBinding(ConstraintLayout root, AppCompatImageView ivClose,
            RecyclerView rvTimeOptions, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvTimeOptions = rvTimeOptions;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPersonFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience for callers with no container; the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach false keeps the returned view the layout root; passing true
        // would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.dialog_person_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonFilterBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Breaking out skips the return, so reaching the code after this block always means one
        // lookup failed.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvTimeOptions;
            RecyclerView rvTimeOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeOptions == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, which bind does not
            // check first.
            return new DialogPersonFilterBinding((ConstraintLayout) rootView, ivClose,
                    rvTimeOptions, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
