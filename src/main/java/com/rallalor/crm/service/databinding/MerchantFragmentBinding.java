/*
 * Binds the merchant_fragment layout: a ConstraintLayout root holding a title ConstraintLayout,
 * two AppCompatTextViews, a LinearLayoutCompat and a ViewPager2. The inflate overloads build the
 * tree and hand its root to bind. Bind resolves the five children by id and either returns a
 * binding holding all of them or throws NullPointerException naming the first one not found.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.crm.service.R;

public final class MerchantFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvMerchantMe;

  @NonNull
  public final AppCompatTextView tvMerchantSubordinateClue;

  /**
   * A LinearLayoutCompat container rather than a text view; bind requires that class under this
   * id.
   */
  @NonNull
  public final LinearLayoutCompat tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * titleLayout and the root share a type, as do the two AppCompatTextViews, so swapped arguments
   * compile; bind passes them in field order.
   */
  public MerchantFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView tvMerchantMe,
      @NonNull AppCompatTextView tvMerchantSubordinateClue,
      @NonNull LinearLayoutCompat tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvMerchantMe = tvMerchantMe;
    this.tvMerchantSubordinateClue = tvMerchantSubordinateClue;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.merchant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMerchantMe;
      AppCompatTextView tvMerchantMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantMe == null) {
        break missingId;
      }

      id = R.id.tvMerchantSubordinateClue;
      AppCompatTextView tvMerchantSubordinateClue = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSubordinateClue == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayoutCompat tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Checked last, so it is looked up only when the four earlier views exist.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MerchantFragmentBinding((ConstraintLayout) rootView, titleLayout, tvMerchantMe,
          tvMerchantSubordinateClue, tvSearch, viewPager);
    }
    // Example: if tvSearch is absent, id still holds R.id.tvSearch and the exception names
    // package:id/tvSearch; viewPager is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
