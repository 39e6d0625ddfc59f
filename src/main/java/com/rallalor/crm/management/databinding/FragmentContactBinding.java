/*
 * Gives typed, final references to the contact layout's views. inflate builds the tree from
 * R.layout.fragment_contact and passes its top view to bind, which looks up three required
 * children and passes them with the ConstraintLayout root to the constructor. A missing child ends
 * binding with a NullPointerException naming its id.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddContact;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  public FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddContact, @NonNull RecyclerView rvContactList,
      @NonNull AppCompatTextView tvContactTitle) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.rvContactList = rvContactList;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; attaching happens
    // below and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that fails breaks out with id still set; if btnAddContact exists but
    // rvContactList does not, the message names rvContactList and tvContactTitle is never searched
    // for.
    missingId: {
      id = R.id.btnAddContact;
      AppCompatTextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      AppCompatTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, btnAddContact, rvContactList,
          tvContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
