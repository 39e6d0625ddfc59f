/*
 * Gives typed access to the contact-editing row layout: five edit texts, eight text views and four
 * plain views, all found under one ConstraintLayout root. Both inflate overloads create the view
 * tree and pass it to bind, and callers with an already inflated view can call bind directly. bind
 * looks up every child by resource ID and builds the object only if each one is found. The
 * finished binding holds only these final references, so getRoot returns the same root every time.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemEditClientContactBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatEditText etContactEmail;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etContactPhone;

  @NonNull
  public final AppCompatEditText etContactPosition;

  @NonNull
  public final AppCompatEditText etContactWechat;

  @NonNull
  public final AppCompatTextView tvContactEmailLabel;

  @NonNull
  public final AppCompatTextView tvContactNameLabel;

  @NonNull
  public final AppCompatTextView tvContactPhoneLabel;

  @NonNull
  public final AppCompatTextView tvContactPositionLabel;

  @NonNull
  public final AppCompatTextView tvContactWechatLabel;

  @NonNull
  public final AppCompatTextView tvNameRequired;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPhoneRequired;

  /**
   * Stores the references exactly as given, with no checks. bind is what makes sure none is null,
   * so anyone calling this directly must supply all seventeen child views and the root.
   */
  public ItemEditClientContactBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull AppCompatEditText etContactEmail, @NonNull AppCompatEditText etContactName,
      @NonNull AppCompatEditText etContactPhone, @NonNull AppCompatEditText etContactPosition,
      @NonNull AppCompatEditText etContactWechat, @NonNull AppCompatTextView tvContactEmailLabel,
      @NonNull AppCompatTextView tvContactNameLabel,
      @NonNull AppCompatTextView tvContactPhoneLabel,
      @NonNull AppCompatTextView tvContactPositionLabel,
      @NonNull AppCompatTextView tvContactWechatLabel, @NonNull AppCompatTextView tvNameRequired,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPhoneRequired) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etContactPosition = etContactPosition;
    this.etContactWechat = etContactWechat;
    this.tvContactEmailLabel = tvContactEmailLabel;
    this.tvContactNameLabel = tvContactNameLabel;
    this.tvContactPhoneLabel = tvContactPhoneLabel;
    this.tvContactPositionLabel = tvContactPositionLabel;
    this.tvContactWechatLabel = tvContactWechatLabel;
    this.tvNameRequired = tvNameRequired;
    this.tvNumber = tvNumber;
    this.tvPhoneRequired = tvPhoneRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so the caller must
    // attach it and give it params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Inflating with attach set would return the
    // parent instead of the new root, and bind would then search the wrong view. The parent, if
    // given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_edit_client_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditClientContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block through break is the only way to reach the error code after it. A full
    // pass returns from inside the block.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      AppCompatEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etContactName;
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      AppCompatEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContactPosition;
      AppCompatEditText etContactPosition = ViewBindings.findChildViewById(rootView, id);
      if (etContactPosition == null) {
        break missingId;
      }

      id = R.id.etContactWechat;
      AppCompatEditText etContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (etContactWechat == null) {
        break missingId;
      }

      id = R.id.tvContactEmailLabel;
      AppCompatTextView tvContactEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvContactNameLabel;
      AppCompatTextView tvContactNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNameLabel == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneLabel;
      AppCompatTextView tvContactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvContactPositionLabel;
      AppCompatTextView tvContactPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPositionLabel == null) {
        break missingId;
      }

      id = R.id.tvContactWechatLabel;
      AppCompatTextView tvContactWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWechatLabel == null) {
        break missingId;
      }

      id = R.id.tvNameRequired;
      AppCompatTextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneRequired;
      AppCompatTextView tvPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequired == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so every argument here is non-null.
      return new ItemEditClientContactBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, etContactEmail, etContactName, etContactPhone, etContactPosition,
          etContactWechat, tvContactEmailLabel, tvContactNameLabel, tvContactPhoneLabel,
          tvContactPositionLabel, tvContactWechatLabel, tvNameRequired, tvNumber, tvPhoneRequired);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception rather than as a partly filled binding, so
    // callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
