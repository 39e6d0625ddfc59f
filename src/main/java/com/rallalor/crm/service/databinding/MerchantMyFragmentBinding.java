/*
 * Binds the merchant_my_fragment layout, whose root is a LinearLayoutCompat, to typed references
 * for seven child views. The inflate overloads create the view tree and then pass it to bind. bind
 * can also be called on a tree inflated elsewhere. bind checks each child in a fixed order and
 * either returns a fully populated binding or throws, naming the first child it could not find.
 * Because every field is final, the references stay fixed for the life of the binding.
 */
package com.rallalor.crm.service.databinding;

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

import com.rallalor.crm.service.R;

public final class MerchantMyFragmentBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views without checking them. Going through bind is what guarantees each one was
   * found under the root.
   */
  public MerchantMyFragmentBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Returns the same LinearLayoutCompat that bind cast from its argument, typed more narrowly than
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters do not come
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the parent only shapes the root's layout parameters.
    // The optional addView then attaches it, and for that step parent must not be null.
    View root = inflater.inflate(R.layout.merchant_my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantMyFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so whichever lookup breaks out leaves id naming the
    // missing view. For example, if only tabTips is absent, the first three lookups pass and id
    // ends as R.id.tabTips.
    missingId: {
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

      // The root must be a LinearLayoutCompat for this cast to succeed; any other type throws
      // ClassCastException.
      return new MerchantMyFragmentBinding((LinearLayoutCompat) rootView, employeeSelector,
          emptyEmployeeView, tabRecyclerView, tabTips, tvSelected, tvSelectedEmployee, viewPager);
    }
    // The thrown NullPointerException carries the full resource name, such as one ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
