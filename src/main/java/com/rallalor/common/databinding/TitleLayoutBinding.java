/*
 * Connects the title_layout layout to typed fields for its back and share icons and its right-side
 * and title texts, under a RelativeLayout root. inflate creates the tree detached, adds it to
 * parent only on request, and passes it to bind. bind looks up the four children in order and
 * either returns a complete binding or throws, naming the first missing ID.
 */
package com.rallalor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rallalor.common.R;

public final class TitleLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageShare;

    @NonNull
    public final MaterialTextView tvRight;

    @NonNull
    public final MaterialTextView tvTitle;

    public TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageShare, @NonNull MaterialTextView tvRight, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToParent false so the view takes parent's layout params without
     * being added twice. The explicit addView below then attaches it, and that call needs a
     * non-null parent.
     */
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out on the first null
        // lookup carries that ID to the error path; later views are not searched.
        missingId:
        {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageShare;
            AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.tvRight;
            MaterialTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is not looked up by ID. It is cast to RelativeLayout, which throws
            // ClassCastException if the layout root has another type.
            return new TitleLayoutBinding((RelativeLayout) rootView, imageBack, imageShare, tvRight,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
