/*
 * Binds the item_material_group_tab layout: a ConstraintLayout root, a tab text view and a plain
 * View. bind looks up the two children by id and throws NullPointerException naming the first one
 * missing; inflate builds the tree first and then calls bind.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMaterialGroupTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout itemMaterialGroupTabRoot;

  @NonNull
  public final AppCompatTextView tvGroupTab;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewLine;

  public ItemMaterialGroupTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGroupTab, @NonNull View viewLine) {
    this.itemMaterialGroupTabRoot = rootView;
    this.tvGroupTab = tvGroupTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return itemMaterialGroupTabRoot;
  }

  @NonNull
  public static ItemMaterialGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_material_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialGroupTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvGroupTab;
      AppCompatTextView tvGroupTab = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Searched only after tvGroupTab was found; if both are missing, only tvGroupTab is named.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMaterialGroupTabBinding((ConstraintLayout) rootView, tvGroupTab, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers see the failure at bind time rather than when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
