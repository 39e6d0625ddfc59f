/*
 * Binds the item_bottom_nav layout: inflate builds the view tree, and bind looks up the icon and
 * name views in it, failing fast if either is absent. The root has to be a LinearLayout because
 * bind casts the root view to one.
 */
package com.rallalor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.R;

public final class ItemBottomNavBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemBottomNavBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params on the root element that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards, so root is the layout's
    // own root rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still holding the ID that failed. The
    // lookups run in order, imgIcon then tvName, so the error names the first missing view.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBottomNavBinding((LinearLayout) rootView, imgIcon, tvName);
    }
    // For example, if imgIcon is found but tvName is not, id is R.id.tvName, and getResourceName
    // supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
