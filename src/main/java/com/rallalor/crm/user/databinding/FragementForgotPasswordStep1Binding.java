/*
 * Binds the fragement_forgot_password_step_1 layout to typed references. These cover a phone field
 * and a verification-code field, their two ConstraintLayout containers and two icons, confirm and
 * get-code controls, a back icon and a title. inflate creates the views from the layout resource
 * and delegates to bind. bind resolves all ten children by id, in the order they are declared,
 * into a single holder whose fields are final. A missing child aborts binding with an exception
 * that names its resource, so no partly filled holder is ever returned.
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

public final class FragementForgotPasswordStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnGetCode;

  /**
   * A ConstraintLayout child, separate from the root even though both share the same class; its id
   * is looked up like any other child's.
   */
  @NonNull
  public final ConstraintLayout clPhoneContainer;

  @NonNull
  public final ConstraintLayout clVerifyCodeContainer;

  /**
   * The two editable fields; this holder only keeps the references, and reading or checking their
   * text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCodeIcon;

  @NonNull
  public final AppCompatImageView ivPhoneIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes every child reference in the same order that bind resolves them. The constructor checks
   * nothing, so a direct caller must supply non-null views itself.
   */
  public FragementForgotPasswordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnGetCode,
      @NonNull ConstraintLayout clPhoneContainer,
      @NonNull ConstraintLayout clVerifyCodeContainer, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCodeIcon, @NonNull AppCompatImageView ivPhoneIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.clPhoneContainer = clPhoneContainer;
    this.clVerifyCodeContainer = clVerifyCodeContainer;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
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
  public static FragementForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. The root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragement_forgot_password_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementForgotPasswordStep1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so the failure path knows which child was
    // missing. For example, if etVerifyCode is absent, id holds R.id.etVerifyCode and the four
    // later lookups, from ivBack to tvTitle, are skipped.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      AppCompatTextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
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

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      // Reached only when all ten lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragementForgotPasswordStep1Binding((ConstraintLayout) rootView, btnConfirm,
          btnGetCode, clPhoneContainer, clVerifyCodeContainer, etPhone, etVerifyCode, ivBack,
          ivCodeIcon, ivPhoneIcon, tvTitle);
    }
    // The kept id is resolved to its full resource name and appended to a fixed prefix. If etPhone
    // were absent, for example, the message would end with the etPhone entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
