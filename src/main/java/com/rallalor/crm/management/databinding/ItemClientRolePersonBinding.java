/*
 * Binds the item_client_role_person layout, whose root is a CardView holding a ConstraintLayout
 * and four text views. inflate builds the view tree and hands it to bind. bind fetches the five
 * children by ID in order and wraps them with the root in one binding object. A missing child
 * aborts bind with a NullPointerException naming the first absent ID, and a root that is not a
 * CardView fails at the cast.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemClientRolePersonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A ConstraintLayout found by ID inside the card, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutJobTitle;

  @NonNull
  public final AppCompatTextView tvRatio;

  @NonNull
  public final AppCompatTextView tvRatioLabel;

  @NonNull
  public final AppCompatTextView tvRoleType;

  @NonNull
  public final AppCompatTextView tvUserName;

  public ItemClientRolePersonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutJobTitle, @NonNull AppCompatTextView tvRatio,
      @NonNull AppCompatTextView tvRatioLabel, @NonNull AppCompatTextView tvRoleType,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.layoutJobTitle = layoutJobTitle;
    this.tvRatio = tvRatio;
    this.tvRatioLabel = tvRatioLabel;
    this.tvRoleType = tvRoleType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientRolePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientRolePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_role_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientRolePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutJobTitle;
      ConstraintLayout layoutJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobTitle == null) {
        break missingId;
      }

      // Order matters for the error: if tvRatio and tvUserName were both missing, bind breaks here
      // and the message names tvRatio.
      id = R.id.tvRatio;
      AppCompatTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRatioLabel;
      AppCompatTextView tvRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioLabel == null) {
        break missingId;
      }

      id = R.id.tvRoleType;
      AppCompatTextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast comes after them, so a missing
      // child is reported before a wrong root type.
      return new ItemClientRolePersonBinding((CardView) rootView, layoutJobTitle, tvRatio,
          tvRatioLabel, tvRoleType, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
