/*
 * Binds the dialog_person_employee_filter layout to typed references for a close icon, a
 * time-options list and a title. inflate builds the view tree from that layout and hands the root
 * to bind. bind looks up each child by id and wraps them, with the root, in one holder whose
 * fields never change. A caller can inflate fresh views or call bind on a tree it already has, and
 * both paths end in bind's checks.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

public final class DialogPersonEmployeeFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTimeOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references as given and checks none of them, so bind is the path that ensures every
   * field is non-null.
   */
  public DialogPersonEmployeeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvTimeOptions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTimeOptions = rvTimeOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching, so attaching is decided below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_person_employee_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonEmployeeFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order below. For example, if ivClose is found but rvTimeOptions
    // is not, id stays R.id.rvTimeOptions, tvTitle is never looked up, and the message names
    // rvTimeOptions.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTimeOptions;
      RecyclerView rvTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPersonEmployeeFilterBinding((ConstraintLayout) rootView, ivClose,
          rvTimeOptions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
