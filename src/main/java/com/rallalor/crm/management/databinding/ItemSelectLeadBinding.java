/*
 * Binds the item_select_lead layout, a LinearLayout root with a radio button and two text views
 * for the name and credit code. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in a fixed order and throws on the first that is missing, so
 * callers never get a binding with a null field.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemSelectLeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvLeadName;

  public ItemSelectLeadBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbSelect,
      @NonNull TextView tvCreditCode, @NonNull TextView tvLeadName) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvCreditCode = tvCreditCode;
    this.tvLeadName = tvLeadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view. The single add happens on the next lines, and only when requested.
    View root = inflater.inflate(R.layout.item_select_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order rbSelect, tvCreditCode, tvLeadName. If more than one is absent,
    // only the first missing id is reported.
    missingId: {
      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvLeadName;
      TextView tvLeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemSelectLeadBinding((LinearLayout) rootView, rbSelect, tvCreditCode, tvLeadName);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. For
    // example, if tvLeadName alone is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
