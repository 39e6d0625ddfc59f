/*
 * Gathers the root and seventeen child views of the item_edit_client_before layout into one
 * immutable holder: five edit fields, four LinearLayoutCompat containers, a radio group, three
 * radio buttons and four text views. inflate creates the layout and hands its root to bind. bind
 * searches for the children one after another in field order and stops at the first absent one. A
 * layout change that drops or renames any of these IDs therefore makes every call fail at runtime,
 * with that ID in the message.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemEditClientBeforeBinding implements ViewBinding {
  /**
   * The layout root; the cast in bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etDetailAddress;

  @NonNull
  public final AppCompatEditText etManagerEmail;

  @NonNull
  public final AppCompatEditText etManagerName;

  @NonNull
  public final AppCompatEditText etManagerPhone;

  @NonNull
  public final AppCompatEditText etManagerWechat;

  @NonNull
  public final LinearLayoutCompat linearLayoutContacts;

  @NonNull
  public final LinearLayoutCompat llAddContact;

  @NonNull
  public final LinearLayoutCompat llAreaSelector;

  @NonNull
  public final LinearLayoutCompat llIndustrySelector;

  @NonNull
  public final RadioButton rbIntentionGeneral;

  @NonNull
  public final RadioButton rbIntentionHigh;

  @NonNull
  public final RadioButton rbIntentionNone;

  @NonNull
  public final RadioGroup rgClientIntention;

  @NonNull
  public final AppCompatTextView tvAddContact;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvClientSource;

  @NonNull
  public final AppCompatTextView tvSelectedIndustry;

  /**
   * Takes all eighteen views by position, and several share a type, so swapping two arguments of
   * the same type still compiles. Only bind guarantees non-null values.
   */
  public ItemEditClientBeforeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etDetailAddress, @NonNull AppCompatEditText etManagerEmail,
      @NonNull AppCompatEditText etManagerName, @NonNull AppCompatEditText etManagerPhone,
      @NonNull AppCompatEditText etManagerWechat,
      @NonNull LinearLayoutCompat linearLayoutContacts, @NonNull LinearLayoutCompat llAddContact,
      @NonNull LinearLayoutCompat llAreaSelector,
      @NonNull LinearLayoutCompat llIndustrySelector, @NonNull RadioButton rbIntentionGeneral,
      @NonNull RadioButton rbIntentionHigh, @NonNull RadioButton rbIntentionNone,
      @NonNull RadioGroup rgClientIntention, @NonNull AppCompatTextView tvAddContact,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvClientSource,
      @NonNull AppCompatTextView tvSelectedIndustry) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etManagerEmail = etManagerEmail;
    this.etManagerName = etManagerName;
    this.etManagerPhone = etManagerPhone;
    this.etManagerWechat = etManagerWechat;
    this.linearLayoutContacts = linearLayoutContacts;
    this.llAddContact = llAddContact;
    this.llAreaSelector = llAreaSelector;
    this.llIndustrySelector = llIndustrySelector;
    this.rbIntentionGeneral = rbIntentionGeneral;
    this.rbIntentionHigh = rbIntentionHigh;
    this.rbIntentionNone = rbIntentionNone;
    this.rgClientIntention = rgClientIntention;
    this.tvAddContact = tvAddContact;
    this.tvArea = tvArea;
    this.tvClientSource = tvClientSource;
    this.tvSelectedIndustry = tvSelectedIndustry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditClientBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes are not turned into layout params,
    // and the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditClientBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attaching is done by hand below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_client_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditClientBeforeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etDetailAddress;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view of another class under this ID throws ClassCastException instead of the
      // missing-view error.
      AppCompatEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.etManagerEmail;
      AppCompatEditText etManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (etManagerEmail == null) {
        break missingId;
      }

      id = R.id.etManagerName;
      AppCompatEditText etManagerName = ViewBindings.findChildViewById(rootView, id);
      if (etManagerName == null) {
        break missingId;
      }

      id = R.id.etManagerPhone;
      AppCompatEditText etManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etManagerPhone == null) {
        break missingId;
      }

      id = R.id.etManagerWechat;
      AppCompatEditText etManagerWechat = ViewBindings.findChildViewById(rootView, id);
      if (etManagerWechat == null) {
        break missingId;
      }

      // This is the sixth lookup: reaching it means all five edit fields were found, and if it is
      // absent the message names R.id.linearLayoutContacts.
      id = R.id.linearLayoutContacts;
      LinearLayoutCompat linearLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContacts == null) {
        break missingId;
      }

      id = R.id.llAddContact;
      LinearLayoutCompat llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.llAreaSelector;
      LinearLayoutCompat llAreaSelector = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelector == null) {
        break missingId;
      }

      id = R.id.llIndustrySelector;
      LinearLayoutCompat llIndustrySelector = ViewBindings.findChildViewById(rootView, id);
      if (llIndustrySelector == null) {
        break missingId;
      }

      // The three radio buttons and rgClientIntention are looked up individually, so each needs
      // its own ID in the layout and each can fail the bind on its own.
      id = R.id.rbIntentionGeneral;
      RadioButton rbIntentionGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rbIntentionGeneral == null) {
        break missingId;
      }

      id = R.id.rbIntentionHigh;
      RadioButton rbIntentionHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbIntentionHigh == null) {
        break missingId;
      }

      id = R.id.rbIntentionNone;
      RadioButton rbIntentionNone = ViewBindings.findChildViewById(rootView, id);
      if (rbIntentionNone == null) {
        break missingId;
      }

      id = R.id.rgClientIntention;
      RadioGroup rgClientIntention = ViewBindings.findChildViewById(rootView, id);
      if (rgClientIntention == null) {
        break missingId;
      }

      id = R.id.tvAddContact;
      AppCompatTextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvClientSource;
      AppCompatTextView tvClientSource = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSource == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.tvSelectedIndustry;
      AppCompatTextView tvSelectedIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIndustry == null) {
        break missingId;
      }

      // The argument order must match the constructor parameter order, and the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemEditClientBeforeBinding((LinearLayoutCompat) rootView, etDetailAddress,
          etManagerEmail, etManagerName, etManagerPhone, etManagerWechat, linearLayoutContacts,
          llAddContact, llAreaSelector, llIndustrySelector, rbIntentionGeneral, rbIntentionHigh,
          rbIntentionNone, rgClientIntention, tvAddContact, tvArea, tvClientSource,
          tvSelectedIndustry);
    }
    // Runs only after a break, with id holding the first absent ID in lookup order. For example,
    // if both tvArea and tvClientSource are absent, only R.id.tvArea is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
