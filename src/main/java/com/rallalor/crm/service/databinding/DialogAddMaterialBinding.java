package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

/**
 * Holds the three choices of dialog_add_material: photo, video and cancel. bind returns an
 * instance only when all three were found.
 */
public final class DialogAddMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMaterialPhoto;

  @NonNull
  public final AppCompatTextView tvMaterialVideo;

  public DialogAddMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvMaterialPhoto,
      @NonNull AppCompatTextView tvMaterialVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMaterialPhoto = tvMaterialPhoto;
    this.tvMaterialVideo = tvMaterialVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching until after inflation, so both paths reach bind with an
    // identical tree.
    View root = inflater.inflate(R.layout.dialog_add_material, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMaterialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are looked up in this fixed order; when several are missing, only the first one
      // reached is named in the exception.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMaterialPhoto;
      AppCompatTextView tvMaterialPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPhoto == null) {
        break missingId;
      }

      id = R.id.tvMaterialVideo;
      AppCompatTextView tvMaterialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogAddMaterialBinding((LinearLayout) rootView, tvCancel, tvMaterialPhoto,
          tvMaterialVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
