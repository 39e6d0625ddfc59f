/*
 * Binds the views of the activity_about_us layout to typed final fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through inflate, or pass an already
 * inflated root to bind. bind looks up each required child by id in a fixed order and fails on the
 * first one that is absent, naming it by resource name. The binding holds only references: it
 * keeps no other state, and getRoot hands back the root for use as an activity's or parent's
 * content view.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's root view itself, not a child; bind casts the view it is given to this type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout descriptionVersionCheck;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final RelativeLayout llPrivacyPolicy;

  @NonNull
  public final RelativeLayout llUserAgreement;

  @NonNull
  public final RelativeLayout llUserCancellationAgreement;

  @NonNull
  public final RelativeLayout llVersionCheck;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyArrow;

  @NonNull
  public final AppCompatTextView tvRecordNumber;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView tvUserAgreementArrow;

  @NonNull
  public final AppCompatTextView tvUserCancellationAgreement;

  @NonNull
  public final AppCompatTextView tvUserCancellationAgreementArrow;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionCheck;

  @NonNull
  public final AppCompatTextView tvVersionInfo;

  @NonNull
  public final AppCompatTextView tvVersionText;

  /**
   * Only stores the given references and performs no lookups or checks; bind is the path that
   * finds and validates them first.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout descriptionVersionCheck, @NonNull AppCompatImageView ivAppIcon,
      @NonNull RelativeLayout llPrivacyPolicy, @NonNull RelativeLayout llUserAgreement,
      @NonNull RelativeLayout llUserCancellationAgreement,
      @NonNull RelativeLayout llVersionCheck, @NonNull TitleView toolbar,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPrivacyPolicyArrow,
      @NonNull AppCompatTextView tvRecordNumber, @NonNull AppCompatTextView tvUserAgreement,
      @NonNull AppCompatTextView tvUserAgreementArrow,
      @NonNull AppCompatTextView tvUserCancellationAgreement,
      @NonNull AppCompatTextView tvUserCancellationAgreementArrow,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVersionCheck,
      @NonNull AppCompatTextView tvVersionInfo, @NonNull AppCompatTextView tvVersionText) {
    this.rootView = rootView;
    this.descriptionVersionCheck = descriptionVersionCheck;
    this.ivAppIcon = ivAppIcon;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAgreement = llUserAgreement;
    this.llUserCancellationAgreement = llUserCancellationAgreement;
    this.llVersionCheck = llVersionCheck;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicyArrow = tvPrivacyPolicyArrow;
    this.tvRecordNumber = tvRecordNumber;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreementArrow = tvUserAgreementArrow;
    this.tvUserCancellationAgreement = tvUserCancellationAgreement;
    this.tvUserCancellationAgreementArrow = tvUserCancellationAgreementArrow;
    this.tvVersion = tvVersion;
    this.tvVersionCheck = tvVersionCheck;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionText = tvVersionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayoutCompat rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned root is the layout root itself,
    // not the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing attachToParent true therefore requires
      // a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // Whether attached or not, the same root is validated and wrapped by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Labeled block: any failed lookup breaks straight out to the throw after it, skipping every
    // later lookup and the constructor call. For example, if tvRecordNumber is absent, id equals
    // R.id.tvRecordNumber at the break and only that name is reported, even if later views are
    // missing too.
    missingId: {
      id = R.id.descriptionVersionCheck;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The generic return lets the result be assigned to each field's type without an
      // explicit cast.
      RelativeLayout descriptionVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVersionCheck == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      RelativeLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      RelativeLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.llUserCancellationAgreement;
      RelativeLayout llUserCancellationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserCancellationAgreement == null) {
        break missingId;
      }

      id = R.id.llVersionCheck;
      RelativeLayout llVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (llVersionCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // TitleView is a view type from the shared common module; it is looked up and null-checked
      // like the framework views.
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyArrow;
      AppCompatTextView tvPrivacyPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyArrow == null) {
        break missingId;
      }

      id = R.id.tvRecordNumber;
      // Every lookup is required; the layout declares no optional views here, so each one ends in
      // the same break on null.
      AppCompatTextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementArrow;
      AppCompatTextView tvUserAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementArrow == null) {
        break missingId;
      }

      id = R.id.tvUserCancellationAgreement;
      AppCompatTextView tvUserCancellationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancellationAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserCancellationAgreementArrow;
      AppCompatTextView tvUserCancellationAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancellationAgreementArrow == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionCheck;
      AppCompatTextView tvVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCheck == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      AppCompatTextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionText;
      // Last lookup. Reaching past it means all twenty children were found.
      AppCompatTextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Passing bind some other view
      // that happens to contain all these ids would throw ClassCastException here rather than the
      // missing-id error.
      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, descriptionVersionCheck,
          ivAppIcon, llPrivacyPolicy, llUserAgreement, llUserCancellationAgreement,
          llVersionCheck, toolbar, tvAppName, tvDescription, tvPrivacyPolicy, tvPrivacyPolicyArrow,
          tvRecordNumber, tvUserAgreement, tvUserAgreementArrow, tvUserCancellationAgreement,
          tvUserCancellationAgreementArrow, tvVersion, tvVersionCheck, tvVersionInfo, tvVersionText);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, such as package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
