/*
 * Wraps a LinearLayout root and five typed child views of the activity_duplicate_check layout, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the tree and
 * passes it to bind. bind finds every child first and calls the constructor only after that, so an
 * instance it returns has all five set. The fields are final and fixed at construction.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * @noinspection all
 */
public final class ActivityDuplicateCheckBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvDuplicateList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Stores each argument as given, with no lookups or null checks, so only bind guarantees the
   * views are present.
   */
  public ActivityDuplicateCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView rvDuplicateList, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.llEmptyView = llEmptyView;
    this.rvDuplicateList = rvDuplicateList;
    this.toolbar = toolbar;
    this.tvSearchTitle = tvSearchTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent to build layout params from and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // attaching stays with the explicit step below.
    View root = inflater.inflate(R.layout.activity_duplicate_check, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etSearchKeyword;
      // findChildViewById searches below rootView and returns whatever view has this id, cast to
      // the declared type. A view of another class with this id therefore fails here with
      // ClassCastException rather than taking the null branch.
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rvDuplicateList;
      RecyclerView rvDuplicateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicateList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a LinearLayout; none of the id lookups check
      // the root.
      return new ActivityDuplicateCheckBinding((LinearLayout) rootView, etSearchKeyword,
          llEmptyView, rvDuplicateList, toolbar, tvSearchTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a full resource name, for example one ending in id/toolbar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
