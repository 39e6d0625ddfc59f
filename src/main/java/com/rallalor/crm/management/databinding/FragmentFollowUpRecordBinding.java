/*
 * Binds the fragment_follow_up_record layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds six child views by id and passes them with the root to the
 * constructor. A binding exists only when all six are found; otherwise bind throws a
 * NullPointerException before any instance is made.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.crm.management.R;

public final class FragmentFollowUpRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatImageView ivAddFollowUp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFollowUps;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Held as an AppCompatImageView, the type bind requests under the tvCallPhone id.
   */
  @NonNull
  public final AppCompatImageView tvCallPhone;

  public FragmentFollowUpRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull AppCompatImageView ivAddFollowUp,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFollowUps,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView tvCallPhone) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAddFollowUp = ivAddFollowUp;
    this.progressBar = progressBar;
    this.recyclerViewFollowUps = recyclerViewFollowUps;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCallPhone = tvCallPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because an attaching inflate returns the
    // parent rather than the layout's root; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_follow_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById returns null when no descendant of rootView has the id; a view of
      // another class under the id instead throws ClassCastException at this assignment.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAddFollowUp;
      AppCompatImageView ivAddFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFollowUp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_follow_ups;
      RecyclerView recyclerViewFollowUps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollowUps == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      AppCompatImageView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentFollowUpRecordBinding((ConstraintLayout) rootView, emptyView,
          ivAddFollowUp, progressBar, recyclerViewFollowUps, smartRefreshLayout, tvCallPhone);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads "Missing
    // required view with ID: com.rallalor.crm.management:id/tvCallPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in the lookup order is reported; later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
