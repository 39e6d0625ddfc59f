/*
 * Wraps an inflated message_dialog layout, whose root is a ConstraintLayout, exposing a
 * NestedScrollView, two plain views and four text views. inflate builds the tree and calls bind.
 * bind fetches the seven children by id in field order and builds the binding once every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the layout {@code message_dialog.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class MessageDialogBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Typed NestedScrollView, so the view with this id must be one. A view of a different type
     * fails with ClassCastException on assignment in bind.
     */
    @NonNull
    public final NestedScrollView contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * The constructor performs no checks of its own; only bind ensures that every argument was
     * found in the layout before calling it.
     */
    public MessageDialogBinding(ConstraintLayout root, NestedScrollView contentContainer,
            View divider, AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
            AppCompatTextView tvContent, AppCompatTextView tvTitle, View viewLine) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create layout params suited to it, and attachToRoot false
        // keeps the return value as the dialog's own root rather than the parent. The root is
        // attached below only on request, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Each id is stored before its lookup so a break leaves it on the failed one. If tvConfirm
        // is missing, the first three lookups pass, id stays at R.id.tvConfirm, and tvContent,
        // tvTitle and viewLine are skipped.
        missingId: {
            id = R.id.contentContainer;
            NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            return new MessageDialogBinding((ConstraintLayout) rootView, contentContainer, divider,
                    tvCancel, tvConfirm, tvContent, tvTitle, viewLine);
        }
        // Reached only via a break and never by running off the end of the block, because the
        // block ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
