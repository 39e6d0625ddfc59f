/*
 * Wraps the activity_select_lead layout, with a title bar, a search EditText, a filter label, a
 * leads RecyclerView and a confirm button, in a typed binding. inflate creates the view tree and
 * bind resolves the five required children in order before building the instance. A missing child
 * stops binding with a NullPointerException naming that id, so a partly bound instance never
 * exists.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivitySelectLeadBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which must be a LinearLayout or the cast throws.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * A plain android.widget.EditText, so callers get the framework type rather than an AppCompat
   * subclass.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvLeads;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Public, but stores the given views unchecked; going through bind is what guarantees that every
   * field refers to a real view.
   */
  public ActivitySelectLeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull EditText etSearch,
      @NonNull RecyclerView rvLeads, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.rvLeads = rvLeads;
    this.titleView = titleView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; a parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_select_lead, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLeadBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the throw below runs
    // only for a missing view.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvLeads;
      RecyclerView rvLeads = ViewBindings.findChildViewById(rootView, id);
      if (rvLeads == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivitySelectLeadBinding((LinearLayout) rootView, btnConfirm, etSearch, rvLeads,
          titleView, tvFilter);
    }
    // If btnConfirm alone were absent, binding would stop at the first check and id would still be
    // R.id.btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
