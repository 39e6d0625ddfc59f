/*
 * Binds item_commission_merchant_tag, a layout made of a single AppCompatTextView with no
 * children. The root view and tvLineLeaderRate are the same object, so bind does no id lookup and
 * has no missing-view path.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.crm.user.R;

public final class ItemCommissionMerchantTagBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLineLeaderRate;

  public ItemCommissionMerchantTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLineLeaderRate) {
    this.rootView = rootView;
    this.tvLineLeaderRate = tvLineLeaderRate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionMerchantTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionMerchantTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_merchant_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionMerchantTagBinding bind(@NonNull View rootView) {
    // Explicit null check stands in for the id lookups other bindings use, giving a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root of another type throws ClassCastException here.
    AppCompatTextView tvLineLeaderRate = (AppCompatTextView) rootView;

    // Both constructor arguments are the same instance, so changing tvLineLeaderRate also changes
    // getRoot's view.
    return new ItemCommissionMerchantTagBinding((AppCompatTextView) rootView, tvLineLeaderRate);
  }
}
