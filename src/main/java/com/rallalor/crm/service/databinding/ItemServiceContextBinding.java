/*
 * Holds typed references to a card root and eight child views of the item_service_context layout,
 * so callers can fill them in without repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. Bind looks up each child by id and constructs the instance, and
 * it can also wrap a view that was inflated elsewhere. All fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemServiceContextBinding implements ViewBinding {
  /**
   * Root of the layout, typed CardView because bind casts the view it receives to that class;
   * getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvRecordCount;

  @NonNull
  public final AppCompatTextView tvServiceStatus;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so any TextView subclass is
   * accepted under this id.
   */
  @NonNull
  public final TextView tvStatus;

  public ItemServiceContextBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivServiceIcon, @NonNull ConstraintLayout recordLayout,
      @NonNull AppCompatTextView tvMoreInfo, @NonNull AppCompatTextView tvRecordCount,
      @NonNull AppCompatTextView tvServiceStatus, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvServiceTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.recordLayout = recordLayout;
    this.tvMoreInfo = tvMoreInfo;
    this.tvRecordCount = tvRecordCount;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTitle = tvServiceTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // never left to the inflater, because then it would return the parent instead of the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_service_context, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.ivServiceIcon;
      // The lookup result is generic and assigned straight to this type, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      ConstraintLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      AppCompatTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      AppCompatTextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      AppCompatTextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemServiceContextBinding((CardView) rootView, ivServiceIcon, recordLayout,
          tvMoreInfo, tvRecordCount, tvServiceStatus, tvServiceTime, tvServiceTitle, tvStatus);
    }
    // Example: if tvMoreInfo is absent, id still holds R.id.tvMoreInfo and the message names
    // package:id/tvMoreInfo; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
