/*
 * Binds the message_list_fragment layout to its ConstraintLayout root and five child views. The
 * inflate overloads build the tree and then pass it to bind. bind verifies each child by ID before
 * it builds the binding. A returned binding therefore has every view present, and a missing view
 * turns into an exception naming it instead of a binding with gaps.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.crm.service.R;

public final class MessageListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout layoutEmptyState;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Stores the views without checks. Callers that skip bind must supply matching, non-null views
   * themselves.
   */
  public MessageListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull ConstraintLayout layoutEmptyState,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutEmptyState = layoutEmptyState;
    this.rvMessage = rvMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyText = tvEmptyText;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only informs the root's layout
    // parameters. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out with id naming that view. For example, if rvMessage is
    // missing, the first two lookups pass and the break leaves id at R.id.rvMessage.
    missingId: {
      id = R.id.ivEmptyIcon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      ConstraintLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; a different type throws
      // ClassCastException here.
      return new MessageListFragmentBinding((ConstraintLayout) rootView, ivEmptyIcon,
          layoutEmptyState, rvMessage, smartRefreshLayout, tvEmptyText);
    }
    // The message carries the full resource name, for instance ending in id/tvEmptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
