/*
 * Wraps the item_failure_record layout in typed fields: a LinearLayoutCompat root with a CardView,
 * two image views and a reason text view. Callers either inflate a new tree, optionally adding it
 * to a parent, or call bind on an existing one. Both routes fill every field through one
 * constructor call after all four children are found, and otherwise throw, naming the missing id.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemFailureRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat itemFailureRecordRoot;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Only assigns fields; bind is the path that checks each view first, so calling this directly
   * leaves the non-null checks to the caller.
   */
  public ItemFailureRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imagePlay, @NonNull AppCompatImageView imageThumb,
      @NonNull AppCompatTextView tvReason) {
    this.itemFailureRecordRoot = rootView;
    this.cardView = cardView;
    this.imagePlay = imagePlay;
    this.imageThumb = imageThumb;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return itemFailureRecordRoot;
  }

  @NonNull
  public static ItemFailureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFailureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take LayoutParams matching that
    // parent type while the returned view remains the item root.
    View root = inflater.inflate(R.layout.item_failure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFailureRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups stop at the first null: if cardView is missing, the other three ids are never
      // searched.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayoutCompat.
      return new ItemFailureRecordBinding((LinearLayoutCompat) rootView, cardView, imagePlay,
          imageThumb, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
