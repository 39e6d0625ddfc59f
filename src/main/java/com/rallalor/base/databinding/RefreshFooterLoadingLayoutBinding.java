/*
 * Wraps refresh_footer_loading_layout. Both inflate overloads inflate the layout and pass its root
 * to bind, which finds each required child and builds the holder, or throws with the name of the
 * first id it cannot find. The one-argument overload passes a null parent and false, so the root
 * gets no parent layout params.
 */
package com.rallalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalor.base.R;

/**
 * Typed handles for refresh_footer_loading_layout: a LinearLayout root holding a
 * LottieAnimationView with id header_lottie and an AppCompat text view with id tvTips.
 */
public final class RefreshFooterLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView headerLottie;

  @NonNull
  public final AppCompatTextView tvTips;

  public RefreshFooterLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView headerLottie, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.headerLottie = headerLottie;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; the view is added just
    // below instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_footer_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the view that
    // was not found; with header_lottie present and tvTips absent, for example, the message names
    // tvTips.
    missingId: {
      id = R.id.header_lottie;
      LottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
      if (headerLottie == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new RefreshFooterLoadingLayoutBinding((LinearLayout) rootView, headerLottie, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
