/*
 * Gives typed access to the views of dialog_employee_selection. Both inflate methods inflate the
 * layout and hand its root to bind, which looks up the text field, list, confirm text, close icon
 * and title by id. It builds the object only when all five are found. The object holds plain
 * references and no state, so dialog code reads its fields after calling one factory.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the dialog layout {@code dialog_employee_selection.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class DialogEmployeeSelectionBinding implements ViewBinding {

    /**
     * Same view that was passed to bind; getRoot returns it so callers can attach or show it.
     */
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references without checks; only bind guarantees they are non-null.
     */
    public DialogEmployeeSelectionBinding(ConstraintLayout root, AppCompatTextView btnConfirm,
            EditText etSearch, ImageView ivClose, RecyclerView recyclerView, TextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the view decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its LayoutParams type is used for the root, but attaching
        // happens below only when asked; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_employee_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmployeeSelectionBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Views are looked up in a fixed order and the first missing one ends the search, so only
        // that id is reported even if several are absent.
        missingId: {
            id = R.id.btnConfirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogEmployeeSelectionBinding((ConstraintLayout) rootView, btnConfirm,
                    etSearch, ivClose, recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
