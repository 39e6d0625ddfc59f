/*
 * Wraps the splash layout, whose root is its only bound view: inflate builds the layout and passes
 * it to bind, which casts the root and stores it.
 */
package com.rallalor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalor.crm.R;

public final class ActivitySplashBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ActivitySplashBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the root's XML attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Both inflate forms end here, so a root of the wrong class makes the cast in bind fail for
    // them too.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The layout has no views with ids; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivitySplashBinding((ConstraintLayout) rootView);
  }
}
