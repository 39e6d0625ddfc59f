/*
 * Binds the employee row layout, whose ConstraintLayout root holds an image view and two text
 * views. The inflate overloads create the tree and pass it to bind, and bind looks up the three
 * children by ID before constructing the object. The constructor stores the references unchecked,
 * so bind is the path that guarantees they are all present.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemEmployeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbSelect;

  @NonNull
  public final TextView tvDisabledTag;

  @NonNull
  public final TextView tvEmployeeName;

  public ItemEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbSelect, @NonNull TextView tvDisabledTag,
      @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDisabledTag = tvDisabledTag;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the value returned is the row root itself; when
    // attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cbSelect;
      AppCompatImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvDisabledTag;
      TextView tvDisabledTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledTag == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEmployeeBinding((ConstraintLayout) rootView, cbSelect, tvDisabledTag,
          tvEmployeeName);
    }
    // The failing numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
