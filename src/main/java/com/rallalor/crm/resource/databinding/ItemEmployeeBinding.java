/*
 * Wraps an inflated item_employee layout with a ConstraintLayout root, exposing an image view and
 * two text views as fields. inflate creates the view tree and hands it to bind. bind looks up the
 * three children by id in a fixed order and either builds the binding or throws an exception
 * naming the first id it could not find. The fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the item layout {@code item_employee.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemEmployeeBinding implements ViewBinding {

    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvDisabledTag;

    @NonNull
    public final TextView tvEmployeeName;

    public ItemEmployeeBinding(ConstraintLayout root, AppCompatImageView ivSelected,
            TextView tvDisabledTag, TextView tvEmployeeName) {
        this.root = root;
        this.ivSelected = ivSelected;
        this.tvDisabledTag = tvDisabledTag;
        this.tvEmployeeName = tvEmployeeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // the parent while still returning the item's own root view, which bind needs. When
        // attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.item_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order ivSelected, tvDisabledTag, tvEmployeeName and stop at the
            // first miss. For example, if only tvDisabledTag is absent, id is left at
            // R.id.tvDisabledTag and tvEmployeeName is never searched.
            id = R.id.ivSelected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvDisabledTag;
            TextView tvDisabledTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDisabledTag == null) {
                break missingId;
            }

            id = R.id.tvEmployeeName;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeName == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ItemEmployeeBinding((ConstraintLayout) rootView, ivSelected, tvDisabledTag,
                    tvEmployeeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
