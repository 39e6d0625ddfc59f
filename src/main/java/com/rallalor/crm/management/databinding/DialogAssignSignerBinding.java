/*
 * Binds the assign-signer dialog layout. It inflates the layout resource, looks up each required
 * child view by id, and keeps them in final fields so callers reach the widgets without repeated
 * lookups. Both inflate overloads end in bind, which checks every view in a fixed order. bind then
 * either builds the binding through the constructor or throws, naming the first absent id. Once
 * built, the instance holds nothing but the view references.
 */
package com.rallalor.crm.management.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Holds one reference per required view plus the root; each field is final and is set once in the
 * constructor.
 */
public final class DialogAssignSignerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout companyInfoContainer;

  @NonNull
  public final EditText etSignerSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEditDelete;

  @NonNull
  public final RecyclerView recyclerViewSigners;

  @NonNull
  public final ConstraintLayout signerContainer;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvSignerLabel;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressLabel;

  @NonNull
  public final TextView tvTitle;

  public DialogAssignSignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout companyInfoContainer,
      @NonNull EditText etSignerSearch, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivEditDelete, @NonNull RecyclerView recyclerViewSigners,
      @NonNull ConstraintLayout signerContainer, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameLabel,
      @NonNull TextView tvSignerLabel, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreAddressLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.companyInfoContainer = companyInfoContainer;
    this.etSignerSearch = etSignerSearch;
    this.ivClose = ivClose;
    this.ivEditDelete = ivEditDelete;
    this.recyclerViewSigners = recyclerViewSigners;
    this.signerContainer = signerContainer;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvSignerLabel = tvSignerLabel;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressLabel = tvStoreAddressLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received and cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static DialogAssignSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because inflating with attach set to true would return the
    // parent rather than the new view, and bind would then search and cast the wrong view; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_assign_signer, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing view throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Looks up all sixteen required views in declaration order and builds the binding only if every
   * one is found; any absence throws instead of returning a partial binding.
   */
  @NonNull
  public static DialogAssignSignerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is rewritten before each lookup so that it still holds the failing id when a break leaves
    // the block; for example, if btnCancel and tvTitle were both absent, the checks stop at
    // btnCancel and only that id is reported.
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.companyInfoContainer;
      ConstraintLayout companyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoContainer == null) {
        break missingId;
      }

      id = R.id.etSignerSearch;
      EditText etSignerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSignerSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEditDelete;
      AppCompatImageView ivEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDelete == null) {
        break missingId;
      }

      id = R.id.recyclerViewSigners;
      RecyclerView recyclerViewSigners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSigners == null) {
        break missingId;
      }

      id = R.id.signerContainer;
      ConstraintLayout signerContainer = ViewBindings.findChildViewById(rootView, id);
      if (signerContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameLabel;
      TextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tvSignerLabel;
      TextView tvSignerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignerLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreAddressLabel;
      TextView tvStoreAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // throws ClassCastException even when all children were found.
      return new DialogAssignSignerBinding((ConstraintLayout) rootView, bottomBar, btnCancel,
          btnConfirm, companyInfoContainer, etSignerSearch, ivClose, ivEditDelete,
          recyclerViewSigners, signerContainer, titleBar, tvCompanyName, tvCompanyNameLabel,
          tvSignerLabel, tvStoreAddress, tvStoreAddressLabel, tvTitle);
    }
    // Reached only through a break; converts the numeric id into its full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also propagates out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
