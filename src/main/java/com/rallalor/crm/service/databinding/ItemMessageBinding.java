/*
 * Gives typed access to a message list row: an icon, a LinearLayoutCompat named messageLayout,
 * title, content and time text views, and an unread indicator view, all under a ConstraintLayout
 * root. inflate produces the root from R.layout.item_message and hands it to bind; bind checks six
 * children in turn and either builds the binding from all of them or throws naming the first
 * absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View vUnreadIndicator;

  public ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat messageLayout, @NonNull AppCompatTextView tvMessageContent,
      @NonNull AppCompatTextView tvMessageTime, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull View vUnreadIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageLayout = messageLayout;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vUnreadIndicator = vUnreadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view as the inflated root, which bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order; e.g. a layout lacking vUnreadIndicator passes the
    // first five checks and then breaks with id set to R.id.vUnreadIndicator.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayoutCompat messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      AppCompatTextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      AppCompatTextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.vUnreadIndicator;
      View vUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadIndicator == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout for the cast.
      return new ItemMessageBinding((ConstraintLayout) rootView, icon, messageLayout,
          tvMessageContent, tvMessageTime, tvMessageTitle, vUnreadIndicator);
    }
    // A NullPointerException here signals a layout that does not match this binding, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
