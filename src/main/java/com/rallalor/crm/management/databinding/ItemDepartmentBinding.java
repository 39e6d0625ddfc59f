/*
 * Holds typed references to the checkbox and three text views of the item_department layout. Both
 * inflate overloads build the layout and pass its root to bind, which looks up each child by ID
 * and constructs the immutable holder. bind also works on a view inflated elsewhere.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final TextView tvEmployeeCount;

  @NonNull
  public final TextView tvSubLevel;

  /**
   * Stores the views as given, without checks; bind is what guarantees that none is null.
   */
  public ItemDepartmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull AppCompatTextView tvDepartmentName, @NonNull TextView tvEmployeeCount,
      @NonNull TextView tvSubLevel) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEmployeeCount = tvEmployeeCount;
    this.tvSubLevel = tvSubLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but still passes parent, so the parent can supply layout params.
    // Attaching happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvEmployeeCount;
      // If this returns null, id still holds R.id.tvEmployeeCount, so the message names it even
      // though the two earlier views were found.
      TextView tvEmployeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeCount == null) {
        break missingId;
      }

      id = R.id.tvSubLevel;
      TextView tvSubLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDepartmentBinding((LinearLayout) rootView, cbSelect, tvDepartmentName,
          tvEmployeeCount, tvSubLevel);
    }
    // Reached only via break, so id is the first ID in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
