/*
 * Wraps the item_edit_client_after layout, whose root is a LinearLayoutCompat, together with its
 * remarks edit field and a counter text view. inflate builds the layout and defers to bind, which
 * finds both children by ID before constructing the holder.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemEditClientAfterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final AppCompatTextView tvRemarksCount;

  public ItemEditClientAfterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etRemarks, @NonNull AppCompatTextView tvRemarksCount) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.tvRemarksCount = tvRemarksCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditClientAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditClientAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_edit_client_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditClientAfterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etRemarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // Runs only after etRemarks was found; if only this view is absent, the exception names
      // R.id.tvRemarksCount.
      id = R.id.tvRemarksCount;
      AppCompatTextView tvRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksCount == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat makes this cast throw
      // ClassCastException.
      return new ItemEditClientAfterBinding((LinearLayoutCompat) rootView, etRemarks,
          tvRemarksCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
