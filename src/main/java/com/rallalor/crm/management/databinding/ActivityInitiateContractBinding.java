/*
 * Gives typed access to the twelve views of the activity_initiate_contract layout, which has a
 * ConstraintLayout at its top. Inflating goes through inflate, which always hands the new tree to
 * bind. bind looks up the twelve ids one after another and builds the binding only if none is
 * missing. Callers that already own an inflated view can call bind directly and get the same
 * all-or-nothing result: a binding with every field set, or an exception naming the missing view.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallalor.crm.management.R;

public final class ActivityInitiateContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRemoveClient;

  @NonNull
  public final MaterialButton btnSubmitContract;

  @NonNull
  public final MaterialCardView cardSelectClient;

  @NonNull
  public final MaterialCardView cardSelectedClient;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutSelectClient;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCreditCode;

  @NonNull
  public final AppCompatTextView tvSelectClientHint;

  @NonNull
  public final AppCompatTextView tvSelectClientTitle;

  /**
   * Assigns each reference unchanged. The binding keeps no other state, so every field points at
   * the same view for the binding's whole life.
   */
  public ActivityInitiateContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRemoveClient, @NonNull MaterialButton btnSubmitContract,
      @NonNull MaterialCardView cardSelectClient, @NonNull MaterialCardView cardSelectedClient,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivSelected,
      @NonNull ConstraintLayout layoutSelectClient, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvCreditCode,
      @NonNull AppCompatTextView tvSelectClientHint, @NonNull AppCompatTextView tvSelectClientTitle) {
    this.rootView = rootView;
    this.btnRemoveClient = btnRemoveClient;
    this.btnSubmitContract = btnSubmitContract;
    this.cardSelectClient = cardSelectClient;
    this.cardSelectedClient = cardSelectedClient;
    this.ivArrowRight = ivArrowRight;
    this.ivSelected = ivSelected;
    this.layoutSelectClient = layoutSelectClient;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditCode = tvCreditCode;
    this.tvSelectClientHint = tvSelectClientHint;
    this.tvSelectClientTitle = tvSelectClientTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs; with true, inflate
    // would return the parent instead. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_initiate_contract, parent, false);
    // Attaching happens only on request, after inflation, through a plain addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateContractBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are absent
    // only the earliest one in this sequence is named. If, say, both toolbar and tvCreditCode are
    // missing, the error reports toolbar.
    missingId: {
      id = R.id.btnRemoveClient;
      AppCompatImageView btnRemoveClient = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveClient == null) {
        break missingId;
      }

      id = R.id.btnSubmitContract;
      // A view found under this id must be a MaterialButton; otherwise the cast implied by this
      // generic call throws ClassCastException instead of taking the missing-view path.
      MaterialButton btnSubmitContract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitContract == null) {
        break missingId;
      }

      id = R.id.cardSelectClient;
      MaterialCardView cardSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectClient == null) {
        break missingId;
      }

      id = R.id.cardSelectedClient;
      MaterialCardView cardSelectedClient = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedClient == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutSelectClient;
      ConstraintLayout layoutSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      AppCompatTextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvSelectClientHint;
      AppCompatTextView tvSelectClientHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClientHint == null) {
        break missingId;
      }

      id = R.id.tvSelectClientTitle;
      AppCompatTextView tvSelectClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClientTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass, so a layout with
      // some other top view fails here with a ClassCastException rather than the missing-view
      // error.
      return new ActivityInitiateContractBinding((ConstraintLayout) rootView, btnRemoveClient,
          btnSubmitContract, cardSelectClient, cardSelectedClient, ivArrowRight, ivSelected,
          layoutSelectClient, toolbar, tvCompanyName, tvCreditCode, tvSelectClientHint,
          tvSelectClientTitle);
    }
    // id now holds the id of the first missing view, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
