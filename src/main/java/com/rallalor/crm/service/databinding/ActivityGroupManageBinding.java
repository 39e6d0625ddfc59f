/*
 * Binds the group-management layout. inflate creates R.layout.activity_group_manage, and bind
 * resolves the four required children (llCreateGroup, recyclerGroups, sortLayout and titleBar),
 * failing fast if any is absent. The resulting object exposes them as final fields beside the
 * LinearLayout root.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final RecyclerView recyclerGroups;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TitleView titleBar;

  public ActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateGroup, @NonNull RecyclerView recyclerGroups,
      @NonNull RelativeLayout sortLayout, @NonNull TitleView titleBar) {
    this.rootView = rootView;
    this.llCreateGroup = llCreateGroup;
    this.recyclerGroups = recyclerGroups;
    this.sortLayout = sortLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater can take layout params from parent while still
    // returning the inflated root. Attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported
    // even when several are absent.
    missingId: {
      id = R.id.llCreateGroup;
      LinearLayout llCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCreateGroup == null) {
        break missingId;
      }

      id = R.id.recyclerGroups;
      RecyclerView recyclerGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroups == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityGroupManageBinding((LinearLayout) rootView, llCreateGroup, recyclerGroups,
          sortLayout, titleBar);
    }
    // getResourceName turns the failing ID into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
