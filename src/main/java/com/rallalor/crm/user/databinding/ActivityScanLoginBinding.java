/*
 * Gives typed access to the activity_scan_login layout: a ConstraintLayout root around a camera
 * preview, a ScanMaskView overlay and the views around them. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and passes its root to bind. bind resolves six
 * children in a fixed order and either builds a complete binding or throws, naming the first id it
 * could not find.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;
import com.rallalor.crm.user.module.scan.widget.ScanMaskView;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivScanLine;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanMaskView scanMaskView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final FrameLayout viewFinder;

  public ActivityScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivScanLine, @NonNull TitleView layoutTitle,
      @NonNull PreviewView previewView, @NonNull ScanMaskView scanMaskView,
      @NonNull AppCompatTextView tvHint, @NonNull FrameLayout viewFinder) {
    this.rootView = rootView;
    this.ivScanLine = ivScanLine;
    this.layoutTitle = layoutTitle;
    this.previewView = previewView;
    this.scanMaskView = scanMaskView;
    this.tvHint = tvHint;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before its null test, so on break id names exactly the view that failed.
    // For example, if previewView is absent, ivScanLine and layoutTitle are found and discarded,
    // and the message names previewView even when later views are missing too.
    missingId: {
      id = R.id.ivScanLine;
      AppCompatImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // findChildViewById is generic and is cast to the variable's type at assignment, so a layout
      // view of another class under this id fails with ClassCastException here rather than with
      // the missing-view error.
      TitleView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanMaskView;
      ScanMaskView scanMaskView = ViewBindings.findChildViewById(rootView, id);
      if (scanMaskView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      FrameLayout viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; it runs only after all six
      // lookups succeed.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, ivScanLine, layoutTitle,
          previewView, scanMaskView, tvHint, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
