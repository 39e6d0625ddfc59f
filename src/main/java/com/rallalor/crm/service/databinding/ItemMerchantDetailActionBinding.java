/*
 * Gives typed access to the merchant detail action row, an icon and a title under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each child by id and
 * throws when one is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMerchantDetailActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final AppCompatTextView tvActionTitle;

  public ItemMerchantDetailActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivActionIcon, @NonNull AppCompatTextView tvActionTitle) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; attaching happens only below.
    View root = inflater.inflate(R.layout.item_merchant_detail_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantDetailActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view, e.g.
    // R.id.tvActionTitle when only the title is absent.
    missingId: {
      id = R.id.ivActionIcon;
      AppCompatImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      AppCompatTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemMerchantDetailActionBinding((LinearLayoutCompat) rootView, ivActionIcon,
          tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
