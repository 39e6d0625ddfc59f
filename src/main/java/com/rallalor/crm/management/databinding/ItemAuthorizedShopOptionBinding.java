/*
 * Binds item_authorized_shop_option, a ConstraintLayout row with a selection icon, a time section
 * and three text views, to typed fields. inflate creates the row and passes it to bind. bind casts
 * the root first, then finds each of five children by id in a fixed order. If all exist, it passes
 * them with the root, given twice, to the constructor; otherwise it throws, naming the first
 * absent id.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemAuthorizedShopOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView rbSelect;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvStoreName;

  public ItemAuthorizedShopOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView rbSelect,
      @NonNull LinearLayout timeLayout, @NonNull AppCompatTextView tvManager,
      @NonNull AppCompatTextView tvRemaining, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.rbSelect = rbSelect;
    this.timeLayout = timeLayout;
    this.tvManager = tvManager;
    this.tvRemaining = tvRemaining;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizedShopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizedShopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row matching LayoutParams; the row is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_authorized_shop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static ItemAuthorizedShopOptionBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as "constraint".
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every null lookup breaks here with id set to the missing view, and only full success returns
    // from inside the block.
    missingId: {
      id = R.id.rbSelect;
      AppCompatImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // Assigning to LinearLayout casts the found view, so a view with this id but an incompatible
      // class throws ClassCastException.
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvManager;
      AppCompatTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      AppCompatTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Checked last, so it is reported only if the four earlier views exist; if rbSelect and
      // tvStoreName are both absent, the error names rbSelect.
      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the cast at the start of bind already
      // succeeded on the same object.
      return new ItemAuthorizedShopOptionBinding((ConstraintLayout) rootView, constraint, rbSelect,
          timeLayout, tvManager, tvRemaining, tvStoreName);
    }
    // getResourceName gives the package:id/entry form of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
