/*
 * Gives typed access to the nine child views of the client_filter_dialog layout. The result is one
 * object holding the close image, three RecyclerViews and five text views, beside the
 * ConstraintLayout root. Both inflate methods inflate the layout and delegate to bind. bind can
 * also be given an existing root. It searches for each child in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException carrying the resource name of the first
 * child it did not find.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ClientFilterDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * rvClue, rvIntention and rvLeadStatus share the RecyclerView type, so only their distinct ids
   * in bind, and their argument positions, keep them apart.
   */
  @NonNull
  public final RecyclerView rvClue;

  @NonNull
  public final RecyclerView rvIntention;

  @NonNull
  public final RecyclerView rvLeadStatus;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClue;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLeadStatusLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the arguments without validation. Because of the three RecyclerView parameters and the
   * five AppCompatTextView parameters in a row, the order here must match the call in bind
   * exactly.
   */
  public ClientFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView rvClue,
      @NonNull RecyclerView rvIntention, @NonNull RecyclerView rvLeadStatus,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvClue,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvLeadStatusLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvClue = rvClue;
    this.rvIntention = rvIntention;
    this.rvLeadStatus = rvLeadStatus;
    this.tvCancel = tvCancel;
    this.tvClue = tvClue;
    this.tvConfirm = tvConfirm;
    this.tvLeadStatusLabel = tvLeadStatusLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params fit the parent type.
    // Attachment happens explicitly below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.client_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFilterDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A null from any lookup breaks out of this labeled block to the error path, with id still
    // naming that lookup. If imageClose and rvClue are found but rvIntention is not, the exception
    // reports R.id.rvIntention, and later ids are never checked.
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvClue;
      RecyclerView rvClue = ViewBindings.findChildViewById(rootView, id);
      if (rvClue == null) {
        break missingId;
      }

      id = R.id.rvIntention;
      RecyclerView rvIntention = ViewBindings.findChildViewById(rootView, id);
      if (rvIntention == null) {
        break missingId;
      }

      id = R.id.rvLeadStatus;
      RecyclerView rvLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvLeadStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClue;
      AppCompatTextView tvClue = ViewBindings.findChildViewById(rootView, id);
      if (tvClue == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLeadStatusLabel;
      AppCompatTextView tvLeadStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ClientFilterDialogBinding((ConstraintLayout) rootView, imageClose, rvClue,
          rvIntention, rvLeadStatus, tvCancel, tvClue, tvConfirm, tvLeadStatusLabel, tvTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message. The call
    // throws a different exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
