/*
 * Binds item_add_collaborator_search, a LinearLayoutCompat row with a selection icon, a tag text
 * and a name text, to typed fields. inflate creates the row and passes it to bind, which looks up
 * the three children in order and builds the object only when all are present. A missing child
 * stops the lookup and throws with that child's resource name.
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

public final class ItemAddCollaboratorSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id fits, unlike the
   * AppCompatTextView field below.
   */
  @NonNull
  public final TextView tvDisabledTag;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  public ItemAddCollaboratorSearchBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemAddCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCollaboratorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for its LayoutParams but attached only by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_collaborator_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCollaboratorSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Success returns from inside this block, so control reaches the throw after it only through a
    // break on a null lookup.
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
      // Checked last, so it is reported missing only when ivSelected and tvDisabledTag were both
      // found.
      AppCompatTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException at this
      // cast.
      return new ItemAddCollaboratorSearchBinding((LinearLayoutCompat) rootView, ivSelected,
          tvDisabledTag, tvEmployeeName);
    }
    // The full resource name of the first missing id goes into a NullPointerException, so a
    // returned binding never has a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
