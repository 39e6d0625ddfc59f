/*
 * Binds work_order_filter_dialog: one image view, three RecyclerViews and two text views under a
 * LinearLayout root. inflate creates the layout without attaching, adds it to the parent on
 * request and passes it to bind. bind resolves the six children one by one, keeping the id of the
 * current lookup in id, and builds the binding only when every one is present. The first absent
 * view ends the block, and a NullPointerException carries its resource name.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds work_order_filter_dialog: urgency, status and type option lists, close, cancel and
 * confirm.
 */
public final class WorkOrderFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvUrgency;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Stores the given views as they are, with no lookup or check; bind is what guarantees they come
   * from rootView.
   */
  public WorkOrderFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvUrgency,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
    this.rvUrgency = rvUrgency;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the explicit addView below is the only attach; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.work_order_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in the order imageClose, rvStatus, rvType, rvUrgency, tvCancel,
      // tvConfirm; with rvType and tvCancel both absent, the break happens at rvType and its name
      // is reported.
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rvUrgency;
      RecyclerView rvUrgency = ViewBindings.findChildViewById(rootView, id);
      if (rvUrgency == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a LinearLayout.
      return new WorkOrderFilterDialogBinding((LinearLayout) rootView, imageClose, rvStatus, rvType,
          rvUrgency, tvCancel, tvConfirm);
    }
    // id still holds the failed lookup's id, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
