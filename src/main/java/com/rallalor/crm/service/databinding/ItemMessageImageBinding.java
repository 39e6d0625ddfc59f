/*
 * Wraps the message image row, whose layout root is itself the image view, so no child lookup is
 * needed. bind only checks for null and casts, and rootView and ivImage end up as the same object.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.crm.service.R;

/**
 * 消息 - 图片 item
 *
 * 展示图片信息
 */
public final class ItemMessageImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * bind fills this with the same view as rootView.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  public ItemMessageImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", since the @NonNull annotation is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so a root of any other type throws ClassCastException here.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemMessageImageBinding((AppCompatImageView) rootView, ivImage);
  }
}
