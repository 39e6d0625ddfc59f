/*
 * Binds the item_merchant layout: a ConstraintLayout root with seventeen required children,
 * including a plain divider view, three image views, three layout groups and eleven text views.
 * inflate builds the tree and passes it to bind, which looks up each child in the order the
 * constructor takes them. The result is all or nothing: bind either returns a binding that
 * references every child or throws on the first missing id. Lookups after that first miss never
 * run, so one exception reports one absent view even if several are gone.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view class carries this id;
   * none of the other children has this slack.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageAuthorized;

  @NonNull
  public final AppCompatImageView ivNewTag;

  @NonNull
  public final AppCompatImageView ivSignerAvatar;

  @NonNull
  public final LinearLayout llSignerInfo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final AppCompatTextView tvActiveStatus;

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
  public final AppCompatTextView tvProfitRatio;

  @NonNull
  public final AppCompatTextView tvSignerInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * The parameter order matches the lookup order in bind. Because many parameters share a type,
   * swapping two arguments in this call would still compile but put views in the wrong fields.
   */
  public ItemMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageAuthorized, @NonNull AppCompatImageView ivNewTag,
      @NonNull AppCompatImageView ivSignerAvatar, @NonNull LinearLayout llSignerInfo,
      @NonNull RelativeLayout rlCompanyName, @NonNull LinearLayout tagsLayout,
      @NonNull AppCompatTextView tvActiveStatus, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvCreateTimeLabel,
      @NonNull AppCompatTextView tvMerchant, @NonNull AppCompatTextView tvMerchantLabel,
      @NonNull AppCompatTextView tvProfitRatio, @NonNull AppCompatTextView tvSignerInfo,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageAuthorized = imageAuthorized;
    this.ivNewTag = ivNewTag;
    this.ivSignerAvatar = ivSignerAvatar;
    this.llSignerInfo = llSignerInfo;
    this.rlCompanyName = rlCompanyName;
    this.tagsLayout = tagsLayout;
    this.tvActiveStatus = tvActiveStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvMerchant = tvMerchant;
    this.tvMerchantLabel = tvMerchantLabel;
    this.tvProfitRatio = tvProfitRatio;
    this.tvSignerInfo = tvSignerInfo;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the inflater does not attach; parent still supplies layout params,
    // and attaching is done at most once by addView below.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so any break out of this block leaves id naming exactly
    // the child that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageAuthorized;
      // The generic lookup is cast to the local's declared type. A view with this id but a
      // different class throws ClassCastException here rather than reaching the missing-view
      // exception.
      AppCompatImageView imageAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorized == null) {
        break missingId;
      }

      id = R.id.ivNewTag;
      AppCompatImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.ivSignerAvatar;
      AppCompatImageView ivSignerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSignerAvatar == null) {
        break missingId;
      }

      id = R.id.llSignerInfo;
      // llSignerInfo and tagsLayout are both LinearLayout locals, so only their ids keep them
      // apart; an id swapped between them in the layout would bind silently to the wrong field.
      LinearLayout llSignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSignerInfo == null) {
        break missingId;
      }

      id = R.id.rlCompanyName;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      AppCompatTextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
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

      id = R.id.tvProfitRatio;
      AppCompatTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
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

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups return non-null. The cast additionally requires
      // the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemMerchantBinding((ConstraintLayout) rootView, divider, imageAuthorized, ivNewTag,
          ivSignerAvatar, llSignerInfo, rlCompanyName, tagsLayout, tvActiveStatus, tvCompanyName,
          tvCreateTime, tvCreateTimeLabel, tvMerchant, tvMerchantLabel, tvProfitRatio, tvSignerInfo,
          tvStatus, tvTag);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message. An id
    // unknown to rootView's resources would instead throw Resources.NotFoundException from this
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
