/*
 * Binds item_income_year_header, a ConstraintLayout root holding one AppCompat text view.
 * Inflation goes through bind, which finds tvYear by id and throws a NullPointerException with the
 * id's resource name if it is absent.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

public final class ItemIncomeYearHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvYear;

  public ItemIncomeYearHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the header view itself; the view is added to the
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_income_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeYearHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: a break when tvYear is missing, leading
    // to the error below.
    missingId: {
      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Cast to ConstraintLayout after the lookup; any other root type throws ClassCastException
      // here.
      return new ItemIncomeYearHeaderBinding((ConstraintLayout) rootView, tvYear);
    }
    // getResourceName converts the id into its package:type/name form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
