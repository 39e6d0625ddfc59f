/*
 * Binds the item_media_add layout: a CardView root holding a hint area, three image views and
 * three text views. inflate builds the tree and passes it to bind, which looks up all seven
 * children in a fixed order. bind either returns a binding that references every one of them or
 * throws on the first child it cannot find. Callers reach the views only through the public final
 * fields and getRoot.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMediaAddBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  /**
   * The constructor does no checking of its own; the NonNull annotations are not enforced at
   * runtime, so any caller other than bind must supply real views itself.
   */
  public ItemMediaAddBinding(@NonNull CardView rootView, @NonNull LinearLayout hintLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageHint,
      @NonNull AppCompatImageView ivRemove, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvTitleHint, @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.image = image;
    this.imageHint = imageHint;
    this.ivRemove = ivRemove;
    this.tvCurrent = tvCurrent;
    this.tvTitleHint = tvTitleHint;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params but leaves attaching to the
    // branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_media_add, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first miss. For example, if both image and
    // tvCurrent are absent, only image is reported, because the tvCurrent lookup never runs.
    missingId: {
      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup result is cast to the declared local type. A view with this id but a
      // different class therefore fails with ClassCastException, not with the missing-view error
      // below.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      AppCompatTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded. The cast still requires the root
      // itself to be a CardView.
      return new ItemMediaAddBinding((CardView) rootView, hintLayout, image, imageHint, ivRemove,
          tvCurrent, tvTitleHint, tvVideoDuration);
    }
    // getResourceName maps the int id back to its package:type/entry name. If the id is unknown to
    // these resources it throws Resources.NotFoundException, which would replace the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
