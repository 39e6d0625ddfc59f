/*
 * Holds typed references to the item_commission_detail layout: one image, two AppCompat text views
 * and fourteen TextViews whose names pair each value with a label, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind can also be called on a view the caller
 * already has. bind looks up each child by id and builds the binding only when all are present;
 * the first absent id is reported by resource name in a NullPointerException. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this layout.
 */
public final class ItemCommissionDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object bind received and cast; getRoot hands out this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatTextView tvAllAmount;

  @NonNull
  public final AppCompatTextView tvAllAmountText;

  @NonNull
  public final TextView tvBaseCommission;

  @NonNull
  public final TextView tvBaseCommissionLabel;

  @NonNull
  public final TextView tvBasePv;

  @NonNull
  public final TextView tvBasePvLabel;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountLabel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberLabel;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvPromotionCommission;

  @NonNull
  public final TextView tvPromotionCommissionLabel;

  @NonNull
  public final TextView tvPromotionPv;

  @NonNull
  public final TextView tvPromotionPvLabel;

  /**
   * Assigns the views as given without checking them; bind is the path that ensures every argument
   * was found, so a direct call must pass views taken from one tree.
   */
  public ItemCommissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTop, @NonNull AppCompatTextView tvAllAmount,
      @NonNull AppCompatTextView tvAllAmountText, @NonNull TextView tvBaseCommission,
      @NonNull TextView tvBaseCommissionLabel, @NonNull TextView tvBasePv,
      @NonNull TextView tvBasePvLabel, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountLabel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberLabel, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeLabel, @NonNull TextView tvPromotionCommission,
      @NonNull TextView tvPromotionCommissionLabel, @NonNull TextView tvPromotionPv,
      @NonNull TextView tvPromotionPvLabel) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.tvAllAmount = tvAllAmount;
    this.tvAllAmountText = tvAllAmountText;
    this.tvBaseCommission = tvBaseCommission;
    this.tvBaseCommissionLabel = tvBaseCommissionLabel;
    this.tvBasePv = tvBasePv;
    this.tvBasePvLabel = tvBasePvLabel;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountLabel = tvOrderAmountLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvPromotionCommission = tvPromotionCommission;
    this.tvPromotionCommissionLabel = tvPromotionCommissionLabel;
    this.tvPromotionPv = tvPromotionPv;
    this.tvPromotionPvLabel = tvPromotionPvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; the parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_commission_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; adding
    // after inflation keeps root pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that when a break leaves the block, id still holds the id
    // that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the error path;
    // reaching the return means every child was found.
    missingId: {
      // Lookups run in field order, so if several ids are absent only the first in this sequence,
      // starting here, is named in the error.
      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      AppCompatTextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAllAmountText;
      AppCompatTextView tvAllAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmountText == null) {
        break missingId;
      }

      id = R.id.tvBaseCommission;
      TextView tvBaseCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommission == null) {
        break missingId;
      }

      id = R.id.tvBaseCommissionLabel;
      TextView tvBaseCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvBasePv;
      TextView tvBasePv = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePv == null) {
        break missingId;
      }

      id = R.id.tvBasePvLabel;
      TextView tvBasePvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePvLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountLabel;
      TextView tvOrderAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberLabel;
      TextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeLabel;
      TextView tvOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPromotionCommission;
      TextView tvPromotionCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCommission == null) {
        break missingId;
      }

      id = R.id.tvPromotionCommissionLabel;
      TextView tvPromotionCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvPromotionPv;
      TextView tvPromotionPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPv == null) {
        break missingId;
      }

      id = R.id.tvPromotionPvLabel;
      TextView tvPromotionPvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPvLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two same-typed
      // TextViews here would compile and silently bind the wrong views.
      return new ItemCommissionDetailBinding((ConstraintLayout) rootView, imageTop, tvAllAmount,
          tvAllAmountText, tvBaseCommission, tvBaseCommissionLabel, tvBasePv, tvBasePvLabel,
          tvOrderAmount, tvOrderAmountLabel, tvOrderNumber, tvOrderNumberLabel, tvOrderTime,
          tvOrderTimeLabel, tvPromotionCommission, tvPromotionCommissionLabel, tvPromotionPv,
          tvPromotionPvLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
