/*
 * Gives typed, final references to the duplicate-check layout's views. inflate builds the tree
 * from R.layout.fragment_duplicate_check and passes its top view to bind, which finds three
 * required children and passes them with the ConstraintLayout root to the constructor. A missing
 * child ends binding with a NullPointerException naming its id.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class FragmentDuplicateCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvDuplicateList;

  @NonNull
  public final AppCompatTextView tvResultCount;

  public FragmentDuplicateCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvDuplicateList,
      @NonNull AppCompatTextView tvResultCount) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvDuplicateList = rvDuplicateList;
    this.tvResultCount = tvResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; attaching happens
    // below and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_duplicate_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set; if llEmptyView exists but
    // rvDuplicateList does not, the message names rvDuplicateList and tvResultCount is never
    // searched for.
    missingId: {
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

      id = R.id.tvResultCount;
      AppCompatTextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentDuplicateCheckBinding((ConstraintLayout) rootView, llEmptyView,
          rvDuplicateList, tvResultCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
