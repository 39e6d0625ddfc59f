/*
 * Gives typed access to the activity_settings layout, whose LinearLayoutCompat root holds a title
 * bar, two RelativeLayouts and thirteen AppCompatTextViews. Callers inflate through either inflate
 * overload or call bind on an existing root; both paths run bind, which performs sixteen id
 * lookups in field order. Construction happens only after every lookup returns a view, so all
 * seventeen final fields are non-null once a binding exists, and none changes afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayoutCompat; getRoot returns it, and the
   * other fields are looked up beneath it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Declared AppCompatTextView although prefixed btn; the layout's view with this id must be an
   * AppCompatTextView or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final TitleView layoutTitleBar;

  @NonNull
  public final RelativeLayout llAboutUs;

  @NonNull
  public final RelativeLayout rlRealNameAuth;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvAboutUsArrow;

  @NonNull
  public final AppCompatTextView tvJobNumber;

  @NonNull
  public final AppCompatTextView tvJobNumberLabel;

  @NonNull
  public final AppCompatTextView tvModifyText;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvPasswordModify;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvRealNameAuth;

  @NonNull
  public final AppCompatTextView tvRealNameAuthText;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Thirteen of the seventeen parameters share the type AppCompatTextView, so swapping two of them
   * still compiles but wires the wrong view to a field; bind passes them in declaration order.
   */
  public ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLogout, @NonNull TitleView layoutTitleBar,
      @NonNull RelativeLayout llAboutUs, @NonNull RelativeLayout rlRealNameAuth,
      @NonNull AppCompatTextView tvAboutUs, @NonNull AppCompatTextView tvAboutUsArrow,
      @NonNull AppCompatTextView tvJobNumber, @NonNull AppCompatTextView tvJobNumberLabel,
      @NonNull AppCompatTextView tvModifyText, @NonNull AppCompatTextView tvNameLabel,
      @NonNull AppCompatTextView tvPasswordModify, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvRealNameAuth,
      @NonNull AppCompatTextView tvRealNameAuthText, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutTitleBar = layoutTitleBar;
    this.llAboutUs = llAboutUs;
    this.rlRealNameAuth = rlRealNameAuth;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUsArrow = tvAboutUsArrow;
    this.tvJobNumber = tvJobNumber;
    this.tvJobNumberLabel = tvJobNumberLabel;
    this.tvModifyText = tvModifyText;
    this.tvNameLabel = tvNameLabel;
    this.tvPasswordModify = tvPasswordModify;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRealNameAuthText = tvRealNameAuthText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps inflate's return value as the layout root,
    // which bind needs; with true, inflate would return the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order, and the first failure wins. If tvJobNumber and
    // tvUserName are both absent, the six lookups before tvJobNumber succeed, the seventh breaks
    // out with id set to R.id.tvJobNumber, and tvUserName is never checked.
    missingId: {
      id = R.id.btnLogout;
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      TitleView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      // Both RelativeLayout fields are typed by their container class, so the layout must keep
      // these ids on RelativeLayouts or subclasses for the cast at assignment to pass.
      RelativeLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.rlRealNameAuth;
      RelativeLayout rlRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAboutUsArrow;
      AppCompatTextView tvAboutUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsArrow == null) {
        break missingId;
      }

      id = R.id.tvJobNumber;
      AppCompatTextView tvJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tvJobNumberLabel;
      AppCompatTextView tvJobNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvModifyText;
      AppCompatTextView tvModifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyText == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPasswordModify;
      AppCompatTextView tvPasswordModify = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordModify == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRealNameAuth;
      AppCompatTextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tvRealNameAuthText;
      AppCompatTextView tvRealNameAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast then requires the bound
      // view itself to be a LinearLayoutCompat.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView, btnLogout, layoutTitleBar,
          llAboutUs, rlRealNameAuth, tvAboutUs, tvAboutUsArrow, tvJobNumber, tvJobNumberLabel,
          tvModifyText, tvNameLabel, tvPasswordModify, tvPhoneLabel, tvPhoneNumber, tvRealNameAuth,
          tvRealNameAuthText, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
