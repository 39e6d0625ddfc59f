/*
 * Gives typed access to the merchant role person card: a layoutJobTitle container and four text
 * views for ratio, ratio label, role type and user name, under a CardView root. inflate builds the
 * layout from R.layout.item_merchant_role_person, or an existing root goes straight to bind; bind
 * resolves the five children in a fixed order and stops at the first one absent.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMerchantRolePersonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutJobTitle;

  @NonNull
  public final AppCompatTextView tvRatio;

  @NonNull
  public final AppCompatTextView tvRatioLabel;

  @NonNull
  public final AppCompatTextView tvRoleType;

  @NonNull
  public final AppCompatTextView tvUserName;

  public ItemMerchantRolePersonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutJobTitle, @NonNull AppCompatTextView tvRatio,
      @NonNull AppCompatTextView tvRatioLabel, @NonNull AppCompatTextView tvRoleType,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.layoutJobTitle = layoutJobTitle;
    this.tvRatio = tvRatio;
    this.tvRatioLabel = tvRatioLabel;
    this.tvRoleType = tvRoleType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRolePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's XML
    // layout attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRolePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_merchant_role_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRolePersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layoutJobTitle, tvRatio, tvRatioLabel, tvRoleType, tvUserName; if
    // both tvRatio and tvUserName are missing, the error names tvRatio because that check fails
    // first.
    missingId: {
      id = R.id.layoutJobTitle;
      ConstraintLayout layoutJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobTitle == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      AppCompatTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRatioLabel;
      AppCompatTextView tvRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioLabel == null) {
        break missingId;
      }

      id = R.id.tvRoleType;
      AppCompatTextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A non-CardView root makes this cast throw ClassCastException instead of the missing-view
      // error.
      return new ItemMerchantRolePersonBinding((CardView) rootView, layoutJobTitle, tvRatio,
          tvRatioLabel, tvRoleType, tvUserName);
    }
    // Only reached through a break, when id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
