/*
 * Binds the activity_drop_pool layout, rooted in a ConstraintLayout, to four required children: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout from the scwang refresh library and a
 * TitleView. inflate produces the layout and passes its root to bind. bind checks the four ids in
 * order and throws a NullPointerException for the first one missing, otherwise building the
 * binding.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityDropPoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvClientList;

  /**
   * bind fails with ClassCastException if the view under this id is not a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleLayout;

  /**
   * Stores the four views unchanged; no lookup is done here.
   */
  public ActivityDropPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rvClientList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvClientList = rvClientList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDropPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDropPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root. The optional parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_drop_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent by the time bind can throw
    // for a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityDropPoolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // If rvClientList and titleLayout were both missing, the break here fires first, so only
      // rvClientList is named.
      id = R.id.rvClientList;
      RecyclerView rvClientList = ViewBindings.findChildViewById(rootView, id);
      if (rvClientList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityDropPoolBinding((ConstraintLayout) rootView, layoutEmpty, rvClientList,
          smartRefreshLayout, titleLayout);
    }
    // id names the lookup that broke out, such as "com.rallalor.crm.management:id/titleLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
