/*
 * Binds the item_commission_employee layout: a ConstraintLayout root holding one image view and
 * two text views. The inflate overloads create the view and pass it to bind; bind finds the three
 * children by id and fails with the missing id's resource name if any is absent.
 */
package com.rallalor.crm.user.databinding;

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

import com.rallalor.crm.user.R;

public final class ItemCommissionEmployeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDisabledTag;

  @NonNull
  public final TextView tvEmployeeName;

  /**
   * Stores the views unchecked; callers normally reach it through bind, which has already
   * confirmed each view exists.
   */
  public ItemCommissionEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull TextView tvDisabledTag,
      @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvDisabledTag = tvDisabledTag;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here; attaching happens in the next
    // step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_commission_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path after the labeled block can name the view
    // that broke out, checked in the order ivSelected, tvDisabledTag, tvEmployeeName.
    missingId: {
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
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

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new ItemCommissionEmployeeBinding((ConstraintLayout) rootView, ivSelected,
          tvDisabledTag, tvEmployeeName);
    }
    // The message carries the resource name, not the raw integer, so a failing layout can be
    // traced to the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
