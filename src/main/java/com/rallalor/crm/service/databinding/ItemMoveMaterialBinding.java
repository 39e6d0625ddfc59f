/*
 * Gives typed access to a move material option row: two images, imageArrow and ivSelected, and the
 * tvOptionName text under a ConstraintLayout root. Either inflate overload creates the layout from
 * R.layout.item_move_material and delegates to bind, which resolves the three children by id and
 * returns them only when all are present.
 */
package com.rallalor.crm.service.databinding;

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

import com.rallalor.crm.service.R;

public final class ItemMoveMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvOptionName;

  public ItemMoveMaterialBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMoveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself, not the parent, comes back and is passed
    // to bind.
    View root = inflater.inflate(R.layout.item_move_material, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveMaterialBinding bind(@NonNull View rootView) {
    int id;
    // The two image lookups come first; if imageArrow is present but ivSelected is not, the break
    // leaves id at R.id.ivSelected and tvOptionName is never searched.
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

      // Cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemMoveMaterialBinding((ConstraintLayout) rootView, imageArrow, ivSelected,
          tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
