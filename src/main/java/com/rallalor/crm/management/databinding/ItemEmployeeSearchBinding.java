/*
 * Binds the employee search row layout, whose LinearLayoutCompat root contains one image view and
 * two text views. inflate creates the tree, optionally adds it to a parent, and hands it to bind.
 * bind finds each child by ID and builds the binding only when all three exist; otherwise it
 * throws. The resulting object is just a set of final references, so it has no other state.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemEmployeeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvEmployeeId;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  public ItemEmployeeSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvEmployeeId,
      @NonNull AppCompatTextView tvEmployeeName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are set on the root until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so bind receives the new root rather than the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_employee_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      AppCompatTextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      AppCompatTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type fails this cast.
      return new ItemEmployeeSearchBinding((LinearLayoutCompat) rootView, ivSelected, tvEmployeeId,
          tvEmployeeName);
    }
    // Converts the missing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
