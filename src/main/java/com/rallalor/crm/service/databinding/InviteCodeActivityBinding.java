/*
 * Inflates the invite_code_activity layout and keeps typed references to its ConstraintLayout root
 * and nine children, so callers reach those views through fields rather than id lookups. Both
 * inflate overloads end in bind, which resolves every child under the root by id and builds the
 * instance only after all lookups succeed; otherwise it throws, naming the first id that was not
 * found. Every field is final and set once, so an instance stays tied to the single view tree it
 * was bound from.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class InviteCodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout inviteCodeRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutInviteCode;

  @NonNull
  public final FrameLayout frameLayoutInviteCode;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageViewInviteCode;

  @NonNull
  public final RelativeLayout tvInviteCopy;

  @NonNull
  public final RelativeLayout tvInviteSave;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  public InviteCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutInviteCode,
      @NonNull FrameLayout frameLayoutInviteCode, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageViewInviteCode,
      @NonNull RelativeLayout tvInviteCopy, @NonNull RelativeLayout tvInviteSave,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvTitle) {
    this.inviteCodeRoot = rootView;
    this.constraintLayoutInviteCode = constraintLayoutInviteCode;
    this.frameLayoutInviteCode = frameLayoutInviteCode;
    this.guideLine = guideLine;
    this.imageBack = imageBack;
    this.imageViewInviteCode = imageViewInviteCode;
    this.tvInviteCopy = tvInviteCopy;
    this.tvInviteSave = tvInviteSave;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return inviteCodeRoot;
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated root, and bind needs the root; passing the parent still gives
    // the root LayoutParams from it.
    View root = inflater.inflate(R.layout.invite_code_activity, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id; e.g. with
      // imageBack absent, three lookups pass, the fourth breaks, and id equals R.id.imageBack.
      id = R.id.constraintLayoutInviteCode;
      ConstraintLayout constraintLayoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInviteCode == null) {
        break missingId;
      }

      id = R.id.frameLayoutInviteCode;
      FrameLayout frameLayoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInviteCode == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageViewInviteCode;
      AppCompatImageView imageViewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCopy;
      RelativeLayout tvInviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCopy == null) {
        break missingId;
      }

      id = R.id.tvInviteSave;
      RelativeLayout tvInviteSave = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSave == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the inflated root to
      // be a ConstraintLayout, else ClassCastException.
      return new InviteCodeActivityBinding((ConstraintLayout) rootView, constraintLayoutInviteCode,
          frameLayoutInviteCode, guideLine, imageBack, imageViewInviteCode, tvInviteCopy,
          tvInviteSave, tvPreview, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
