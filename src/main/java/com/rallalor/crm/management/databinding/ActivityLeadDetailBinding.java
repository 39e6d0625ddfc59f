/*
 * Binds the activity_lead_detail layout: a ConstraintLayout root plus fourteen child views looked
 * up by id. inflate creates the tree and passes it to bind, which walks the fourteen ids in a
 * fixed order. Either every lookup succeeds and the constructor receives all references, or the
 * first miss throws with that view's resource name. The instance holds only these final
 * references, so it reflects the tree it was built from and never queries it again.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityLeadDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final TextView tvCustomerIntent;

  @NonNull
  public final RelativeLayout tvDynamicRelayout;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final AppCompatTextView tvPublicCount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the root first, then the fourteen children in the same order bind finds them. Swapping
   * two arguments of the same type, such as tvManagerName and tvManagerPhone, would still compile
   * but would assign the wrong fields.
   */
  public ActivityLeadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlCompanyName,
      @NonNull TabLayout tabLayout, @NonNull TitleView titleView, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvCompanyName, @NonNull TextView tvCustomerIntent,
      @NonNull RelativeLayout tvDynamicRelayout, @NonNull AppCompatTextView tvIndustry,
      @NonNull TextView tvManagerName, @NonNull TextView tvManagerPhone,
      @NonNull AppCompatTextView tvPublicCount, @NonNull TextView tvSource,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlCompanyName = rlCompanyName;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomerIntent = tvCustomerIntent;
    this.tvDynamicRelayout = tvDynamicRelayout;
    this.tvIndustry = tvIndustry;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvPublicCount = tvPublicCount;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root itself. A non-null parent
    // still shapes the root's layout params, and attaching, if asked for, is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_lead_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block early, so the return below is reached only
    // when all fourteen views are found.
    missingId: {
      id = R.id.fragmentContainer;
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
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // tvAddress is declared as a plain TextView, so any TextView subclass under this id is
      // accepted. A view of an unrelated type makes the cast implied by the generic call throw
      // ClassCastException rather than the missing-view error.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntent;
      TextView tvCustomerIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIntent == null) {
        break missingId;
      }

      id = R.id.tvDynamicRelayout;
      RelativeLayout tvDynamicRelayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicRelayout == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerPhone;
      TextView tvManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tvPublicCount;
      AppCompatTextView tvPublicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicCount == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a top view that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has passed.
      return new ActivityLeadDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          rlCompanyName, tabLayout, titleView, tvAddress, tvCompanyName, tvCustomerIntent,
          tvDynamicRelayout, tvIndustry, tvManagerName, tvManagerPhone, tvPublicCount, tvSource,
          tvStatus);
    }
    // For example, if tvManagerPhone were the first absent view, id would still be
    // R.id.tvManagerPhone here and the message would end with id/tvManagerPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
