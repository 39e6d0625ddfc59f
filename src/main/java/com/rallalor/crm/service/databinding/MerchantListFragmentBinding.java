/*
 * Wraps an inflated merchant_list_fragment layout and holds direct references to its
 * ConstraintLayout root and seven of its child views. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * looks up every child by ID before calling the constructor. A successful bind therefore leaves no
 * field null, and callers can use the views without checks. If any child is absent, bind throws
 * before any binding object is created.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.crm.service.R;

public final class MerchantListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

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
  public final AppCompatTextView tvNumber;

  /**
   * Stores the given views as they are, with no lookup or null check of its own. bind is the path
   * that makes sure the references really come from the layout.
   */
  public MerchantListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayoutCompat layoutSortFilter,
      @NonNull RelativeLayout notificationLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutSortFilter = layoutSortFilter;
    this.notificationLayout = notificationLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNumber = tvNumber;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. It returns the same object that bind
   * cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit that container, and
    // attachment happens separately below. Calling this with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.merchant_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, so the code after the block can name it. Reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // raises ClassCastException here.
      return new MerchantListFragmentBinding((ConstraintLayout) rootView, emptyView,
          layoutSortFilter, notificationLayout, progressBar, recyclerView, smartRefreshLayout,
          tvNumber);
    }
    // getResourceName returns the package:type/entry form, so a missing tvNumber gives a message
    // ending in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
