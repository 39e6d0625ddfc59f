/*
 * Binds the city picker dialog layout, whose LinearLayout root contains a confirm MaterialButton,
 * a close icon, a breadcrumb row, the city list and a title. bind resolves these five children in
 * a fixed order and hands them to the constructor, so no binding is returned with a null field.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rallalor.crm.management.R;

public final class DialogCityPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, so the layout's breadcrumb element must be a LinearLayout or subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llBreadcrumbs;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvTitle;

  public DialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBreadcrumbs, @NonNull RecyclerView rvCityList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llBreadcrumbs = llBreadcrumbs;
    this.rvCityList = rvCityList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view's id; for example, a layout
    // lacking llBreadcrumbs passes the btnConfirm and ivClose checks and then reports
    // llBreadcrumbs.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBreadcrumbs;
      LinearLayout llBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (llBreadcrumbs == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match getRoot's return type; a different root type
      // throws ClassCastException.
      return new DialogCityPickerBinding((LinearLayout) rootView, btnConfirm, ivClose, llBreadcrumbs,
          rvCityList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
