/*
 * Provides typed references to the four text views of dialog_version_update: update button,
 * description, later and title. Inflation comes first, then binding. bind refuses to construct the
 * object unless every id resolves and throws an exception naming the absent id. Because the fields
 * are final and set once, a binding always refers to the one view tree it was built from.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the dialog layout {@code dialog_version_update.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class DialogVersionUpdateBinding implements ViewBinding {

    /**
     * The layout's root, cast from the view given to bind.
     */
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnUpdate;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvLater;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogVersionUpdateBinding(ConstraintLayout root, AppCompatTextView btnUpdate,
            AppCompatTextView tvDescription, AppCompatTextView tvLater, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.tvDescription = tvDescription;
        this.tvLater = tvLater;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_width and layout_height on the root are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach true would return the parent, so attaching is done by addView
        // afterwards and bind still gets the layout root.
        View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Lookups run btnUpdate, tvDescription, tvLater, tvTitle; breaking out on a null skips
        // construction entirely.
        missingId: {
            id = R.id.btnUpdate;
            AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvLater;
            AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all four views were found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new DialogVersionUpdateBinding((ConstraintLayout) rootView, btnUpdate,
                    tvDescription, tvLater, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
