/*
 * Holds typed references into the item_material_asset layout: a ConstraintLayout root, play,
 * thumbnail and check images, and a LinearLayoutCompat plus a review tag text view. Views come
 * either from inflate, which builds the tree and passes its root to bind, or from bind given an
 * existing tree. bind resolves the five ids in order and builds the instance once all exist;
 * otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMaterialAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout itemMaterialAssetRoot;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Both reviewLayout and tvReviewTag are searched from the root, so the tag is found wherever it
   * sits below the root.
   */
  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final AppCompatTextView tvReviewTag;

  public ItemMaterialAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePlay, @NonNull AppCompatImageView imageThumb,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayoutCompat reviewLayout,
      @NonNull AppCompatTextView tvReviewTag) {
    this.itemMaterialAssetRoot = rootView;
    this.imagePlay = imagePlay;
    this.imageThumb = imageThumb;
    this.ivCheck = ivCheck;
    this.reviewLayout = reviewLayout;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return itemMaterialAssetRoot;
  }

  @NonNull
  public static ItemMaterialAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns this layout's root, which bind casts;
    // attaching, if requested, follows below.
    View root = inflater.inflate(R.layout.item_material_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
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

      id = R.id.ivCheck;
      // Each step overwrites id first, so if ivCheck alone is missing, id equals R.id.ivCheck when
      // the break leaves the block, and that name is reported.
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayoutCompat reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.tvReviewTag;
      AppCompatTextView tvReviewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTag == null) {
        break missingId;
      }

      return new ItemMaterialAssetBinding((ConstraintLayout) rootView, imagePlay, imageThumb,
          ivCheck, reviewLayout, tvReviewTag);
    }
    // The failing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
