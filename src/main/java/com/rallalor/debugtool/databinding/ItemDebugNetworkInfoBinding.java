/*
 * Maps the item_debug_network_info layout to seventeen typed child views plus its ConstraintLayout
 * root, including two JsonRecyclerView instances from the jsonview package. inflate creates the
 * tree and passes its root to bind, which looks up each child by id from detailView through tvUrl
 * in declaration order. It constructs the binding only when every lookup succeeds. The first
 * absent id stops the search and is reported by resource name in a NullPointerException, so an
 * instance returned by bind never holds a null field.
 */
package com.rallalor.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.debugtool.R;
import com.rallalor.debugtool.jsonview.JsonRecyclerView;

public final class ItemDebugNetworkInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final RecyclerView rcyReqHeaders;

  /**
   * Declared as JsonRecyclerView rather than RecyclerView, so the view under this id must be that
   * subclass for bind to succeed.
   */
  @NonNull
  public final JsonRecyclerView rcyRequestJson;

  @NonNull
  public final RecyclerView rcyRespHeaders;

  @NonNull
  public final JsonRecyclerView rcyResponseJson;

  @NonNull
  public final HorizontalScrollView scrRequest;

  @NonNull
  public final HorizontalScrollView scrResponse;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvReqHeadersTips;

  @NonNull
  public final TextView tvRequestTips;

  @NonNull
  public final TextView tvRequestTipsCopy;

  @NonNull
  public final TextView tvRespHeadersTips;

  @NonNull
  public final TextView tvResponseTips;

  @NonNull
  public final TextView tvResponseTipsCopy;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores the views without checking them. bind passes them in field order, each found under the
   * same root, so a direct caller must keep that order and non-null values itself.
   */
  public ItemDebugNetworkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailView, @NonNull RecyclerView rcyReqHeaders,
      @NonNull JsonRecyclerView rcyRequestJson, @NonNull RecyclerView rcyRespHeaders,
      @NonNull JsonRecyclerView rcyResponseJson, @NonNull HorizontalScrollView scrRequest,
      @NonNull HorizontalScrollView scrResponse, @NonNull TextView tvCostTime,
      @NonNull TextView tvReqHeadersTips, @NonNull TextView tvRequestTips,
      @NonNull TextView tvRequestTipsCopy, @NonNull TextView tvRespHeadersTips,
      @NonNull TextView tvResponseTips, @NonNull TextView tvResponseTipsCopy,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.rcyReqHeaders = rcyReqHeaders;
    this.rcyRequestJson = rcyRequestJson;
    this.rcyRespHeaders = rcyRespHeaders;
    this.rcyResponseJson = rcyResponseJson;
    this.scrRequest = scrRequest;
    this.scrResponse = scrResponse;
    this.tvCostTime = tvCostTime;
    this.tvReqHeadersTips = tvReqHeadersTips;
    this.tvRequestTips = tvRequestTips;
    this.tvRequestTipsCopy = tvRequestTipsCopy;
    this.tvRespHeadersTips = tvRespHeadersTips;
    this.tvResponseTips = tvResponseTips;
    this.tvResponseTipsCopy = tvResponseTipsCopy;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to derive layout parameters from. Passing a parent
    // through the three-argument overload lets the root's layout attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only reads layout parameters from parent.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_debug_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugNetworkInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view being sought, so no separate flag is needed per view.
    missingId: {
      id = R.id.detailView;
      ConstraintLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.rcyReqHeaders;
      RecyclerView rcyReqHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rcyReqHeaders == null) {
        break missingId;
      }

      id = R.id.rcyRequestJson;
      // findChildViewById is generic, so assigning its result to a JsonRecyclerView inserts a
      // cast. A view of another type under this id raises ClassCastException instead of the
      // missing-id error.
      JsonRecyclerView rcyRequestJson = ViewBindings.findChildViewById(rootView, id);
      if (rcyRequestJson == null) {
        break missingId;
      }

      id = R.id.rcyRespHeaders;
      RecyclerView rcyRespHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rcyRespHeaders == null) {
        break missingId;
      }

      id = R.id.rcyResponseJson;
      JsonRecyclerView rcyResponseJson = ViewBindings.findChildViewById(rootView, id);
      if (rcyResponseJson == null) {
        break missingId;
      }

      id = R.id.scrRequest;
      HorizontalScrollView scrRequest = ViewBindings.findChildViewById(rootView, id);
      if (scrRequest == null) {
        break missingId;
      }

      id = R.id.scrResponse;
      HorizontalScrollView scrResponse = ViewBindings.findChildViewById(rootView, id);
      if (scrResponse == null) {
        break missingId;
      }

      id = R.id.tvCostTime;
      TextView tvCostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tvReqHeadersTips;
      TextView tvReqHeadersTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReqHeadersTips == null) {
        break missingId;
      }

      id = R.id.tvRequestTips;
      TextView tvRequestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTips == null) {
        break missingId;
      }

      id = R.id.tvRequestTipsCopy;
      TextView tvRequestTipsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTipsCopy == null) {
        break missingId;
      }

      id = R.id.tvRespHeadersTips;
      TextView tvRespHeadersTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRespHeadersTips == null) {
        break missingId;
      }

      id = R.id.tvResponseTips;
      TextView tvResponseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTips == null) {
        break missingId;
      }

      id = R.id.tvResponseTipsCopy;
      TextView tvResponseTipsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTipsCopy == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvUrl is the last of seventeen checks. If only it were absent, sixteen views would be
      // found and the exception would still name R.id.tvUrl, not an earlier id.
      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all children are found, so a root
      // of another type passes every lookup and then fails here with ClassCastException.
      return new ItemDebugNetworkInfoBinding((ConstraintLayout) rootView, detailView,
          rcyReqHeaders, rcyRequestJson, rcyRespHeaders, rcyResponseJson, scrRequest, scrResponse,
          tvCostTime, tvReqHeadersTips, tvRequestTips, tvRequestTipsCopy, tvRespHeadersTips,
          tvResponseTips, tvResponseTipsCopy, tvState, tvTime, tvUrl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
