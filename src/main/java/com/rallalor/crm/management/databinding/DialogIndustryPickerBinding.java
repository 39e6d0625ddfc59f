/*
 * Holds typed references to four views of the industry picker and its root. inflate builds the
 * layout detached, adds it to the parent if asked, and passes it to bind. bind looks up each view
 * by id in a fixed order and either returns a binding or throws naming the first id it could not
 * find.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds dialog_industry_picker: the breadcrumb row of chosen levels, the list of the current
 * level, close and confirm.
 */
public final class DialogIndustryPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBreadcrumbs;

  @NonNull
  public final RecyclerView rvIndustryList;

  /**
   * The constructor does no checks of its own; bind is the path that guarantees each view exists.
   */
  public DialogIndustryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBreadcrumbs, @NonNull RecyclerView rvIndustryList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llBreadcrumbs = llBreadcrumbs;
    this.rvIndustryList = rvIndustryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; the attach below
    // then gives the same tree as inflating attached.
    View root = inflater.inflate(R.layout.dialog_industry_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so a layout missing both ivClose and
      // rvIndustryList reports ivClose.
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBreadcrumbs;
      LinearLayout llBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (llBreadcrumbs == null) {
        break missingId;
      }

      id = R.id.rvIndustryList;
      RecyclerView rvIndustryList = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogIndustryPickerBinding((LinearLayout) rootView, btnConfirm, ivClose,
          llBreadcrumbs, rvIndustryList);
    }
    // getResourceName gives the full package:id/name form, for example one ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as this NullPointerException with that name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
