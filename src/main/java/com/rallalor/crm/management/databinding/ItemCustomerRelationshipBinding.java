/*
 * Binds the item_customer_relationship layout, a ConstraintLayout root, to three LinearLayout
 * containers and seven TextViews. inflate creates the view tree from the layout resource and hands
 * it to bind. bind resolves each child in declaration order and builds the holder only when all
 * ten exist; otherwise it throws with the first missing id's name. Each field is final, so the
 * binding keeps the same view references for its lifetime.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemCustomerRelationshipBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts to ConstraintLayout, so a differently rooted view fails
   * there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * layoutEmail, layoutMobile and layoutWechat are containers held apart from the tvContact text
   * views, letting a caller act on a whole row at once.
   */
  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutWechat;

  /**
   * Every child field is a plain TextView, so bind accepts AppCompatTextView or any other TextView
   * subclass under these ids.
   */
  @NonNull
  public final TextView tvAvatarInitial;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPosition;

  @NonNull
  public final TextView tvContactWechat;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Stores all eleven references unchecked. bind is the path that confirms each is non-null first.
   */
  public ItemCustomerRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutMobile,
      @NonNull LinearLayout layoutWechat, @NonNull TextView tvAvatarInitial,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPosition,
      @NonNull TextView tvContactWechat, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.layoutEmail = layoutEmail;
    this.layoutMobile = layoutMobile;
    this.layoutWechat = layoutWechat;
    this.tvAvatarInitial = tvAvatarInitial;
    this.tvContactEmail = tvContactEmail;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvContactPosition = tvContactPosition;
    this.tvContactWechat = tvContactWechat;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds getRoot to a container, and root layout params
    // are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_customer_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerRelationshipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutEmail;
      // The assignment casts implicitly from the generic result. A non-LinearLayout with this id
      // throws ClassCastException here rather than returning null.
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tvAvatarInitial;
      TextView tvAvatarInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarInitial == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPosition;
      TextView tvContactPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPosition == null) {
        break missingId;
      }

      id = R.id.tvContactWechat;
      TextView tvContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWechat == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. The root cast can still throw if the view
      // passed to bind is not a ConstraintLayout.
      return new ItemCustomerRelationshipBinding((ConstraintLayout) rootView, layoutEmail,
          layoutMobile, layoutWechat, tvAvatarInitial, tvContactEmail, tvContactMobile,
          tvContactName, tvContactPosition, tvContactWechat, tvCreateTime);
    }
    // Reached only through a break, so id is the resource id of the absent view. For example, a
    // tree lacking tvCreateTime reports that id, since every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
