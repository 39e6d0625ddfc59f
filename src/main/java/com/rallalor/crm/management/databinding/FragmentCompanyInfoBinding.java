/*
 * Gives typed, final references to the views of the company-info layout, whose top view is a
 * NestedScrollView. inflate builds the tree from R.layout.fragment_company_info and passes its top
 * view to bind. bind looks up nineteen required children, two image views and seventeen text
 * views, and passes them with the cast root to the constructor. The fields are set once, so an
 * instance always points into the tree it was bound from. A missing child stops binding with a
 * NullPointerException naming its id, and no partial object is returned.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class FragmentCompanyInfoBinding implements ViewBinding {
  /**
   * The top view of the layout: the same object handed to bind, cast to NestedScrollView, and what
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivLicense;

  @NonNull
  public final AppCompatImageView ivStorePhoto;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCompanyNameLabel;

  @NonNull
  public final AppCompatTextView tvCreditCode;

  @NonNull
  public final AppCompatTextView tvCreditCodeLabel;

  @NonNull
  public final AppCompatTextView tvLegalRep;

  @NonNull
  public final AppCompatTextView tvLegalRepLabel;

  @NonNull
  public final AppCompatTextView tvLicenseLabel;

  @NonNull
  public final AppCompatTextView tvOpPeriod;

  @NonNull
  public final AppCompatTextView tvOpPeriodLabel;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvOperatorLabel;

  @NonNull
  public final AppCompatTextView tvOperatorPhone;

  @NonNull
  public final AppCompatTextView tvOperatorPhoneLabel;

  @NonNull
  public final AppCompatTextView tvStorePhotoLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Copies the twenty views into final fields in parameter order; bind is the path that has
   * already checked each one, so a direct caller must pass real views and keep the order straight,
   * since many parameters share the AppCompatTextView type and a swap would still compile.
   */
  public FragmentCompanyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivLicense, @NonNull AppCompatImageView ivStorePhoto,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressLabel,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvCompanyNameLabel,
      @NonNull AppCompatTextView tvCreditCode, @NonNull AppCompatTextView tvCreditCodeLabel,
      @NonNull AppCompatTextView tvLegalRep, @NonNull AppCompatTextView tvLegalRepLabel,
      @NonNull AppCompatTextView tvLicenseLabel, @NonNull AppCompatTextView tvOpPeriod,
      @NonNull AppCompatTextView tvOpPeriodLabel, @NonNull AppCompatTextView tvOperator,
      @NonNull AppCompatTextView tvOperatorLabel, @NonNull AppCompatTextView tvOperatorPhone,
      @NonNull AppCompatTextView tvOperatorPhoneLabel,
      @NonNull AppCompatTextView tvStorePhotoLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.ivStorePhoto = ivStorePhoto;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvCreditCode = tvCreditCode;
    this.tvCreditCodeLabel = tvCreditCodeLabel;
    this.tvLegalRep = tvLegalRep;
    this.tvLegalRepLabel = tvLegalRepLabel;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvOpPeriod = tvOpPeriod;
    this.tvOpPeriodLabel = tvOpPeriodLabel;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvOperatorPhone = tvOperatorPhone;
    this.tvOperatorPhoneLabel = tvOperatorPhoneLabel;
    this.tvStorePhotoLabel = tvStorePhotoLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container that bind received, so the caller gets the whole inflated tree
    // through one view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no container layout parameters and comes back
   * unattached.
   */
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, though a non-null parent still supplies layout parameters;
    // attaching afterwards keeps root as the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first miss breaks out of this
    // block with id still set. For example, if the tree lacks tvOperatorPhone, the first fifteen
    // lookups succeed, id is left at R.id.tvOperatorPhone, and later views such as tvTitle are
    // never searched for, so only that one name appears in the exception.
    missingId: {
      id = R.id.ivLicense;
      AppCompatImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivStorePhoto;
      AppCompatImageView ivStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStorePhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameLabel;
      AppCompatTextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      AppCompatTextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvCreditCodeLabel;
      AppCompatTextView tvCreditCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvLegalRep;
      AppCompatTextView tvLegalRep = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalRep == null) {
        break missingId;
      }

      id = R.id.tvLegalRepLabel;
      AppCompatTextView tvLegalRepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalRepLabel == null) {
        break missingId;
      }

      id = R.id.tvLicenseLabel;
      AppCompatTextView tvLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvOpPeriod;
      AppCompatTextView tvOpPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvOpPeriod == null) {
        break missingId;
      }

      id = R.id.tvOpPeriodLabel;
      AppCompatTextView tvOpPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvOperatorLabel;
      AppCompatTextView tvOperatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tvOperatorPhone;
      AppCompatTextView tvOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      id = R.id.tvOperatorPhoneLabel;
      AppCompatTextView tvOperatorPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvStorePhotoLabel;
      AppCompatTextView tvStorePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhotoLabel == null) {
        break missingId;
      }

      // Last required child; getting past this check means all nineteen were found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // even when every child was found.
      return new FragmentCompanyInfoBinding((NestedScrollView) rootView, ivLicense, ivStorePhoto,
          tvAddress, tvAddressLabel, tvCompanyName, tvCompanyNameLabel, tvCreditCode,
          tvCreditCodeLabel, tvLegalRep, tvLegalRepLabel, tvLicenseLabel, tvOpPeriod,
          tvOpPeriodLabel, tvOperator, tvOperatorLabel, tvOperatorPhone, tvOperatorPhoneLabel,
          tvStorePhotoLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
