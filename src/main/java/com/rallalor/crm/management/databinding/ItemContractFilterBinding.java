/*
 * Binds the item_contract_filter layout: a LinearLayout root holding a title TextView and an
 * underline View. inflate builds the tree and then calls bind, which checks both children and
 * throws, naming the first absent one.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemContractFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain TextView, so any TextView subclass with this id passes bind's implicit cast.
   */
  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final View viewUnderline;

  public ItemContractFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterTitle, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.tvFilterTitle = tvFilterTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflation; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      // Typed as View, so this lookup fails only when no view with the id exists, never on a class
      // mismatch.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when both children are found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemContractFilterBinding((LinearLayout) rootView, tvFilterTitle, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
