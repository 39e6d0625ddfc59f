/*
 * Holds typed references to the views of the activity_system_task_submit layout, so callers need
 * not look each one up by id. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up the twelve required child views by id and hands them,
 * with the root, to the constructor. If any id is absent from the tree, bind throws instead of
 * returning a partly filled binding, so an instance from bind has every child field set. The
 * instance only keeps references and holds no other state.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivitySystemTaskSubmitBinding implements ViewBinding {
  /**
   * The layout's root, which is the same object passed to bind, cast to LinearLayout; getRoot
   * returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvRemarksLabel;

  @NonNull
  public final AppCompatTextView tvSignInText;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final TextView tvTaskDetail;

  /**
   * Only stores the given references and checks nothing, so the non-null guarantee on the fields
   * comes from bind, the usual way to build an instance.
   */
  public ActivitySystemTaskSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull EditText etRemarks,
      @NonNull RecyclerView photoRecycler, @NonNull NestedScrollView scrollView,
      @NonNull TitleView toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvMerchantName,
      @NonNull TextView tvRemarksCount, @NonNull TextView tvRemarksLabel,
      @NonNull AppCompatTextView tvSignInText, @NonNull AppCompatTextView tvStartTime,
      @NonNull TextView tvTaskDetail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.photoRecycler = photoRecycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvMerchantName = tvMerchantName;
    this.tvRemarksCount = tvRemarksCount;
    this.tvRemarksLabel = tvRemarksLabel;
    this.tvSignInText = tvSignInText;
    this.tvStartTime = tvStartTime;
    this.tvTaskDetail = tvTaskDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySystemTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent, and bind needs that root; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_system_task_submit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemTaskSubmitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error below can name the
    // view that was missing.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block past the
    // return; views after it are never searched.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id.
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvRemarksCount;
      TextView tvRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksCount == null) {
        break missingId;
      }

      id = R.id.tvRemarksLabel;
      TextView tvRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLabel == null) {
        break missingId;
      }

      id = R.id.tvSignInText;
      AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTaskDetail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout; any other root type throws
      // ClassCastException here, even when every id was found.
      return new ActivitySystemTaskSubmitBinding((LinearLayout) rootView, btnSubmit, etRemarks,
          photoRecycler, scrollView, toolbar, tvEndTime, tvMerchantName, tvRemarksCount,
          tvRemarksLabel, tvSignInText, tvStartTime, tvTaskDetail);
    }
    // Reached only through a break. For example, if btnSubmit is found but etRemarks is not, id
    // still holds R.id.etRemarks, so the message ends with that view's full resource name, one
    // ending in id/etRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
