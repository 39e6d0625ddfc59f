/*
 * Binds the activity_task_list layout: a LinearLayout root holding a tab RecyclerView, a TitleView
 * toolbar and a ViewPager2. inflate builds the tree and calls bind, which finds the three children
 * by id in that order and throws on the first one absent.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityTaskListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tabRecyclerView, @NonNull TitleView toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; a given parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return, leaving id set to that view's id for the error
    // message.
    missingId: {
      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTaskListBinding((LinearLayout) rootView, tabRecyclerView, toolbar,
          viewPager);
    }
    // For example, with tabRecyclerView present and toolbar missing, id is R.id.toolbar, and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
