/*
 * Binds the item_media layout: a CardView root with one image view and one text view. inflate
 * builds the tree and hands it to bind, which returns a binding only when both children are found
 * under the root and throws otherwise.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  public ItemMediaBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.image = image;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and attached by
    // the branch below when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // image is checked before tvVideoDuration. Whichever is missing first decides the id named in
    // the exception, and a missing image means tvVideoDuration is never looked up.
    missingId: {
      id = R.id.image;
      // If a view with this id exists but is not an AppCompatImageView, the implicit cast here
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Both children were found, but the cast still throws ClassCastException if the root is not
      // a CardView.
      return new ItemMediaBinding((CardView) rootView, image, tvVideoDuration);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
