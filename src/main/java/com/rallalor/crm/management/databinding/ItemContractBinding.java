/*
 * Binds the item_contract layout to a CardView root and twelve typed child views: a plain divider
 * View, an image view, two layout containers and eight text views. Callers use inflate to build
 * the tree or bind to wrap an existing one. bind checks each id in declaration order and either
 * returns a full holder or throws, naming the first absent id. The fields are final and assigned
 * only through the constructor, so a binding always points at the views it was built with.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemContractBinding implements ViewBinding {
  /**
   * Root of the item layout. bind casts to CardView, so any view passed in must have that type or
   * a subclass.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Typed only as View, so any widget with the divider id satisfies bind. There is no class
   * mismatch to fail on, only absence.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivSignerAvatar;

  /**
   * llSignerInfo and rlCompanyName are containers, distinct from tvSignerInfo and tvCompanyName,
   * which bind looks up separately.
   */
  @NonNull
  public final LinearLayout llSignerInfo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCreateTimeLabel;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantLabel;

  @NonNull
  public final AppCompatTextView tvSignerInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTags;

  /**
   * Assigns references without validation. Only bind checks that each argument is non-null before
   * calling here.
   */
  public ItemContractBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivSignerAvatar, @NonNull LinearLayout llSignerInfo,
      @NonNull RelativeLayout rlCompanyName, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCreateTimeLabel,
      @NonNull AppCompatTextView tvMerchant, @NonNull AppCompatTextView tvMerchantLabel,
      @NonNull AppCompatTextView tvSignerInfo, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTags) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSignerAvatar = ivSignerAvatar;
    this.llSignerInfo = llSignerInfo;
    this.rlCompanyName = rlCompanyName;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvMerchant = tvMerchant;
    this.tvMerchantLabel = tvMerchantLabel;
    this.tvSignerInfo = tvSignerInfo;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so layout params are generated for the parent type
    // without adding the view. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is found first. If it is missing, the error names it even when other views are
      // also absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSignerAvatar;
      // The assignment casts the generic result, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivSignerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSignerAvatar == null) {
        break missingId;
      }

      id = R.id.llSignerInfo;
      LinearLayout llSignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSignerInfo == null) {
        break missingId;
      }

      id = R.id.rlCompanyName;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeLabel;
      AppCompatTextView tvCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantLabel;
      AppCompatTextView tvMerchantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantLabel == null) {
        break missingId;
      }

      id = R.id.tvSignerInfo;
      AppCompatTextView tvSignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignerInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTags;
      AppCompatTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The CardView cast can still throw if the root
      // type differs.
      return new ItemContractBinding((CardView) rootView, divider, ivSignerAvatar, llSignerInfo,
          rlCompanyName, tvCompanyName, tvCreateTime, tvCreateTimeLabel, tvMerchant,
          tvMerchantLabel, tvSignerInfo, tvStatus, tvTags);
    }
    // Reached only via a break. id was last set to the failed lookup's id, and getResourceName
    // turns it into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
