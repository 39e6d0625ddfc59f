/*
 * Binds the item_collaboration_notification layout, whose CardView root holds two text views named
 * as accept and reject buttons, a divider, an avatar image and labelled text fields. inflate
 * builds the view tree and passes it to bind. bind looks up twelve children by ID in declaration
 * order and builds the binding only after every one is found. Callers keep the result and reach
 * the views through its final fields.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemCollaborationNotificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed root to CardView, so another root class throws
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Typed as AppCompatTextView, so the view under R.id.btnAccept must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnReject;

  /**
   * Plain View type, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivInviterAvatar;

  @NonNull
  public final AppCompatTextView labelInviter;

  @NonNull
  public final AppCompatTextView labelPhone;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCustomerIntention;

  @NonNull
  public final AppCompatTextView tvCustomerIntentionLabel;

  @NonNull
  public final AppCompatTextView tvInviterName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Stores the given views as they are and checks nothing. Direct callers therefore skip the
   * lookups and the missing-view error in bind.
   */
  public ItemCollaborationNotificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnReject,
      @NonNull View divider, @NonNull AppCompatImageView ivInviterAvatar,
      @NonNull AppCompatTextView labelInviter, @NonNull AppCompatTextView labelPhone,
      @NonNull AppCompatTextView tvCommission, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCustomerIntention,
      @NonNull AppCompatTextView tvCustomerIntentionLabel,
      @NonNull AppCompatTextView tvInviterName, @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.divider = divider;
    this.ivInviterAvatar = ivInviterAvatar;
    this.labelInviter = labelInviter;
    this.labelPhone = labelPhone;
    this.tvCommission = tvCommission;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomerIntention = tvCustomerIntention;
    this.tvCustomerIntentionLabel = tvCustomerIntentionLabel;
    this.tvInviterName = tvInviterName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollaborationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollaborationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the parent only supplies
    // layout params. addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collaboration_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollaborationNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves id on the ID just searched for,
      // which the message then names.
      id = R.id.btnAccept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivInviterAvatar;
      AppCompatImageView ivInviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInviterAvatar == null) {
        break missingId;
      }

      id = R.id.labelInviter;
      AppCompatTextView labelInviter = ViewBindings.findChildViewById(rootView, id);
      if (labelInviter == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      AppCompatTextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntention;
      AppCompatTextView tvCustomerIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIntention == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntentionLabel;
      AppCompatTextView tvCustomerIntentionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIntentionLabel == null) {
        break missingId;
      }

      id = R.id.tvInviterName;
      AppCompatTextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      // Last lookup: the error names tvPhoneNumber only when all eleven earlier views were found.
      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed. The root cast comes after them, so a missing
      // child is reported ahead of a wrong root type.
      return new ItemCollaborationNotificationBinding((CardView) rootView, btnAccept, btnReject,
          divider, ivInviterAvatar, labelInviter, labelPhone, tvCommission, tvCompanyName,
          tvCustomerIntention, tvCustomerIntentionLabel, tvInviterName, tvPhoneNumber);
    }
    // For example, the name is com.rallalor.crm.management:id/btnReject when btnReject is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
