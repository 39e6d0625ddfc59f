/*
 * Gives typed access to the five required children of the activity_contract layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent if asked, then pass the root to bind. bind finds each child by id and either builds the
 * instance through the constructor or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateContract;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayoutCompat tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views as they are, with no lookup or check; only bind verifies each one
   * against the layout first.
   */
  public ActivityContractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCreateContract, @NonNull RecyclerView rvFilterOptions,
      @NonNull TitleView titleView, @NonNull LinearLayoutCompat tvSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreateContract = btnCreateContract;
    this.rvFilterOptions = rvFilterOptions;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root from, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent,
    // which is what bind needs. A given parent still supplies layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCreateContract;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the break.
      AppCompatTextView btnCreateContract = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateContract == null) {
        break missingId;
      }

      id = R.id.rvFilterOptions;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayoutCompat tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContractBinding((LinearLayout) rootView, btnCreateContract,
          rvFilterOptions, titleView, tvSearch, viewPager);
    }
    // id still holds the lookup that failed, so a missing tvSearch gives a message ending
    // "com.rallalor.crm.management:id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
