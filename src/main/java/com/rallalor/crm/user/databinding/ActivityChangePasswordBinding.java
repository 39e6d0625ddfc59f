/*
 * Holds typed references to the views of the change-password layout, so callers can reach them
 * without repeated lookups. A binding is made in one of two ways: inflate creates the layout's
 * view tree and hands its root to bind, or bind is called directly on a tree that already exists.
 * bind looks up each of the eighteen child views by id, in a fixed order, and throws on the first
 * one it cannot find, so a returned binding never holds a null field. All fields are final and are
 * set once, in the constructor.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to this type, so the
   * layout's top element has to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final AppCompatImageView eyeConfirmPassword;

  @NonNull
  public final AppCompatImageView eyeNewPassword;

  @NonNull
  public final ImageView ivConfirmPasswordClear;

  @NonNull
  public final ImageView ivNewPasswordClear;

  @NonNull
  public final ImageView ivOldPasswordClear;

  @NonNull
  public final ConstraintLayout layoutConfirmPassword;

  @NonNull
  public final ConstraintLayout layoutNewPassword;

  @NonNull
  public final ConstraintLayout layoutOldPassword;

  @NonNull
  public final TitleView layoutTitleBar;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNewPasswordLabel;

  @NonNull
  public final TextView tvOldPasswordLabel;

  @NonNull
  public final TextView tvPasswordRule;

  /**
   * Stores each reference as given, without checking it. The NonNull contract is met by bind,
   * which calls this only after every lookup has succeeded; calling the constructor directly puts
   * that duty on the caller.
   */
  public ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull AppCompatImageView eyeConfirmPassword, @NonNull AppCompatImageView eyeNewPassword,
      @NonNull ImageView ivConfirmPasswordClear, @NonNull ImageView ivNewPasswordClear,
      @NonNull ImageView ivOldPasswordClear, @NonNull ConstraintLayout layoutConfirmPassword,
      @NonNull ConstraintLayout layoutNewPassword, @NonNull ConstraintLayout layoutOldPassword,
      @NonNull TitleView layoutTitleBar, @NonNull TextView tvConfirmPasswordLabel,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvNewPasswordLabel,
      @NonNull TextView tvOldPasswordLabel, @NonNull TextView tvPasswordRule) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.eyeConfirmPassword = eyeConfirmPassword;
    this.eyeNewPassword = eyeNewPassword;
    this.ivConfirmPasswordClear = ivConfirmPasswordClear;
    this.ivNewPasswordClear = ivNewPasswordClear;
    this.ivOldPasswordClear = ivOldPasswordClear;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutTitleBar = layoutTitleBar;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvOldPasswordLabel = tvOldPasswordLabel;
    this.tvPasswordRule = tvPasswordRule;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created without a parent, so it gets
   * no layout params from a container and is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because the view is added to it directly.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout's own root rather
    // than the parent. The parent, if given, still supplies layout params for that root, and
    // attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and builds the binding, or throws a
   * NullPointerException naming the first id that was not found.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, and the error message below reads it.
    int id;
    // A labeled block: any failed lookup breaks out of it, which skips the return and lands on the
    // throw after the block. The checks run in field order, so if both etNewPassword and
    // tvPasswordRule were absent, the message would name etNewPassword.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the views below rootView and returns null when the id is absent
      // or rootView is not a ViewGroup. The result is assigned to the declared type, so a view of
      // another class with this id fails with a ClassCastException rather than the missing-view
      // error.
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.eyeConfirmPassword;
      AppCompatImageView eyeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (eyeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.eyeNewPassword;
      AppCompatImageView eyeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (eyeNewPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmPasswordClear;
      ImageView ivConfirmPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivNewPasswordClear;
      ImageView ivNewPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivOldPasswordClear;
      ImageView ivOldPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPasswordClear == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPassword;
      ConstraintLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layoutNewPassword;
      ConstraintLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutOldPassword;
      ConstraintLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      TitleView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordLabel;
      TextView tvConfirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordLabel;
      TextView tvNewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvOldPasswordLabel;
      TextView tvOldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvPasswordRule;
      TextView tvPasswordRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRule == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups have succeeded. The cast throws ClassCastException
      // if the view handed to bind is not a LinearLayoutCompat.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, btnConfirm,
          etConfirmPassword, etNewPassword, etOldPassword, eyeConfirmPassword, eyeNewPassword,
          ivConfirmPasswordClear, ivNewPasswordClear, ivOldPasswordClear, layoutConfirmPassword,
          layoutNewPassword, layoutOldPassword, layoutTitleBar, tvConfirmPasswordLabel,
          tvForgotPassword, tvNewPasswordLabel, tvOldPasswordLabel, tvPasswordRule);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
