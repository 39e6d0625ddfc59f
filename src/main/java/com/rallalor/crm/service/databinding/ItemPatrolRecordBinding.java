/*
 * Gives typed access to a patrol record row: a RecyclerView for media files and seven text views
 * for address, create time, reject reason, remark, resubmit, service person and status, under a
 * ConstraintLayout root. The inflate overloads build the layout from R.layout.item_patrol_record
 * and hand it to bind. bind looks up the eight children in a fixed order and, when all exist,
 * passes them to the constructor in that same order; otherwise it throws naming the first absent
 * id.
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

import com.rallalor.crm.service.R;

public final class ItemPatrolRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvMediaFiles;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvRejectReason;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvResubmit;

  @NonNull
  public final AppCompatTextView tvServicePerson;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Parameters follow the lookup order in bind, and the constructor stores them as given without
   * checks.
   */
  public ItemPatrolRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMediaFiles, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvRejectReason,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvResubmit,
      @NonNull AppCompatTextView tvServicePerson, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.rvMediaFiles = rvMediaFiles;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvRejectReason = tvRejectReason;
    this.tvRemark = tvRemark;
    this.tvResubmit = tvResubmit;
    this.tvServicePerson = tvServicePerson;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated row rather than parent.
    View root = inflater.inflate(R.layout.item_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolRecordBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each run only after the previous succeeded; if tvRejectReason is missing,
    // rvMediaFiles, tvAddress and tvCreateTime were found, the break leaves id at
    // R.id.tvRejectReason, and the last four are skipped.
    missingId: {
      id = R.id.rvMediaFiles;
      RecyclerView rvMediaFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaFiles == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      AppCompatTextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvServicePerson;
      AppCompatTextView tvServicePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePerson == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for this cast to succeed.
      return new ItemPatrolRecordBinding((ConstraintLayout) rootView, rvMediaFiles, tvAddress,
          tvCreateTime, tvRejectReason, tvRemark, tvResubmit, tvServicePerson, tvStatus);
    }
    // The thrown message names only the first missing id, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
