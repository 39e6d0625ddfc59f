/*
 * Holds typed references to the ten child views of the commission-merchant layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes the root to bind, and bind can also
 * wrap a tree that already exists. bind resolves each child by id in field order and throws on the
 * first one that is absent, so a returned binding has every field set.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityCommissionMerchantBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the same type as cardTotalCommission, but bind takes it from the
   * view passed in rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardTotalCommission;

  @NonNull
  public final LinearLayoutCompat layoutFilter;

  @NonNull
  public final RelativeLayout rlPersonFilter;

  @NonNull
  public final RecyclerView rvMerchantList;

  @NonNull
  public final TitleView titleLayout;

  @NonNull
  public final AppCompatTextView tvCommissionTitle;

  @NonNull
  public final AppCompatTextView tvMerchantFilter;

  @NonNull
  public final AppCompatTextView tvPersonFilter;

  @NonNull
  public final AppCompatTextView tvTimeFilter;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Assigns each argument without checking it; bind is the path that guarantees all of them are
   * non-null.
   */
  public ActivityCommissionMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardTotalCommission, @NonNull LinearLayoutCompat layoutFilter,
      @NonNull RelativeLayout rlPersonFilter, @NonNull RecyclerView rvMerchantList,
      @NonNull TitleView titleLayout, @NonNull AppCompatTextView tvCommissionTitle,
      @NonNull AppCompatTextView tvMerchantFilter, @NonNull AppCompatTextView tvPersonFilter,
      @NonNull AppCompatTextView tvTimeFilter, @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.cardTotalCommission = cardTotalCommission;
    this.layoutFilter = layoutFilter;
    this.rlPersonFilter = rlPersonFilter;
    this.rvMerchantList = rvMerchantList;
    this.titleLayout = titleLayout;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvMerchantFilter = tvMerchantFilter;
    this.tvPersonFilter = tvPersonFilter;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, while a non-null parent still gives it layout
    // params. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_commission_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks from here to the throw, and id keeps the value set just before the
    // break. If rvMerchantList and tvTotalAmount were both missing, the message would name
    // rvMerchantList.
    missingId: {
      id = R.id.cardTotalCommission;
      // The lookup result is assigned to the declared type, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout cardTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalCommission == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayoutCompat layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rlPersonFilter;
      RelativeLayout rlPersonFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonFilter == null) {
        break missingId;
      }

      id = R.id.rvMerchantList;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      AppCompatTextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvMerchantFilter;
      AppCompatTextView tvMerchantFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantFilter == null) {
        break missingId;
      }

      id = R.id.tvPersonFilter;
      AppCompatTextView tvPersonFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFilter == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      AppCompatTextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new ActivityCommissionMerchantBinding((ConstraintLayout) rootView, cardTotalCommission,
          layoutFilter, rlPersonFilter, rvMerchantList, titleLayout, tvCommissionTitle,
          tvMerchantFilter, tvPersonFilter, tvTimeFilter, tvTotalAmount);
    }
    // getResourceName gives the full name of the missing id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
