/*
 * Binds the fragment_my_leads layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout: inflate builds the tree and hands its root to bind, which finds seven child
 * views by id in a fixed order and passes them with the root to the constructor. The fields are
 * final and only hold references; no adapter, page or text is set here. A binding is returned only
 * when all seven are found; otherwise bind throws a NullPointerException naming the first missing
 * id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.crm.management.R;

public final class FragmentMyLeadsBinding implements ViewBinding {
  /**
   * getRoot returns this same view with its narrowed type, so callers get a LinearLayoutCompat
   * without casting.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout employeeSelector;

  @NonNull
  public final LinearLayout emptyEmployeeView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final AppCompatImageView tabTips;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvSelectedEmployee;

  /**
   * A ViewPager2 shows no pages until it has an adapter, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyLeadsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout employeeSelector, @NonNull LinearLayout emptyEmployeeView,
      @NonNull RecyclerView tabRecyclerView, @NonNull AppCompatImageView tabTips,
      @NonNull AppCompatTextView tvSelected, @NonNull AppCompatTextView tvSelectedEmployee,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.employeeSelector = employeeSelector;
    this.emptyEmployeeView = emptyEmployeeView;
    this.tabRecyclerView = tabRecyclerView;
    this.tabTips = tabTips;
    this.tvSelected = tvSelected;
    this.tvSelectedEmployee = tvSelectedEmployee;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; with
    // attachToParent true, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLeadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById returns null on no match, and its result is cast to the declared type,
      // so a view of the wrong class under an id throws ClassCastException rather than reaching
      // the null check.
      id = R.id.employeeSelector;
      ConstraintLayout employeeSelector = ViewBindings.findChildViewById(rootView, id);
      if (employeeSelector == null) {
        break missingId;
      }

      id = R.id.emptyEmployeeView;
      LinearLayout emptyEmployeeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyEmployeeView == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabTips;
      AppCompatImageView tabTips = ViewBindings.findChildViewById(rootView, id);
      if (tabTips == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedEmployee;
      AppCompatTextView tvSelectedEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEmployee == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat means bind fails with ClassCastException if given a root of
      // another type, such as the ConstraintLayout roots the other bindings take.
      return new FragmentMyLeadsBinding((LinearLayoutCompat) rootView, employeeSelector,
          emptyEmployeeView, tabRecyclerView, tabTips, tvSelected, tvSelectedEmployee, viewPager);
    }
    // If employeeSelector is absent, the message names
    // "com.rallalor.crm.management:id/employeeSelector". Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
