/*
 * Wraps the item_task layout, a ConstraintLayout root with twelve required children, in final,
 * typed fields. Both inflate overloads create the tree detached from any parent, optionally add it
 * to one, and then call bind. Bind resolves the children in the same order as the fields and
 * throws on the first one missing, so a binding object exists only when every view was found. The
 * constructor only stores what it is given, so its non-null guarantee depends on going through
 * bind.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final LinearLayoutCompat deadlineLayout;

  /**
   * A plain View, so any view class satisfies this lookup; bind only checks that something with
   * this id exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat shopNameLayout;

  @NonNull
  public final AppCompatTextView tvDeadline;

  @NonNull
  public final AppCompatTextView tvDeadlineText;

  @NonNull
  public final AppCompatTextView tvDispatchInfo;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopNameText;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views without checking them; only bind guarantees they are non-null and of the
   * right layout, so building an instance directly bypasses those checks.
   */
  public ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnAction,
      @NonNull LinearLayoutCompat deadlineLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat shopNameLayout,
      @NonNull AppCompatTextView tvDeadline, @NonNull AppCompatTextView tvDeadlineText,
      @NonNull AppCompatTextView tvDispatchInfo, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShopNameText, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.deadlineLayout = deadlineLayout;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.shopNameLayout = shopNameLayout;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineText = tvDeadlineText;
    this.tvDispatchInfo = tvDispatchInfo;
    this.tvShopName = tvShopName;
    this.tvShopNameText = tvShopNameText;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. If both deadlineLayout and tvTitle are absent, only
   * deadlineLayout is reported and tvTitle is never searched for.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAction;
      // The view under this id must be an AppCompatTextView or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.deadlineLayout;
      LinearLayoutCompat deadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      LinearLayoutCompat shopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      AppCompatTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineText;
      AppCompatTextView tvDeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineText == null) {
        break missingId;
      }

      id = R.id.tvDispatchInfo;
      AppCompatTextView tvDispatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchInfo == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNameText;
      AppCompatTextView tvShopNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTaskBinding((ConstraintLayout) rootView, btnAction, deadlineLayout, divider,
          ivIcon, shopNameLayout, tvDeadline, tvDeadlineText, tvDispatchInfo, tvShopName,
          tvShopNameText, tvStatus, tvTitle);
    }
    // Turns the last id tried into its full resource name, such as package:id/tvShopName, so the
    // exception says exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
