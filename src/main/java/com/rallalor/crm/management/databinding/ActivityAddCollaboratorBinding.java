/*
 * Holds typed references to the views of the add-collaborator screen layout. The layout is
 * inflated through inflate, or an existing view tree is passed to bind, which looks up each view
 * by id in a fixed order. If any id is absent, bind throws and names that id. Otherwise it builds
 * the binding, whose getRoot returns the layout's top view. The fields are final and set only by
 * the constructor, so a binding never changes which views it points at.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ActivityAddCollaboratorBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the inflated root to that class; getRoot returns
   * this same object.
   */
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final LinearLayoutCompat recyclerViewAdd;

  @NonNull
  public final RecyclerView rvCollaborationRecords;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvSelectedCollaborators;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvCommissionTip;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMaxTip;

  @NonNull
  public final AppCompatTextView tvNoRecords;

  /**
   * Only stores the references without checking them; bind is the path that guarantees each one
   * was found.
   */
  public ActivityAddCollaboratorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView ivClearSearch, @NonNull LinearLayoutCompat recyclerViewAdd,
      @NonNull RecyclerView rvCollaborationRecords, @NonNull RecyclerView rvSearchResults,
      @NonNull RecyclerView rvSelectedCollaborators, @NonNull LinearLayoutCompat topLayout,
      @NonNull AppCompatTextView tvCommissionTip, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvMaxTip, @NonNull AppCompatTextView tvNoRecords) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageBack = imageBack;
    this.ivClearSearch = ivClearSearch;
    this.recyclerViewAdd = recyclerViewAdd;
    this.rvCollaborationRecords = rvCollaborationRecords;
    this.rvSearchResults = rvSearchResults;
    this.rvSelectedCollaborators = rvSelectedCollaborators;
    this.topLayout = topLayout;
    this.tvCommissionTip = tvCommissionTip;
    this.tvConfirm = tvConfirm;
    this.tvMaxTip = tvMaxTip;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params; the explicit
    // addView below does the attaching, which means a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required view fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollaboratorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so only the first absent view is
      // reported: if etSearch is found but imageBack is not, the block exits with id still set to
      // R.id.imageBack.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdd;
      // Found under the id recyclerViewAdd but typed as LinearLayoutCompat, so the layout must
      // declare that id on a view of this class.
      LinearLayoutCompat recyclerViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdd == null) {
        break missingId;
      }

      id = R.id.rvCollaborationRecords;
      RecyclerView rvCollaborationRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvCollaborationRecords == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.rvSelectedCollaborators;
      RecyclerView rvSelectedCollaborators = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedCollaborators == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCommissionTip;
      AppCompatTextView tvCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTip == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMaxTip;
      AppCompatTextView tvMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTip == null) {
        break missingId;
      }

      id = R.id.tvNoRecords;
      AppCompatTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityAddCollaboratorBinding((LinearLayoutCompat) rootView, etSearch, imageBack,
          ivClearSearch, recyclerViewAdd, rvCollaborationRecords, rvSearchResults,
          rvSelectedCollaborators, topLayout, tvCommissionTip, tvConfirm, tvMaxTip, tvNoRecords);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
