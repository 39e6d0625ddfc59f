/*
 * Holds typed references to every view of the add-contact form layout. There are five input
 * fields, their labels and required markers, a save button and a TitleView header. inflate builds
 * the layout and delegates to bind. bind resolves each id in turn and constructs the binding only
 * if all fifteen child views are present. A missing view ends binding with a NullPointerException
 * that names the resource, so a mismatch between layout and class shows up when the screen is
 * created.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat; bind casts the root view to this type, and getRoot hands it back
   * unchanged.
   */
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Declared as plain View, so the layout can use any view class for this id.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPosition;

  @NonNull
  public final AppCompatEditText etWechat;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvNameRequired;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvPhoneRequired;

  @NonNull
  public final AppCompatTextView tvPositionLabel;

  /**
   * A custom TitleView, so the layout must declare this id on that class or one of its subclasses.
   */
  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechatLabel;

  /**
   * Assigns references only; callers other than bind must make sure none of them is null
   * themselves.
   */
  public ActivityAddContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull View dividerHeader,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPosition,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull AppCompatTextView tvNameLabel, @NonNull AppCompatTextView tvNameRequired,
      @NonNull AppCompatTextView tvPhoneLabel, @NonNull AppCompatTextView tvPhoneRequired,
      @NonNull AppCompatTextView tvPositionLabel, @NonNull TitleView tvTitle,
      @NonNull AppCompatTextView tvWechatLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerHeader = dividerHeader;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etWechat = etWechat;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNameRequired = tvNameRequired;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneRequired = tvPhoneRequired;
    this.tvPositionLabel = tvPositionLabel;
    this.tvTitle = tvTitle;
    this.tvWechatLabel = tvWechatLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment happens below, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each view is resolved in the same order as the constructor parameters; the first one not
      // found stops the search, leaving id set to that view's id for the message.
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dividerHeader;
      // Accepts whatever view carries this id, so this check fails only when the id is absent
      // under the root.
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPosition;
      AppCompatEditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.etWechat;
      AppCompatEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameRequired;
      AppCompatTextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneRequired;
      AppCompatTextView tvPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequired == null) {
        break missingId;
      }

      id = R.id.tvPositionLabel;
      AppCompatTextView tvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The result is assigned to a TitleView, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatLabel;
      AppCompatTextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLabel == null) {
        break missingId;
      }

      // All fifteen children were found at this point; the root cast requires the layout's top
      // element to be a LinearLayoutCompat.
      return new ActivityAddContactBinding((LinearLayoutCompat) rootView, btnSave, dividerHeader,
          etEmail, etName, etPhone, etPosition, etWechat, tvEmailLabel, tvNameLabel, tvNameRequired,
          tvPhoneLabel, tvPhoneRequired, tvPositionLabel, tvTitle, tvWechatLabel);
    }
    // Reached only through a break; the resource name, in package:type/entry form, identifies the
    // first missing view, for example the etPhone entry when only that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
