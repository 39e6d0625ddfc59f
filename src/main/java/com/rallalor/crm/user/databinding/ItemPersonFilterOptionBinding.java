/*
 * Binds item_person_filter_option: a ConstraintLayout root with two AppCompat image views and one
 * AppCompat text view. The inflate overloads inflate the layout and defer to bind, which finds the
 * three children by id in a fixed order. If any is absent, binding stops with a
 * NullPointerException naming that id; otherwise the binding holds final references for the caller
 * to update.
 */
package com.rallalor.crm.user.databinding;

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

import com.rallalor.crm.user.R;

public final class ItemPersonFilterOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvOptionName;

  /**
   * Takes the views without checks; the arguments must come from the same tree, as bind
   * guarantees.
   */
  public ItemPersonFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatTextView tvOptionName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.ivSelected = ivSelected;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the
    // attachToParent step so root stays the item view.
    View root = inflater.inflate(R.layout.item_person_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFilterOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageArrow, ivSelected, tvOptionName; a break at any of them skips the return and
    // leaves that id in id for the message.
    missingId: {
      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemPersonFilterOptionBinding((ConstraintLayout) rootView, imageArrow, ivSelected,
          tvOptionName);
    }
    // Reports the resource name instead of the integer id so a failure points at the layout's XML
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
