/*
 * Binds the item_contact layout, a CardView-rooted item, to fourteen typed child fields plus its
 * root. inflate creates the view tree and bind resolves every child by id in a fixed order. bind
 * returns a holder only if all children exist; otherwise it throws, naming the first id that
 * failed. The four ConstraintLayout containers and ten AppCompatTextView fields are set once in
 * the constructor and never reassigned, so callers may keep the binding for the life of the view.
 */
package com.rallalor.crm.management.databinding;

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

import com.rallalor.crm.management.R;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so the layout root must be that
   * type or a subclass.
   */
  @NonNull
  public final CardView rootView;

  /**
   * One of four ConstraintLayout containers. Each is held separately from the text views inside
   * it, so a caller can act on the whole group, such as changing its visibility, without touching
   * the tv fields.
   */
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
   * Stores each view as given, with no checks. bind is the path that confirms every reference is
   * non-null before calling this.
   */
  public ItemContactBinding(@NonNull CardView rootView, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutJobTitle, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutWechat, @NonNull AppCompatTextView tvContactName,
      @NonNull AppCompatTextView tvContactType, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailLabel, @NonNull AppCompatTextView tvJobTitle,
      @NonNull AppCompatTextView tvJobTitleLabel, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneLabel, @NonNull AppCompatTextView tvWechat,
      @NonNull AppCompatTextView tvWechatLabel) {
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. Root layout attributes are therefore not matched
    // to any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params. Attachment
    // happens on the next lines, and only when asked; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutEmail;
      // The generic return type lets this assignment cast implicitly. A view with this id but a
      // different class throws ClassCastException here, not in the null check.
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
      // The text views are looked up after the four containers, so if both a container and one of
      // its text views are absent, the error names the container.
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

      // Reached only after all fourteen lookups returned non-null. A root that is not a CardView
      // still fails here with ClassCastException even though every child was found.
      return new ItemContactBinding((CardView) rootView, layoutEmail, layoutJobTitle, layoutPhone,
          layoutWechat, tvContactName, tvContactType, tvEmail, tvEmailLabel, tvJobTitle,
          tvJobTitleLabel, tvPhone, tvPhoneLabel, tvWechat, tvWechatLabel);
    }
    // The label and this local share a name legally, since Java keeps labels in a separate
    // namespace. id holds the last value assigned before the break: the id of the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
