/*
 * Binds the item_signer layout, a LinearLayoutCompat root holding a selection icon, a disabled tag
 * and the employee name. Both inflate overloads inflate the layout and pass the root to bind,
 * which resolves the three children in sequence. bind either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemSignerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDisabledTag;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  public ItemSignerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull TextView tvDisabledTag,
      @NonNull AppCompatTextView tvEmployeeName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvDisabledTag = tvDisabledTag;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Adding it to the parent is a separate step
    // gated on attachToParent, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_signer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, bypassing the return and reaching the throw with id
    // set to the failing view.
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
      // The found view is assigned to the declared type, so a view of a different class under this
      // id raises ClassCastException rather than the missing-view message.
      AppCompatTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSignerBinding((LinearLayoutCompat) rootView, ivSelected, tvDisabledTag,
          tvEmployeeName);
    }
    // Reached only after a break. If ivSelected and tvEmployeeName both exist but tvDisabledTag
    // does not, the message names tvDisabledTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
