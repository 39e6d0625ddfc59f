/*
 * Binds fragment_subordinate_leads to typed fields: an employee selector, an empty view, a frame
 * that can hold other content, and two text views. inflate creates the view tree and passes its
 * root to bind, which checks all five children in a fixed order before calling the constructor. If
 * any child is missing, no object is built and the failure names the first absent id. getRoot
 * returns the top view.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class FragmentSubordinateLeadsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, which is separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout employeeSelector;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvSelectedEmployee;

  public FragmentSubordinateLeadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout employeeSelector, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatTextView tvSelected,
      @NonNull AppCompatTextView tvSelectedEmployee) {
    this.rootView = rootView;
    this.employeeSelector = employeeSelector;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.tvSelected = tvSelected;
    this.tvSelectedEmployee = tvSelectedEmployee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubordinateLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubordinateLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root parent-specific LayoutParams;
    // it is attached only by the addView below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_subordinate_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubordinateLeadsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each check sets id before the lookup, so at the break, id always holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.employeeSelector;
      ConstraintLayout employeeSelector = ViewBindings.findChildViewById(rootView, id);
      if (employeeSelector == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // Assigning to FrameLayout casts the found view, so a view with this id but of an
      // incompatible class throws ClassCastException here.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // This is checked last, so it is reported only when the four earlier views all exist; if
      // employeeSelector and tvSelectedEmployee are both absent, the error names employeeSelector.
      id = R.id.tvSelectedEmployee;
      AppCompatTextView tvSelectedEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEmployee == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentSubordinateLeadsBinding((ConstraintLayout) rootView, employeeSelector,
          emptyView, fragmentContainer, tvSelected, tvSelectedEmployee);
    }
    // getResourceName gives the readable package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
