/*
 * Binds the item_client_tab layout, whose ConstraintLayout root holds a single TextView. inflate
 * builds the view tree and calls bind. bind casts the root, looks up the TextView by ID and
 * returns a binding that exposes the root under two fields.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemClientTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView, so changes made through either field act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutClientTab;

  @NonNull
  public final TextView tvClientTab;

  public ItemClientTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutClientTab, @NonNull TextView tvClientTab) {
    this.rootView = rootView;
    this.constraintLayoutClientTab = constraintLayoutClientTab;
    this.tvClientTab = tvClientTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding through addView means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_client_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientTabBinding bind(@NonNull View rootView) {
    // The root view itself is the tab's constraint layout.
    ConstraintLayout constraintLayoutClientTab = (ConstraintLayout) rootView;

    // The cast above runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before the lookup. After that, id holds the tvClientTab ID if the break
    // is taken.
    int id;
    missingId: {
      id = R.id.tvClientTab;
      TextView tvClientTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTab == null) {
        break missingId;
      }

      return new ItemClientTabBinding((ConstraintLayout) rootView, constraintLayoutClientTab,
          tvClientTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
