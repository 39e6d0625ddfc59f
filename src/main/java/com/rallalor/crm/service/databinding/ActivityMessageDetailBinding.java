/*
 * Binds the activity_message_detail layout to typed fields: a frame, a progress bar, a file list,
 * a title bar and two text views under a LinearLayoutCompat root. Inflation leads into bind, which
 * resolves the six child IDs one after another. It builds the instance only if none is missing;
 * otherwise it throws with the name of the first absent ID.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  public ActivityMessageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragment, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFiles, @NonNull TitleView toolbar,
      @NonNull AppCompatTextView tvMessageTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.rvFiles = rvFiles;
    this.toolbar = toolbar;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view, the same as calling the three-argument form with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation, so the layout is always inflated
    // detached.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below can report exactly which ID failed.
    int id;
    missingId: {
      id = R.id.fragment;
      // findChildViewById is generic, and the declared type here decides the cast. A view of
      // another class under this ID fails with ClassCastException rather than giving null.
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast fails.
      return new ActivityMessageDetailBinding((LinearLayoutCompat) rootView, fragment, progressBar,
          rvFiles, toolbar, tvMessageTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing one are never attempted, so each call reports only one
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
