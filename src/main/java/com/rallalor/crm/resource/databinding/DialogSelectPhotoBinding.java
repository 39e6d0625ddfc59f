/*
 * Binds dialog_select_photo, whose root is a LinearLayout, to three text views: camera, tvPhoto
 * and tvCancel. inflate builds the view tree, and bind checks that all three ids are present
 * before any binding is created. A caller therefore either gets every field filled or an
 * exception.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the dialog layout {@code dialog_select_photo.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class DialogSelectPhotoBinding implements ViewBinding {

    /**
     * Typed as LinearLayout to match this layout's root, unlike the ConstraintLayout roots of the
     * other dialog bindings.
     */
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView camera;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvPhoto;

    /**
     * Assigns the fields as given; the non-null guarantee comes from bind, not from here.
     */
    public DialogSelectPhotoBinding(LinearLayout root, AppCompatTextView camera,
            AppCompatTextView tvCancel, AppCompatTextView tvPhoto) {
        this.root = root;
        this.camera = camera;
        this.tvCancel = tvCancel;
        this.tvPhoto = tvPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that the view handed to bind is the inflated root, not
        // the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Lookups run camera, tvCancel, tvPhoto; a missing view stops the search at the first
        // absent id.
        missingId: {
            id = R.id.camera;
            AppCompatTextView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPhoto;
            AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a view whose class is not
            // LinearLayout.
            return new DialogSelectPhotoBinding((LinearLayout) rootView, camera, tvCancel, tvPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
