/*
 * Gives typed access to the merchant_detail_activity layout: a ConstraintLayout root and fifteen
 * required children. These include a Material TabLayout, a TitleView from com.rallalor.common.view
 * and a FrameLayout fragmentContainer. Every path to an instance goes through bind, which resolves
 * the children in field order and fails on the first one absent. The constructor only stores what
 * bind found, and all references are final for the life of the binding.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class MerchantDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvActiveStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusiness;

  /**
   * Holds an AppCompatImageView, not a text view; bind requires that class under this id and
   * throws ClassCastException for a TextView there.
   */
  @NonNull
  public final AppCompatImageView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final AppCompatTextView tvProfitRatio;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Views are matched to fields by position only. Several parameters share a type (TextView,
   * AppCompatTextView), so swapped arguments still compile; bind passes them in field order.
   */
  public MerchantDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlCompanyName,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tagsLayout,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvActiveStatus,
      @NonNull TextView tvAddress, @NonNull TextView tvBusiness,
      @NonNull AppCompatImageView tvCallPhone, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvIndustry, @NonNull AppCompatTextView tvProfitRatio,
      @NonNull TextView tvShopName, @NonNull TextView tvSource, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlCompanyName = rlCompanyName;
    this.tabLayout = tabLayout;
    this.tagsLayout = tagsLayout;
    this.titleView = titleView;
    this.tvActiveStatus = tvActiveStatus;
    this.tvAddress = tvAddress;
    this.tvBusiness = tvBusiness;
    this.tvCallPhone = tvCallPhone;
    this.tvCompanyName = tvCompanyName;
    this.tvIndustry = tvIndustry;
    this.tvProfitRatio = tvProfitRatio;
    this.tvShopName = tvShopName;
    this.tvSource = tvSource;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens afterwards so bind gets
    // the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.merchant_detail_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // First in the lookup order, so a layout missing several views reports fragmentContainer
      // ahead of all others if it is among them.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rlCompanyName;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Must be a Material TabLayout or a subclass; any other class under this id throws
      // ClassCastException on assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // titleView must be a com.rallalor.common.view.TitleView, not just any view with this id.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      AppCompatTextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      // Lookup is typed as AppCompatImageView, matching the field.
      AppCompatImageView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvProfitRatio;
      AppCompatTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only once all fifteen children exist; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MerchantDetailActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          rlCompanyName, tabLayout, tagsLayout, titleView, tvActiveStatus, tvAddress, tvBusiness,
          tvCallPhone, tvCompanyName, tvIndustry, tvProfitRatio, tvShopName, tvSource, tvTag);
    }
    // Example: if tagsLayout is missing, the message names package:id/tagsLayout, and titleView
    // and every later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
