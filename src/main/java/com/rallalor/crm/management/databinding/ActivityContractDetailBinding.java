/*
 * Binds the activity_contract_detail layout, rooted in a ConstraintLayout, to fifteen final fields
 * naming its required children: buttons, text views, a RecyclerView, LinearLayouts and a plain
 * View. inflate creates the layout and optionally attaches it, then defers to bind. bind resolves
 * every id in declaration order and either returns a fully populated instance or throws naming the
 * first id it could not find. The constructor only stores references, so it must receive views
 * that already belong to this layout.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityContractDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetryCompanyInfo;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Typed only as View, so this field offers no subclass methods; bind accepts a view of any class
   * under this id.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final LinearLayoutCompat layoutSigningProgressEmpty;

  @NonNull
  public final LinearLayoutCompat layoutSubmit;

  @NonNull
  public final LinearLayout llCompanyInfoContent;

  @NonNull
  public final LinearLayout llCompanyInfoError;

  @NonNull
  public final LinearLayout llCompanyInfoLoading;

  @NonNull
  public final RecyclerView rvSigningProgress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBusinessOwner;

  @NonNull
  public final TextView tvChangeHint;

  @NonNull
  public final TextView tvCompanyInfoError;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final TextView tvCreditCode;

  /**
   * The fifteen view parameters follow the root in field order. Swapping two of the same type,
   * such as two TextViews, compiles but binds each to the wrong field.
   */
  public ActivityContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRetryCompanyInfo, @NonNull AppCompatTextView btnSubmit,
      @NonNull View guideLine, @NonNull LinearLayoutCompat layoutSigningProgressEmpty,
      @NonNull LinearLayoutCompat layoutSubmit, @NonNull LinearLayout llCompanyInfoContent,
      @NonNull LinearLayout llCompanyInfoError, @NonNull LinearLayout llCompanyInfoLoading,
      @NonNull RecyclerView rvSigningProgress, @NonNull TitleView titleView,
      @NonNull TextView tvBusinessOwner, @NonNull TextView tvChangeHint,
      @NonNull TextView tvCompanyInfoError, @NonNull AppCompatTextView tvCompanyName,
      @NonNull TextView tvCreditCode) {
    this.rootView = rootView;
    this.btnRetryCompanyInfo = btnRetryCompanyInfo;
    this.btnSubmit = btnSubmit;
    this.guideLine = guideLine;
    this.layoutSigningProgressEmpty = layoutSigningProgressEmpty;
    this.layoutSubmit = layoutSubmit;
    this.llCompanyInfoContent = llCompanyInfoContent;
    this.llCompanyInfoError = llCompanyInfoError;
    this.llCompanyInfoLoading = llCompanyInfoLoading;
    this.rvSigningProgress = rvSigningProgress;
    this.titleView = titleView;
    this.tvBusinessOwner = tvBusinessOwner;
    this.tvChangeHint = tvChangeHint;
    this.tvCompanyInfoError = tvCompanyInfoError;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditCode = tvCreditCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent. Attaching
    // happens separately below, so a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child id is missing, the root has already been added
    // to the parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnRetryCompanyInfo;
      // The lookup only searches below rootView, so the root itself is never matched even if it
      // carries one of these ids.
      AppCompatTextView btnRetryCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryCompanyInfo == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layoutSigningProgressEmpty;
      LinearLayoutCompat layoutSigningProgressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSigningProgressEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      LinearLayoutCompat layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.llCompanyInfoContent;
      LinearLayout llCompanyInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfoContent == null) {
        break missingId;
      }

      id = R.id.llCompanyInfoError;
      LinearLayout llCompanyInfoError = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfoError == null) {
        break missingId;
      }

      id = R.id.llCompanyInfoLoading;
      LinearLayout llCompanyInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfoLoading == null) {
        break missingId;
      }

      id = R.id.rvSigningProgress;
      RecyclerView rvSigningProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvSigningProgress == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBusinessOwner;
      TextView tvBusinessOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessOwner == null) {
        break missingId;
      }

      id = R.id.tvChangeHint;
      TextView tvChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfoError;
      TextView tvCompanyInfoError = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfoError == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires rootView to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityContractDetailBinding((ConstraintLayout) rootView, btnRetryCompanyInfo,
          btnSubmit, guideLine, layoutSigningProgressEmpty, layoutSubmit, llCompanyInfoContent,
          llCompanyInfoError, llCompanyInfoLoading, rvSigningProgress, titleView, tvBusinessOwner,
          tvChangeHint, tvCompanyInfoError, tvCompanyName, tvCreditCode);
    }
    // Only a break lands here, so id is the first absent view. If both tvChangeHint and
    // tvCreditCode are missing, the message names tvChangeHint because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
