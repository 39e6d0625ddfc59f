/*
 * Binds the item_group_manage layout, exposing its ConstraintLayout root, delete and rename text
 * views, a sort image, the group name text and a plain View as final fields. inflate creates the
 * tree and delegates to bind. bind finds the five children in a fixed order and returns a new
 * instance when all exist; otherwise it throws NullPointerException naming the first missing id.
 * The class keeps no other state.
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

public final class ItemGroupManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout itemGroupManageRoot;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnRename;

  @NonNull
  public final AppCompatImageView imageSort;

  @NonNull
  public final AppCompatTextView tvGroupName;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDiv;

  public ItemGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnRename,
      @NonNull AppCompatImageView imageSort, @NonNull AppCompatTextView tvGroupName,
      @NonNull View viewDiv) {
    this.itemGroupManageRoot = rootView;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.imageSort = imageSort;
    this.tvGroupName = tvGroupName;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return itemGroupManageRoot;
  }

  @NonNull
  public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; adding to
    // the parent is left to the next step.
    View root = inflater.inflate(R.layout.item_group_manage, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById returns a generic type cast to the local's class, so a view with the
      // right id but a different class throws ClassCastException instead of taking the break.
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnRename;
      AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.imageSort;
      AppCompatImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Only reachable after every check passed, so no argument here is null.
      return new ItemGroupManageBinding((ConstraintLayout) rootView, btnDelete, btnRename, imageSort,
          tvGroupName, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
