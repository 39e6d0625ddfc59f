/*
 * Binds the fragment_user layout to twelve typed children. They include an avatar, a tags list, a
 * top layout, five text views, two ConstraintLayout rows, a settings image and a PriceTextView
 * from the resource.view package. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks up each id in a fixed order and builds one holder whose fields are
 * final. Binding is all or nothing: the first absent id stops the lookups and is reported by its
 * resource name.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.view.PriceTextView;
import com.rallalor.crm.user.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * A RecyclerView; this holder only keeps the reference, and any adapter or layout manager must
   * be set elsewhere.
   */
  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvAreas;

  /**
   * Despite the tv prefix, this is a ConstraintLayout, so the methods of a text view are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout tvCommissionMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantNum;

  @NonNull
  public final AppCompatTextView tvMobile;

  /**
   * Also a ConstraintLayout container rather than a text view, despite its name.
   */
  @NonNull
  public final ConstraintLayout tvMyIncome;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as PriceTextView, whose behaviour is defined outside this class; here it is only held.
   */
  @NonNull
  public final PriceTextView tvPrice;

  /**
   * An AppCompatImageView, despite the tv prefix.
   */
  @NonNull
  public final AppCompatImageView tvSettings;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Takes the root and the twelve children in bind's order and stores them without null checks.
   */
  public FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView tagsRecyclerView,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvAreas,
      @NonNull ConstraintLayout tvCommissionMerchant, @NonNull AppCompatTextView tvMerchantNum,
      @NonNull AppCompatTextView tvMobile, @NonNull ConstraintLayout tvMyIncome,
      @NonNull AppCompatTextView tvName, @NonNull PriceTextView tvPrice,
      @NonNull AppCompatImageView tvSettings, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tagsRecyclerView = tagsRecyclerView;
    this.topLayout = topLayout;
    this.tvAreas = tvAreas;
    this.tvCommissionMerchant = tvCommissionMerchant;
    this.tvMerchantNum = tvMerchantNum;
    this.tvMobile = tvMobile;
    this.tvMyIncome = tvMyIncome;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSettings = tvSettings;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. A true attachToParent then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The ids are checked in the order below. For example, if tvName is missing, ivAvatar through
    // tvMyIncome are found, id holds R.id.tvName, and tvPrice, tvSettings and tvTag are never
    // searched.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAreas;
      AppCompatTextView tvAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvAreas == null) {
        break missingId;
      }

      id = R.id.tvCommissionMerchant;
      ConstraintLayout tvCommissionMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantNum;
      AppCompatTextView tvMerchantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNum == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMyIncome;
      ConstraintLayout tvMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncome == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // The generic lookup result is cast to PriceTextView on assignment, so a view with this id
      // but of another class throws a ClassCastException here instead of returning null.
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatImageView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragmentUserBinding((ConstraintLayout) rootView, ivAvatar, tagsRecyclerView,
          topLayout, tvAreas, tvCommissionMerchant, tvMerchantNum, tvMobile, tvMyIncome, tvName,
          tvPrice, tvSettings, tvTag);
    }
    // Converts the kept id to its full resource name and throws with it, so the error names the
    // exact child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
