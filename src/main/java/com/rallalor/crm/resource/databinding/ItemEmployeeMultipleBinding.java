/*
 * Wraps an inflated item_employee_multiple layout, whose root is a ConstraintLayout, and exposes
 * an image view named cbSelect plus two text views. Callers either inflate a new tree, optionally
 * attaching it to a parent, or pass an existing tree to bind. Both routes end in bind, which
 * checks that each required child exists before constructing the binding.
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
 * A view binding class for the item layout {@code item_employee_multiple.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemEmployeeMultipleBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Declared as an AppCompatImageView, so the view with this id must be an image view. The
     * generic result of findChildViewById is cast on assignment in bind, and a view of a different
     * type fails there with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView cbSelect;

    @NonNull
    public final TextView tvDisabledTag;

    @NonNull
    public final TextView tvEmployeeName;

    public ItemEmployeeMultipleBinding(ConstraintLayout root, AppCompatImageView cbSelect,
            TextView tvDisabledTag, TextView tvEmployeeName) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.tvDisabledTag = tvDisabledTag;
        this.tvEmployeeName = tvEmployeeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEmployeeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot is false, so the item root is
        // returned rather than the parent. Attaching happens afterwards only on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_employee_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeMultipleBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.cbSelect;
            AppCompatImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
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

            return new ItemEmployeeMultipleBinding((ConstraintLayout) rootView, cbSelect,
                    tvDisabledTag, tvEmployeeName);
        }
        // getResourceName turns the integer id into its full resource name. The exception text
        // therefore shows the readable id of the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
