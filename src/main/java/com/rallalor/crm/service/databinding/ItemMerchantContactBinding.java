/*
 * Binds the item_merchant_contact layout: a CardView root with four ConstraintLayout rows and ten
 * text views. inflate builds the tree and hands it to bind, which resolves all fourteen children
 * in a fixed order. bind returns a binding only when every child is present and throws naming the
 * first one that is absent.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMerchantContactBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutJobTitle;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutWechat;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactType;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvJobTitleLabel;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatLabel;

  /**
   * Twelve of the fourteen view parameters share types with their neighbours (four
   * ConstraintLayouts, ten text views). The compiler cannot catch arguments passed out of order,
   * so any direct caller must keep the order bind uses.
   */
  public ItemMerchantContactBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutJobTitle,
      @NonNull ConstraintLayout layoutPhone, @NonNull ConstraintLayout layoutWechat,
      @NonNull AppCompatTextView tvContactName, @NonNull AppCompatTextView tvContactType,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull AppCompatTextView tvJobTitle, @NonNull AppCompatTextView tvJobTitleLabel,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull AppCompatTextView tvWechat, @NonNull AppCompatTextView tvWechatLabel) {
    this.rootView = rootView;
    this.layoutEmail = layoutEmail;
    this.layoutJobTitle = layoutJobTitle;
    this.layoutPhone = layoutPhone;
    this.layoutWechat = layoutWechat;
    this.tvContactName = tvContactName;
    this.tvContactType = tvContactType;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleLabel = tvJobTitleLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvWechat = tvWechat;
    this.tvWechatLabel = tvWechatLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with parent only lending layout params. Attaching is left to
    // the branch below so that it happens at most once.
    View root = inflater.inflate(R.layout.item_merchant_contact, parent, false);
    // This branch dereferences parent, so a true attachToParent is valid only with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantContactBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups follow the constructor's parameter order and stop at the first null. For
    // example, if tvEmail and tvPhone were both removed from the layout, the exception names
    // tvEmail and tvPhone is never looked up.
    missingId: {
      id = R.id.layoutEmail;
      // The lookup result is cast to ConstraintLayout on assignment. A view found under this id
      // with another class raises ClassCastException, not the missing-view exception.
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutJobTitle;
      ConstraintLayout layoutJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobTitle == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      ConstraintLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactType;
      AppCompatTextView tvContactType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobTitleLabel;
      AppCompatTextView tvJobTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatLabel;
      AppCompatTextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must still be a CardView for
      // this cast, otherwise ClassCastException is thrown.
      return new ItemMerchantContactBinding((CardView) rootView, layoutEmail, layoutJobTitle,
          layoutPhone, layoutWechat, tvContactName, tvContactType, tvEmail, tvEmailLabel, tvJobTitle,
          tvJobTitleLabel, tvPhone, tvPhoneLabel, tvWechat, tvWechatLabel);
    }
    // The int id is converted to its package:type/entry name so the exception names the absent
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
