/*
 * Gives typed access to the eight views of the public pool filter and its LinearLayout root. bind
 * looks the views up by id one by one. It stops at the first one missing and throws with its
 * resource name, and otherwise builds the binding. The inflate forms differ only in whether a
 * parent is given and the root is attached to it.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds dialog_public_pool_filter: three spinners, a start and an end date, and reset, cancel and
 * confirm buttons.
 */
public final class DialogPublicPoolFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * etEndTime comes before etStartTime here and in the constructor, because all members are in id
   * name order.
   */
  @NonNull
  public final AppCompatEditText etEndTime;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final Spinner spinnerIndustry;

  @NonNull
  public final Spinner spinnerIntentionLevel;

  @NonNull
  public final Spinner spinnerStatus;

  /**
   * The three buttons share one type, as do the two edit texts and the three spinners, so the
   * compiler won't catch swapped arguments among them.
   */
  public DialogPublicPoolFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatEditText etEndTime,
      @NonNull AppCompatEditText etStartTime, @NonNull Spinner spinnerIndustry,
      @NonNull Spinner spinnerIntentionLevel, @NonNull Spinner spinnerStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.spinnerIndustry = spinnerIndustry;
    this.spinnerIntentionLevel = spinnerIntentionLevel;
    this.spinnerStatus = spinnerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicPoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicPoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, so bind always
    // receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_public_pool_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicPoolFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the same order as the constructor's arguments, so a layout missing both
      // btnReset and spinnerStatus reports btnReset.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etEndTime;
      // The result is typed by this assignment, so a view of another class under this id throws
      // ClassCastException here.
      AppCompatEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      AppCompatEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.spinnerIndustry;
      // Each spinner is checked on its own, so any one of the three missing stops the binding.
      Spinner spinnerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIndustry == null) {
        break missingId;
      }

      id = R.id.spinnerIntentionLevel;
      Spinner spinnerIntentionLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntentionLevel == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast requires a LinearLayout.
      return new DialogPublicPoolFilterBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnReset, etEndTime, etStartTime, spinnerIndustry, spinnerIntentionLevel, spinnerStatus);
    }
    // id holds the last id tried, which is the missing one, since each check follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
