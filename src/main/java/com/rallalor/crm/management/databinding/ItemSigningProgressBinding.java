/*
 * Binds the item_signing_progress layout: a ConstraintLayout row with a timeline icon and
 * connecting line, a content container, and text views for title, subject, operator, time and
 * extra info. Both inflate overloads inflate the layout and delegate to bind. bind resolves all
 * eight children in a fixed order and stops at the first one that is missing. A returned binding
 * therefore always has every field non-null, and the caller fills the views afterward.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemSigningProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTimelineIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTimelineLine;

  public ItemSigningProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTimelineIcon, @NonNull LinearLayout llContent,
      @NonNull TextView tvExtraInfo, @NonNull AppCompatTextView tvOperator,
      @NonNull TextView tvSubject, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewTimelineLine) {
    this.rootView = rootView;
    this.ivTimelineIcon = ivTimelineIcon;
    this.llContent = llContent;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOperator = tvOperator;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTimelineLine = viewTimelineLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, so the parent contributes layout params without
    // the view being added yet. The optional add follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_signing_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigningProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // This labelled block collects all eight lookups. Any null result breaks to the code after the
    // block, where id names the failing view.
    missingId: {
      // Order matters only for error reporting. The ids are checked from ivTimelineIcon through
      // viewTimelineLine, and the first one absent is the one reported.
      id = R.id.ivTimelineIcon;
      AppCompatImageView ivTimelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget class under this id is accepted. Only its absence
      // causes a failure.
      id = R.id.viewTimelineLine;
      View viewTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemSigningProgressBinding((ConstraintLayout) rootView, ivTimelineIcon, llContent,
          tvExtraInfo, tvOperator, tvSubject, tvTime, tvTitle, viewTimelineLine);
    }
    // For example, if tvSubject is missing while the earlier four ids resolve, id equals
    // R.id.tvSubject and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
