/*
 * Connects the dialog_app_update layout to typed view fields under a LinearLayout root. inflate
 * builds the view tree without attaching it, adds it to a parent only on request, and hands it to
 * bind. bind finds the six required children by ID and wraps them with the root. The fields are
 * final and set once in the constructor, so a binding always reflects the one tree it was made
 * from. If any child is absent, bind stops at the first missing one and throws instead of
 * returning a partly filled binding.
 */
package com.rallalor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.R;

public final class DialogAppUpdateBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns; bind casts the passed view to
     * LinearLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final ImageView ivRocket;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 取消按钮
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDescription;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    public DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload, @NonNull ImageView ivRocket, @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.ivRocket = ivRocket;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the inflater use parent only for layout params, and the
        // attaching happens separately below. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null lookup that breaks out of this block leaves id
        // holding the missing view's ID; for example, if tvCancel is absent after three successful
        // lookups, id is R.id.tvCancel and the remaining views are not searched.
        missingId:
        {
            id = R.id.btnDownload;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.ivRocket;
            ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
            if (ivRocket == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAppUpdateBinding((LinearLayout) rootView, btnDownload, ivRocket,
                    progressBar, tvCancel, tvDescription, tvTitle);
        }
        // Turns the ID into its resource name so that the exception message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
