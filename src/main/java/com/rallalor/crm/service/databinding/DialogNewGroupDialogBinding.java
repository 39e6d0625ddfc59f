/*
 * Gives typed access to the views of the dialog_new_group_dialog layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up eight child views by id and
 * either returns a binding holding them as final fields or throws naming the first id it could not
 * find. The root must be a ConstraintLayout because bind casts it. The binding keeps nothing but
 * these references into the inflated tree.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class DialogNewGroupDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvNameCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    public DialogNewGroupDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull View divider,
            @NonNull AppCompatEditText etName, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNameCount,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNameCount = tvNameCount;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root rather than
        // the parent, while a non-null parent still lends layout params; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_new_group_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewGroupDialogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // Ids are checked in ASCII order of their names and the block is left at the first
            // miss, so with contentLayout and divider present but etName absent, id stays
            // R.id.etName and only that name is reported.
            id = R.id.contentLayout;
            // findChildViewById searches below rootView, and its generic result is cast at this
            // assignment, so a view of another class under this id throws ClassCastException
            // rather than yielding null.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvNameCount;
            AppCompatTextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogNewGroupDialogBinding((ConstraintLayout) rootView, contentLayout,
                    divider, etName, tvCancel, tvConfirm, tvNameCount, tvTitle, viewLine);
        }
        // Only a break reaches here; getResourceName turns id into a name of the form
        // package:id/etName for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
