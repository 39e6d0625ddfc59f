/*
 * Wraps dialog_info's views in typed fields. The inflate methods inflate the layout and pass the
 * root to bind, which requires all four views (close icon, confirm text, content text, title) to
 * be present before it constructs the binding. No listeners or text are set here.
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
 * A view binding class for the dialog layout {@code dialog_info.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class DialogInfoBinding implements ViewBinding {

    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Public, but passing in views found elsewhere skips the presence checks that bind makes.
     */
    public DialogInfoBinding(ConstraintLayout root, AppCompatImageView imageClose,
            AppCompatTextView tvConfirm, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.root = root;
        this.imageClose = imageClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the result is detached and has no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_info, parent, false);
        // Added by hand after inflating with attach false, so bind always receives the layout's
        // own root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw below, skipping the
        // constructor; id then holds the view that was missing.
        missingId: {
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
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

            // The cast assumes the layout's root is a ConstraintLayout; any other root view makes
            // it throw ClassCastException.
            return new DialogInfoBinding((ConstraintLayout) rootView, imageClose, tvConfirm,
                    tvContent, tvTitle);
        }
        // getResourceName yields the full package:type/name form, so the message points at the
        // exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
