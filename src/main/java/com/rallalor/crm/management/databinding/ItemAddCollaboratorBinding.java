/*
 * Binds item_add_collaborator, a row with an editable field and two text views, to typed fields.
 * inflate creates the row, optionally adds it to parent, and passes it to bind. bind requires all
 * three children by id and throws on the first missing one, so a returned binding always has all
 * of them set.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemAddCollaboratorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemAddCollaboratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the row LayoutParams suited to that parent,
    // while the decision to add it is left to attachToParent.
    View root = inflater.inflate(R.layout.item_add_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCollaboratorBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup records its id first, so at a break, id names the view that was not found.
    missingId: {
      id = R.id.etNumber;
      // The assignment casts the found view to AppCompatEditText; a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAddCollaboratorBinding((ConstraintLayout) rootView, etNumber, tvDelete,
          tvName);
    }
    // For example, if tvDelete is absent but etNumber exists, the message ends with id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
