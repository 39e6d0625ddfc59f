/*
 * Binds the three views of fragment_role_person, a list, an empty-state text and a title, to typed
 * fields. inflate builds the tree and calls bind, while bind finds each child by id and builds the
 * object only when all three exist. Otherwise it throws, naming the first missing id.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class FragmentRolePersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  public FragmentRolePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUserList, @NonNull AppCompatTextView tvEmptyState,
      @NonNull AppCompatTextView tvUserTitle) {
    this.rootView = rootView;
    this.rvUserList = rvUserList;
    this.tvEmptyState = tvEmptyState;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRolePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRolePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's LayoutParams match the parent type;
    // addView then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_role_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRolePersonBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Returns from inside the block when all three are found; any null breaks out and falls
    // through to the error path below.
    missingId: {
      id = R.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      // A view with this id but of another class fails the assignment cast with ClassCastException
      // rather than counting as missing.
      AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      AppCompatTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentRolePersonBinding((ConstraintLayout) rootView, rvUserList, tvEmptyState,
          tvUserTitle);
    }
    // The message names the first missing view in lookup order, for example rvUserList when both
    // it and tvUserTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
