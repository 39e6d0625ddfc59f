/*
 * Binds the invite_code_preview_activity layout: inflate builds the view tree and hands its root
 * to bind, which finds the cancel button, preview image and TitleView by id and stores them with
 * the LinearLayoutCompat root in final fields. Construction succeeds only when all three children
 * exist, so holders of an instance can use every field without null checks.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class InviteCodePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat inviteCodePreviewRoot;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final TitleView layoutTitleBar;

  public InviteCodePreviewActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView imagePreview,
      @NonNull TitleView layoutTitleBar) {
    this.inviteCodePreviewRoot = rootView;
    this.btnCancel = btnCancel;
    this.imagePreview = imagePreview;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return inviteCodePreviewRoot;
  }

  @NonNull
  public static InviteCodePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.invite_code_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodePreviewActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      // The generic lookup result is cast to TitleView, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      TitleView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      return new InviteCodePreviewActivityBinding((LinearLayoutCompat) rootView, btnCancel,
          imagePreview, layoutTitleBar);
    }
    // id here is the last one assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
