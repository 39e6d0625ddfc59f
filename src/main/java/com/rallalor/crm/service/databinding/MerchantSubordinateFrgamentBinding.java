/*
 * Holds the ConstraintLayout root of the merchant_subordinate_frgament layout and five child views
 * found inside it. inflate builds the tree and hands it to bind. bind looks up each child by ID
 * and constructs the binding only once all of them exist. This way a binding object never carries
 * a null view.
 */
package com.rallalor.crm.service.databinding;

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

import com.rallalor.crm.service.R;

public final class MerchantSubordinateFrgamentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Takes the views as given without validation; bind supplies references it has already checked.
   */
  public MerchantSubordinateFrgamentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout root, the object bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantSubordinateFrgamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container sets the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantSubordinateFrgamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because attaching is done by the
    // addView call below. A null parent combined with a true attachToParent fails there.
    View root = inflater.inflate(R.layout.merchant_subordinate_frgament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantSubordinateFrgamentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block early means a lookup returned null, and id still names that view.
    // Falling through to the return means all five were found.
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
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new MerchantSubordinateFrgamentBinding((ConstraintLayout) rootView, employeeSelector,
          emptyView, fragmentContainer, tvSelected, tvSelectedEmployee);
    }
    // A missing fragmentContainer, for example, produces a message ending in id/fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
