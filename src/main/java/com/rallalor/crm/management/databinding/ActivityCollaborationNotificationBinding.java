/*
 * Binds the collaboration-notification screen layout to typed fields: a title bar, a notice area,
 * a progress bar, a pull-to-refresh container around a list, and an included empty-state layout.
 * inflate creates the view tree and passes it to bind. bind looks up each id in sequence, wraps
 * the included layout in its own binding, and fails with the first missing id. Callers reach the
 * nested empty-state views through layoutEmpty rather than through this class's own fields.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityCollaborationNotificationBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Holds a binding for the included empty-state layout rather than a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the given references as they are; bind is the method that finds them and checks them
   * for null.
   */
  public ActivityCollaborationNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyStateBinding layoutEmpty, @NonNull LinearLayout layoutNotice,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotice = layoutNotice;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollaborationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollaborationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collaboration_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollaborationNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // The included layout is first found as a plain View by its id, then handed to the nested
      // binding.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding's own checks happen before
      // layoutNotice is searched for.
      LayoutEmptyStateBinding binding_layoutEmpty = LayoutEmptyStateBinding.bind(layoutEmpty);

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from the smart-refresh library, so the layout must use that class
      // for this id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ActivityCollaborationNotificationBinding((LinearLayoutCompat) rootView,
          binding_layoutEmpty, layoutNotice, progressBar, recyclerView, smartRefreshLayout,
          titleView);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // progressBar when the others before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
