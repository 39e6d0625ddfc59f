/*
 * Binds the fragement_forgot_password_step_2 layout to typed references: a confirm control, two
 * password fields, two ConstraintLayout containers, a back icon, two more icons and a title. The
 * root is inflated from the layout resource, and bind then resolves the nine children by id into
 * one holder with final fields. Either every reference is filled, or an exception names the first
 * id that is absent. The container and icon ids have the same names as those bound for step 1, but
 * each binding searches only inside its own root.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

public final class FragementForgotPasswordStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * This id name is shared with the step-1 layout, but the lookup is scoped to this root, so the
   * other layout's view is never picked up.
   */
  @NonNull
  public final ConstraintLayout clPhoneContainer;

  @NonNull
  public final ConstraintLayout clVerifyCodeContainer;

  /**
   * Two separate password fields; the holder keeps them apart and never compares their text.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPassword2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCodeIcon;

  @NonNull
  public final AppCompatImageView ivPhoneIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the nine children and the root in bind's order, without checks, so the non-null
   * guarantee comes only from bind.
   */
  public FragementForgotPasswordStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout clPhoneContainer,
      @NonNull ConstraintLayout clVerifyCodeContainer, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPassword2, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCodeIcon, @NonNull AppCompatImageView ivPhoneIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clPhoneContainer = clPhoneContainer;
    this.clVerifyCodeContainer = clVerifyCodeContainer;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.ivBack = ivBack;
    this.ivCodeIcon = ivCodeIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragement_forgot_password_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementForgotPasswordStep2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, with etPassword found but
    // etPassword2 missing, id holds R.id.etPassword2 and ivBack through tvTitle are not searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clPhoneContainer;
      ConstraintLayout clPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneContainer == null) {
        break missingId;
      }

      id = R.id.clVerifyCodeContainer;
      ConstraintLayout clVerifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      AppCompatEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCodeIcon;
      AppCompatImageView ivCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      AppCompatImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all nine children exist; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragementForgotPasswordStep2Binding((ConstraintLayout) rootView, btnConfirm,
          clPhoneContainer, clVerifyCodeContainer, etPassword, etPassword2, ivBack, ivCodeIcon,
          ivPhoneIcon, tvTitle);
    }
    // Turns the numeric id into its resource name for the message; this is reached only by
    // breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
