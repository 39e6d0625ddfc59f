/*
 * Binds the item_client layout, whose ConstraintLayout root holds image, text and container views.
 * inflate builds the view tree from the layout and passes it to bind. bind looks up eighteen child
 * views by ID in a fixed order and builds the binding only once every one of them is found.
 * Callers keep the returned object and reach each view through its final public fields, and
 * getRoot gives the ConstraintLayout to place in a parent.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemClientBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed root to ConstraintLayout, so any other
   * root type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBanishment;

  @NonNull
  public final AppCompatImageView ivCollaborate;

  @NonNull
  public final AppCompatImageView ivSignerAvatar;

  @NonNull
  public final LinearLayout llSignerInfo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDistribute;

  @NonNull
  public final AppCompatTextView tvFollowUpLabel;

  @NonNull
  public final AppCompatTextView tvFollowUpTime;

  @NonNull
  public final AppCompatTextView tvIntention;

  @NonNull
  public final AppCompatTextView tvIntentionLabel;

  /**
   * Typed as AppCompatImageView, so the view found under R.id.tvNewTags must be an image view of
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvNewTags;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSignerInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Only stores the views it is given and does no lookup or check. Code that builds it directly
   * rather than through bind skips the missing-view error.
   */
  public ItemClientBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBanishment, @NonNull AppCompatImageView ivCollaborate,
      @NonNull AppCompatImageView ivSignerAvatar, @NonNull LinearLayout llSignerInfo,
      @NonNull RelativeLayout rlCompanyName, @NonNull LinearLayout tagsLayout,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvDistribute,
      @NonNull AppCompatTextView tvFollowUpLabel, @NonNull AppCompatTextView tvFollowUpTime,
      @NonNull AppCompatTextView tvIntention, @NonNull AppCompatTextView tvIntentionLabel,
      @NonNull AppCompatImageView tvNewTags, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvSignerInfo,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBanishment = ivBanishment;
    this.ivCollaborate = ivCollaborate;
    this.ivSignerAvatar = ivSignerAvatar;
    this.llSignerInfo = llSignerInfo;
    this.rlCompanyName = rlCompanyName;
    this.tagsLayout = tagsLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDistribute = tvDistribute;
    this.tvFollowUpLabel = tvFollowUpLabel;
    this.tvFollowUpTime = tvFollowUpTime;
    this.tvIntention = tvIntention;
    this.tvIntentionLabel = tvIntentionLabel;
    this.tvNewTags = tvNewTags;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSignerInfo = tvSignerInfo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the parent's layout params without
    // adding the view. addView below does the attach, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      // Each lookup sets id first, so when a check fails the break leaves id holding the ID that
      // was not found. The generic result is cast to the declared type at the assignment. A view
      // of another class under the same ID therefore throws ClassCastException before reaching the
      // null check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBanishment;
      AppCompatImageView ivBanishment = ViewBindings.findChildViewById(rootView, id);
      if (ivBanishment == null) {
        break missingId;
      }

      id = R.id.ivCollaborate;
      AppCompatImageView ivCollaborate = ViewBindings.findChildViewById(rootView, id);
      if (ivCollaborate == null) {
        break missingId;
      }

      id = R.id.ivSignerAvatar;
      AppCompatImageView ivSignerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSignerAvatar == null) {
        break missingId;
      }

      id = R.id.llSignerInfo;
      LinearLayout llSignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSignerInfo == null) {
        break missingId;
      }

      id = R.id.rlCompanyName;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDistribute;
      AppCompatTextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tvFollowUpLabel;
      AppCompatTextView tvFollowUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpLabel == null) {
        break missingId;
      }

      id = R.id.tvFollowUpTime;
      AppCompatTextView tvFollowUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpTime == null) {
        break missingId;
      }

      id = R.id.tvIntention;
      AppCompatTextView tvIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvIntention == null) {
        break missingId;
      }

      id = R.id.tvIntentionLabel;
      AppCompatTextView tvIntentionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionLabel == null) {
        break missingId;
      }

      id = R.id.tvNewTags;
      AppCompatImageView tvNewTags = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTags == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSignerInfo;
      AppCompatTextView tvSignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignerInfo == null) {
        break missingId;
      }

      // tvStatus is checked last, so its absence is reported only when every earlier view was
      // found. If tvDistribute and tvStatus were both missing, the message would name
      // tvDistribute, because its check comes first.
      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root cast happens here, after
      // the lookups, so when a child is missing and the root type is also wrong, the missing child
      // is reported first.
      return new ItemClientBinding((ConstraintLayout) rootView, divider, ivBanishment, ivCollaborate,
          ivSignerAvatar, llSignerInfo, rlCompanyName, tagsLayout, tvCompanyName, tvDistribute,
          tvFollowUpLabel, tvFollowUpTime, tvIntention, tvIntentionLabel, tvNewTags, tvPhoneLabel,
          tvPhoneNumber, tvSignerInfo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name. For example, it ends in
    // com.rallalor.crm.management:id/tvStatus when tvStatus is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
