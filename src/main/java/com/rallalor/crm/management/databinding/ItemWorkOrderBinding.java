/*
 * Binds the item_work_order layout, a ConstraintLayout row showing title, status, type, creation
 * time and an urgency icon, with the type and time held in their own LinearLayout containers. Both
 * inflate overloads inflate the layout and call bind. bind resolves the seven children one after
 * another and throws at the first missing id, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemWorkOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final AppCompatImageView imageUrgency;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeLayout;

  public ItemWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createTimeLayout, @NonNull AppCompatImageView imageUrgency,
      @NonNull TextView tvCreateTime, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.createTimeLayout = createTimeLayout;
    this.imageUrgency = imageUrgency;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only shapes the layout params. The add
    // below runs once when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup inside this block breaks out on null, leaving id pointing at the failing view
    // for the error after the block.
    missingId: {
      // Checked in the order createTimeLayout, imageUrgency, tvCreateTime, tvStatus, tvTitle,
      // tvType, typeLayout. Only the first absent id is ever reported.
      id = R.id.createTimeLayout;
      LinearLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.imageUrgency;
      AppCompatImageView imageUrgency = ViewBindings.findChildViewById(rootView, id);
      if (imageUrgency == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The container views are resolved like any other child. A missing typeLayout fails bind
      // even though all the text views were found.
      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemWorkOrderBinding((ConstraintLayout) rootView, createTimeLayout, imageUrgency,
          tvCreateTime, tvStatus, tvTitle, tvType, typeLayout);
    }
    // For example, if tvStatus is absent while the three earlier ids resolve, id equals
    // R.id.tvStatus and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
