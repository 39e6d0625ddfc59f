/*
 * Gives typed, ready-made references to the fragment_my_leads_list views so callers can use them
 * without looking each one up. The inflate methods build the view tree and then hand its root to
 * bind, and callers can also call bind directly on a tree they already hold. bind finds ten
 * required children by id, fails on the first one that is absent, and otherwise passes them with
 * the root to the constructor. The result exposes every view as a final field, and getRoot returns
 * the top view for callers that need to display or attach it.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.crm.management.R;

public final class FragmentMyLeadsListBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every other field below is a descendant of this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatImageView iconNotification;

  @NonNull
  public final LinearLayoutCompat layoutSortFilter;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Stores the views exactly as passed, with no checks; only bind verifies that each one came from
   * the layout.
   */
  public FragmentMyLeadsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull AppCompatImageView iconNotification,
      @NonNull LinearLayoutCompat layoutSortFilter, @NonNull RelativeLayout notificationLayout,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvFilter,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iconNotification = iconNotification;
    this.layoutSortFilter = layoutSortFilter;
    this.notificationLayout = notificationLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvNumber = tvNumber;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLeadsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any parent
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLeadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's LayoutParams
    // for that parent's type without adding it; the addView below attaches it only when asked, so
    // it is added at most once.
    View root = inflater.inflate(R.layout.fragment_my_leads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyLeadsListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Success returns from inside this labelled block and every null lookup breaks out of it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.emptyView;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException here instead of being reported as missing.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iconNotification;
      AppCompatImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.layoutSortFilter;
      LinearLayoutCompat layoutSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilter == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both tvFilter and tvSort are absent, only tvFilter
      // is named in the error.
      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root cast runs only after all ten children were found, and throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentMyLeadsListBinding((ConstraintLayout) rootView, emptyView, iconNotification,
          layoutSortFilter, notificationLayout, progressBar, recyclerView, smartRefreshLayout,
          tvFilter, tvNumber, tvSort);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // example ending in id/tvSort when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
