/*
 * Maps the activity_patrol_record layout onto five typed child views under a ConstraintLayout
 * root, including a SmartRefreshLayout and a RecyclerView. The inflate overloads create the view
 * tree. bind then locates each child by ID and either returns a fully populated instance or
 * throws, naming the first ID it could not find.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityPatrolRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreatePatrol;

  /**
   * A second ConstraintLayout inside the root; the root itself is reached through rootView or
   * getRoot, not through this field.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView rvPatrolRecords;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView toolbar;

  public ActivityPatrolRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreatePatrol, @NonNull ConstraintLayout contentContainer,
      @NonNull RecyclerView rvPatrolRecords, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView toolbar) {
    this.rootView = rootView;
    this.btnCreatePatrol = btnCreatePatrol;
    this.contentContainer = contentContainer;
    this.rvPatrolRecords = rvPatrolRecords;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is the separate step below, done only on
    // request.
    View root = inflater.inflate(R.layout.activity_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the constructor call and lands on the error code, with id
    // telling which lookup failed.
    missingId: {
      id = R.id.btnCreatePatrol;
      AppCompatTextView btnCreatePatrol = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePatrol == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rvPatrolRecords;
      RecyclerView rvPatrolRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolRecords == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Declared as SmartRefreshLayout, so a view of another class under this ID fails the
      // implicit cast instead of giving null.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityPatrolRecordBinding((ConstraintLayout) rootView, btnCreatePatrol,
          contentContainer, rvPatrolRecords, smartRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is signalled by throwing, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
