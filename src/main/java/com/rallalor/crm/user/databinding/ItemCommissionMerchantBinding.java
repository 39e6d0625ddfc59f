/*
 * Binds the item_commission_merchant layout, whose ConstraintLayout root holds a RecyclerView, a
 * RelativeLayout, a PriceTextView from the shared resource module and three AppCompat text views.
 * Callers inflate through either inflate overload or call bind on an existing view; both paths run
 * the same six id lookups. A missing child stops binding with a NullPointerException naming that
 * id, so a partial binding is never returned.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.view.PriceTextView;
import com.rallalor.crm.user.R;

public final class ItemCommissionMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RelativeLayout tagsLayout;

  /**
   * Typed as PriceTextView, so the view under tvAmount in the layout must be that class; the
   * lookup itself does not check the type.
   */
  @NonNull
  public final PriceTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCommissionCount;

  @NonNull
  public final AppCompatTextView tvCommissionType;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  /**
   * Takes each view as already resolved; no lookup or null check happens here, so the invariant
   * that all six are present rests on bind.
   */
  public ItemCommissionMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTags, @NonNull RelativeLayout tagsLayout,
      @NonNull PriceTextView tvAmount, @NonNull AppCompatTextView tvCommissionCount,
      @NonNull AppCompatTextView tvCommissionType, @NonNull AppCompatTextView tvMerchantName) {
    this.rootView = rootView;
    this.recyclerTags = recyclerTags;
    this.tagsLayout = tagsLayout;
    this.tvAmount = tvAmount;
    this.tvCommissionCount = tvCommissionCount;
    this.tvCommissionType = tvCommissionType;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; for list rows the parent
    // argument gives correct layout params while the list attaches the view itself.
    View root = inflater.inflate(R.layout.item_commission_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children beneath rootView; the RecyclerView is returned as found, with no adapter or
   * layout manager set here.
   */
  @NonNull
  public static ItemCommissionMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup so a break leaves the offending id in place for the
    // error message built after this block.
    missingId: {
      id = R.id.recyclerTags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      RelativeLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      PriceTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionCount;
      AppCompatTextView tvCommissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCount == null) {
        break missingId;
      }

      id = R.id.tvCommissionType;
      AppCompatTextView tvCommissionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionType == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // Cast happens last, so a non-ConstraintLayout root passes all six lookups before throwing
      // ClassCastException.
      return new ItemCommissionMerchantBinding((ConstraintLayout) rootView, recyclerTags, tagsLayout,
          tvAmount, tvCommissionCount, tvCommissionType, tvMerchantName);
    }
    // If several ids are missing, only the first in lookup order, starting from recyclerTags, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
