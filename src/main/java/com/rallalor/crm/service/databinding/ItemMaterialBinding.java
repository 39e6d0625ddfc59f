/*
 * Binds the item_material layout to a ConstraintLayout root and three text views: a view button, a
 * company name and a material count. inflate creates the tree and hands it to bind, which builds
 * the instance only after all three ids are found and throws otherwise, so every field of a
 * returned instance refers to a found view.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout itemMaterialRoot;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvMaterialCount;

  /**
   * Assigns without checks; bind is the route that guarantees each argument was found.
   */
  public ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnView, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvMaterialCount) {
    this.itemMaterialRoot = rootView;
    this.btnView = btnView;
    this.tvCompanyName = tvCompanyName;
    this.tvMaterialCount = tvMaterialCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return itemMaterialRoot;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item root; a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnView;
      AppCompatTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Checked last, so a layout missing both btnView and this id reports only btnView.
      id = R.id.tvMaterialCount;
      AppCompatTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      return new ItemMaterialBinding((ConstraintLayout) rootView, btnView, tvCompanyName,
          tvMaterialCount);
    }
    // id still holds the value set just before the null lookup that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
