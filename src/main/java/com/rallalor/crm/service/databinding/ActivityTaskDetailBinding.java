/*
 * Holds typed references to the views of the activity_task_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * for twenty-one required child views in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id. Callers then reach each view through
 * a public final field and the root through getRoot. No state is kept beyond those references.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnResubmit;

  @NonNull
  public final LinearLayout cardSubmit;

  @NonNull
  public final LinearLayout cardTaskInfo;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDispatchInfo;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final TextView tvImagesText;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final AppCompatTextView tvResubmit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvSubmitHeader;

  @NonNull
  public final TextView tvSubmittedTime;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Assigns each argument to its field with no validation; bind is where presence of each view is
   * enforced.
   */
  public ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnResubmit, @NonNull LinearLayout cardSubmit,
      @NonNull LinearLayout cardTaskInfo, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerImages, @NonNull RelativeLayout titleLayout,
      @NonNull TitleView toolbar, @NonNull TextView tvDeadline, @NonNull TextView tvDispatchInfo,
      @NonNull AppCompatTextView tvEmptyText, @NonNull TextView tvImagesText,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRemark, @NonNull TextView tvRemarkText,
      @NonNull AppCompatTextView tvResubmit, @NonNull TextView tvShopName,
      @NonNull TextView tvStatusTag, @NonNull TextView tvSubmitHeader,
      @NonNull TextView tvSubmittedTime, @NonNull TextView tvTaskDetail,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnResubmit = btnResubmit;
    this.cardSubmit = cardSubmit;
    this.cardTaskInfo = cardTaskInfo;
    this.emptyLayout = emptyLayout;
    this.recyclerImages = recyclerImages;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvDeadline = tvDeadline;
    this.tvDispatchInfo = tvDispatchInfo;
    this.tvEmptyText = tvEmptyText;
    this.tvImagesText = tvImagesText;
    this.tvRejectReason = tvRejectReason;
    this.tvRemark = tvRemark;
    this.tvRemarkText = tvRemarkText;
    this.tvResubmit = tvResubmit;
    this.tvShopName = tvShopName;
    this.tvStatusTag = tvStatusTag;
    this.tvSubmitHeader = tvSubmitHeader;
    this.tvSubmittedTime = tvSubmittedTime;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; attaching, when
    // requested, happens on the next line with parent.addView.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that at the break it still identifies the view that could not be
    // found.
    int id;
    // Each break leaves this labeled block early and skips the constructor call, so the code after
    // the block runs only when a lookup failed.
    missingId: {
      // The first id checked; if btnResubmit is missing, the error names it even when other views
      // are also absent.
      id = R.id.btnResubmit;
      LinearLayout btnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      LinearLayout cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.cardTaskInfo;
      LinearLayout cardTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardTaskInfo == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts, but the search is limited to this rootView, so
      // a toolbar in another tree is never picked up.
      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDispatchInfo;
      TextView tvDispatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchInfo == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with this id that is not an AppCompatTextView throws ClassCastException rather than
      // yielding null.
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvImagesText;
      TextView tvImagesText = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesText == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkText;
      TextView tvRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkText == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      AppCompatTextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatusTag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tvSubmitHeader;
      TextView tvSubmitHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHeader == null) {
        break missingId;
      }

      id = R.id.tvSubmittedTime;
      TextView tvSubmittedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedTime == null) {
        break missingId;
      }

      id = R.id.tvTaskDetail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all twenty-one views were found.
      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups have succeeded.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, btnResubmit, cardSubmit,
          cardTaskInfo, emptyLayout, recyclerImages, titleLayout, toolbar, tvDeadline,
          tvDispatchInfo, tvEmptyText, tvImagesText, tvRejectReason, tvRemark, tvRemarkText,
          tvResubmit, tvShopName, tvStatusTag, tvSubmitHeader, tvSubmittedTime, tvTaskDetail,
          tvTaskTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // tvRejectReason gives a name ending in id/tvRejectReason.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers get no binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
