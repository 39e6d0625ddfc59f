/*
 * Binds the item_breadcrumb layout. inflate turns the layout into a view tree and hands it to
 * bind. bind looks up the separator image and the breadcrumb text by ID and wraps them with the
 * root in one binding object. Callers reach the views through its final fields, and getRoot gives
 * the LinearLayout. A missing child stops bind with a NullPointerException naming that view's
 * resource.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemBreadcrumbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageSeparator;

  @NonNull
  public final TextView tvBreadcrumb;

  public ItemBreadcrumbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageSeparator, @NonNull TextView tvBreadcrumb) {
    this.rootView = rootView;
    this.imageSeparator = imageSeparator;
    this.tvBreadcrumb = tvBreadcrumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view. The attach is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreadcrumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageSeparator;
      AppCompatImageView imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.tvBreadcrumb;
      TextView tvBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (tvBreadcrumb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBreadcrumbBinding((LinearLayout) rootView, imageSeparator, tvBreadcrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
