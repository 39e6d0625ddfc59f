/*
 * Holds typed references to the views of the failure-record activity layout. inflate builds the
 * view tree from R.layout.activity_failure_record and passes it to bind. bind looks up each
 * required child by ID and builds the instance only when all seven are found; otherwise it throws.
 * Callers then use getRoot() as the content view and reach the children through the public fields.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityFailureRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClearSuccess;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerFailure;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvAllRecord;

  @NonNull
  public final AppCompatTextView tvSummary;

  public ActivityFailureRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnClearSuccess, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerFailure, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvAllRecord,
      @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.btnClearSuccess = btnClearSuccess;
    this.emptyLayout = emptyLayout;
    this.recyclerFailure = recyclerFailure;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvAllRecord = tvAllRecord;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the returned root is
    // always the inflated layout rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_failure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureRecordBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so when a lookup fails the break leaves it pointing at
    // the missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnClearSuccess;
      AppCompatTextView btnClearSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSuccess == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerFailure;
      RecyclerView recyclerFailure = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFailure == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllRecord;
      AppCompatTextView tvAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityFailureRecordBinding((LinearLayout) rootView, btnClearSuccess,
          emptyLayout, recyclerFailure, smartRefreshLayout, titleBar, tvAllRecord, tvSummary);
    }
    // Reached only through a break. For example, if btnClearSuccess and emptyLayout are found but
    // recyclerFailure is not, id is R.id.recyclerFailure and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
