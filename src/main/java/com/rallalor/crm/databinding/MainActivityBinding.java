/*
 * Binds the main_activity layout: inflate creates the view tree, and bind resolves the divider
 * line, the BottomNavView and the content FrameLayout, throwing if any of them is missing.
 * container is not looked up; it is the root LinearLayout itself, so root and container refer to
 * the same view.
 */
package com.rallalor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.R;
import com.rallalor.crm.module.main.view.BottomNavView;

public final class MainActivityBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final View bottomNavLine;

  @NonNull
  public final BottomNavView bottomNavView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  public MainActivityBinding(@NonNull LinearLayout root, @NonNull View bottomNavLine,
      @NonNull BottomNavView bottomNavView, @NonNull LinearLayout container,
      @NonNull FrameLayout content) {
    this.root = root;
    this.bottomNavLine = bottomNavLine;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards. With attachToParent true,
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bottom_nav_line, bottom_nav_view, content. id is updated before
      // each one so that a failure reports the view that was not found.
      id = R.id.bottom_nav_line;
      View bottomNavLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLine == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The root is reused as container with no lookup. A root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, bottomNavLine, bottomNavView,
          container, content);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form, so a missing content view produces a message ending in that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
