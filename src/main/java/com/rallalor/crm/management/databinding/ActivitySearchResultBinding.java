/*
 * Binds the activity_search_result layout to typed fields. Its ids match the search screen's, but
 * the view behind etSearch is an AppCompatTextView, so the query shows as text rather than as an
 * editable field. inflate builds the layout from R.layout.activity_search_result and delegates to
 * bind. bind requires all seven children, checks them in declaration order, and throws a
 * NullPointerException naming the first one it cannot find. The binding is immutable once made.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The layout root; bind requires the passed view to be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name, this is an AppCompatTextView, so it has no EditText methods; changing it to
   * an edit field means changing this type, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ConstraintLayout layoutSearchHeader;

  @NonNull
  public final ConstraintLayout layoutSearchInput;

  @NonNull
  public final AppCompatTextView tvSearch;

  public ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView etSearch, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull ConstraintLayout layoutSearchHeader, @NonNull ConstraintLayout layoutSearchInput,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutSearchHeader = layoutSearchHeader;
    this.layoutSearchInput = layoutSearchInput;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root; a true
    // attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // With no parent, a true value fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each lookup so the error path
    // knows which view failed.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The lookup is generic, so the result is assigned straight to the declared type; a view of
      // a different class under this id would fail with ClassCastException here.
      AppCompatTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutSearchHeader;
      ConstraintLayout layoutSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHeader == null) {
        break missingId;
      }

      id = R.id.layoutSearchInput;
      ConstraintLayout layoutSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchInput == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, etSearch, fragmentContainer,
          ivBack, ivClear, layoutSearchHeader, layoutSearchInput, tvSearch);
    }
    // Only reachable through a break, with id pointing at the first missing view. If all lookups
    // succeed, the return above leaves the method and this line never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
