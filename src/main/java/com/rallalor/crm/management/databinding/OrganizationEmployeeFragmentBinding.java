/*
 * Holds the views of organization_employee_fragment, the root FrameLayout and its RecyclerView,
 * for direct use. The two inflate methods inflate the layout, add it to the parent if asked, and
 * then call bind, which looks up the RecyclerView by id and builds the binding. A layout without
 * that id throws a NullPointerException naming the absent resource, and a root that is not a
 * FrameLayout fails the cast.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds organization_employee_fragment: the employee list.
 */
public final class OrganizationEmployeeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public OrganizationEmployeeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to resolve its layout_ attributes against, so they
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.organization_employee_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationEmployeeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrganizationEmployeeFragmentBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
