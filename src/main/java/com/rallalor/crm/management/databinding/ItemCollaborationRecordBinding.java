/*
 * Binds the item_collaboration_record layout to typed, final fields so callers reach its six child
 * views without repeated lookups. Both inflate overloads end in bind. bind fetches each required
 * child by id and builds the holder only when all six are present; otherwise it throws, naming the
 * absent id. Once built, an instance never changes its references.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemCollaborationRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so a layout or view with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCommissionRate;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final AppCompatTextView tvCollaboratorName;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStop;

  public ItemCollaborationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCommissionRate, @NonNull LinearLayout layoutStop,
      @NonNull AppCompatTextView tvCollaboratorName, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.etCommissionRate = etCommissionRate;
    this.layoutStop = layoutStop;
    this.tvCollaboratorName = tvCollaboratorName;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollaborationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params in the root XML are not resolved against any container,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollaborationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while attachment waits. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_collaboration_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollaborationRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etCommissionRate;
      // findChildViewById returns a generic View subtype. A child with this id but another class
      // throws ClassCastException on this assignment instead of giving null.
      AppCompatEditText etCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (etCommissionRate == null) {
        break missingId;
      }

      id = R.id.layoutStop;
      LinearLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.tvCollaboratorName;
      AppCompatTextView tvCollaboratorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollaboratorName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ItemCollaborationRecordBinding((ConstraintLayout) rootView, etCommissionRate,
          layoutStop, tvCollaboratorName, tvEdit, tvStatus, tvStop);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if the first
    // three views are found and tvEdit is absent, id is R.id.tvEdit and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
