/*
 * Maps the activity_work_order_detail layout to typed view fields. The layout has a
 * ConstraintLayout root with a toolbar TitleView, an urgency icon, an image RecyclerView, a reply
 * section, a shop-name section and several TextViews. inflate builds the tree and hands its root
 * to bind. bind resolves thirteen required children in declaration order and passes them to the
 * constructor together. If any one of them is missing, binding throws a NullPointerException
 * naming the first absent id instead of returning a binding. After construction the binding holds
 * no state beyond these final references, so it lives exactly as long as its inflated view tree.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  /**
   * The layout root; bind casts its argument to ConstraintLayout, so it must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageUrgency;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * Typed as TitleView, the shared title bar view, even though its id reads as a toolbar layout.
   */
  @NonNull
  public final TitleView layoutToolbar;

  /**
   * Declared as a plain View, so only View methods, such as visibility, are available without a
   * cast.
   */
  @NonNull
  public final View replyDiv;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LinearLayout shopNameLayout;

  /**
   * Another plain View; like replyDiv it is required even though no more specific type is
   * declared.
   */
  @NonNull
  public final View shopNameView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Stores all thirteen views unchecked; bind supplies them in exactly this parameter order, so
   * reordering the parameters means updating the call in bind too.
   */
  public ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageUrgency, @NonNull LinearLayout layoutReply,
      @NonNull TitleView layoutToolbar, @NonNull View replyDiv, @NonNull RecyclerView rvImages,
      @NonNull LinearLayout shopNameLayout, @NonNull View shopNameView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNotes, @NonNull TextView tvReply,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageUrgency = imageUrgency;
    this.layoutReply = layoutReply;
    this.layoutToolbar = layoutToolbar;
    this.replyDiv = replyDiv;
    this.rvImages = rvImages;
    this.shopNameLayout = shopNameLayout;
    this.shopNameView = shopNameView;
    this.tvCreateTime = tvCreateTime;
    this.tvNotes = tvNotes;
    this.tvReply = tvReply;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must display the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the layout root; attaching, if asked
    // for, happens next through addView.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.imageUrgency;
      // Searches below rootView for this id; a null result triggers the break that leads to the
      // throw.
      AppCompatImageView imageUrgency = ViewBindings.findChildViewById(rootView, id);
      if (imageUrgency == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.replyDiv;
      // findChildViewById is generic, so the found view is used as a plain View with no cast to a
      // narrower type.
      View replyDiv = ViewBindings.findChildViewById(rootView, id);
      if (replyDiv == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      LinearLayout shopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.shopNameView;
      View shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view exception.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, imageUrgency,
          layoutReply, layoutToolbar, replyDiv, rvImages, shopNameLayout, shopNameView,
          tvCreateTime, tvNotes, tvReply, tvShopName, tvStatus, tvType);
    }
    // For example, if imageUrgency through tvReply are found but tvShopName is not, id is
    // R.id.tvShopName and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
