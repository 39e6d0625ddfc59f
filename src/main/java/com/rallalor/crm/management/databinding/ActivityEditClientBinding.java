/*
 * Holds a ConstraintLayout root and twenty-two typed child views of the activity_edit_client
 * layout. These are one AppCompatButton, six AppCompatEditText inputs, three LinearLayoutCompat
 * containers, three RadioButtons with a RadioGroup, a RecyclerView, a NestedScrollView, a
 * TitleView and five AppCompatTextViews. Either inflate overload produces the tree and passes it
 * to bind, which resolves all twenty-two ids under the root in declaration order. The constructor
 * is called only when each id is present. Any absent id ends bind with an exception naming it, so
 * an instance returned by bind has every field set.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

/**
 * @noinspection all
 */
public final class ActivityEditClientBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * All six input fields are declared AppCompatEditText, so bind throws ClassCastException if the
   * view under any of these ids is a plain EditText.
   */
  @NonNull
  public final AppCompatEditText etContactPosition;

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
  public final LinearLayoutCompat llAreaSelector;

  @NonNull
  public final LinearLayoutCompat llIndustrySelector;

  /**
   * The three RadioButtons and rgClientIntention are each looked up from rootView on their own, so
   * bind does not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbIntentionGeneral;

  @NonNull
  public final RadioButton rbIntentionHigh;

  @NonNull
  public final RadioButton rbIntentionNone;

  @NonNull
  public final RadioGroup rgClientIntention;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * The lookups search through this NestedScrollView like any other ViewGroup, so views nested
   * inside it are still found from rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat subSourceLayout;

  /**
   * Typed as TitleView, so the view with this id must be a TitleView or a subclass of it.
   */
  @NonNull
  public final TitleView titleLayout;

  @NonNull
  public final AppCompatTextView tvAddContact;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvClientSource;

  @NonNull
  public final AppCompatTextView tvSelectedIndustry;

  @NonNull
  public final AppCompatTextView tvSubSource;

  /**
   * Takes twenty-three views and assigns them unchanged. It does no lookup or null check, so an
   * instance built directly carries none of bind's guarantees.
   */
  public ActivityEditClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etContactPosition,
      @NonNull AppCompatEditText etDetailAddress, @NonNull AppCompatEditText etManagerEmail,
      @NonNull AppCompatEditText etManagerName, @NonNull AppCompatEditText etManagerPhone,
      @NonNull AppCompatEditText etManagerWechat, @NonNull LinearLayoutCompat llAreaSelector,
      @NonNull LinearLayoutCompat llIndustrySelector, @NonNull RadioButton rbIntentionGeneral,
      @NonNull RadioButton rbIntentionHigh, @NonNull RadioButton rbIntentionNone,
      @NonNull RadioGroup rgClientIntention, @NonNull RecyclerView rvContacts,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat subSourceLayout,
      @NonNull TitleView titleLayout, @NonNull AppCompatTextView tvAddContact,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvClientSource,
      @NonNull AppCompatTextView tvSelectedIndustry, @NonNull AppCompatTextView tvSubSource) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactPosition = etContactPosition;
    this.etDetailAddress = etDetailAddress;
    this.etManagerEmail = etManagerEmail;
    this.etManagerName = etManagerName;
    this.etManagerPhone = etManagerPhone;
    this.etManagerWechat = etManagerWechat;
    this.llAreaSelector = llAreaSelector;
    this.llIndustrySelector = llIndustrySelector;
    this.rbIntentionGeneral = rbIntentionGeneral;
    this.rbIntentionHigh = rbIntentionHigh;
    this.rbIntentionNone = rbIntentionNone;
    this.rgClientIntention = rgClientIntention;
    this.rvContacts = rvContacts;
    this.scrollView = scrollView;
    this.subSourceLayout = subSourceLayout;
    this.titleLayout = titleLayout;
    this.tvAddContact = tvAddContact;
    this.tvArea = tvArea;
    this.tvClientSource = tvClientSource;
    this.tvSelectedIndustry = tvSelectedIndustry;
    this.tvSubSource = tvSubSource;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false attach, the root is built with no parent for layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root layout params from it,
    // while attaching stays in the explicit step below.
    View root = inflater.inflate(R.layout.activity_edit_client, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditClientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bind looks up twenty-two ids one after another. If btnSubmit and tvSubSource were both
      // absent, only btnSubmit would be named, and tvSubSource would surface only once btnSubmit
      // exists.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactPosition;
      AppCompatEditText etContactPosition = ViewBindings.findChildViewById(rootView, id);
      if (etContactPosition == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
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

      id = R.id.rbIntentionGeneral;
      // If a view of a different class sits under this id, the assignment fails with
      // ClassCastException instead of taking the null branch. Such type mismatches are therefore
      // not reported by id.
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

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subSourceLayout;
      LinearLayoutCompat subSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (subSourceLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      id = R.id.tvSelectedIndustry;
      AppCompatTextView tvSelectedIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIndustry == null) {
        break missingId;
      }

      id = R.id.tvSubSource;
      AppCompatTextView tvSubSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSource == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a ConstraintLayout; the id lookups never
      // examine the root.
      return new ActivityEditClientBinding((ConstraintLayout) rootView, btnSubmit,
          etContactPosition, etDetailAddress, etManagerEmail, etManagerName, etManagerPhone,
          etManagerWechat, llAreaSelector, llIndustrySelector, rbIntentionGeneral, rbIntentionHigh,
          rbIntentionNone, rgClientIntention, rvContacts, scrollView, subSourceLayout, titleLayout,
          tvAddContact, tvArea, tvClientSource, tvSelectedIndustry, tvSubSource);
    }
    // id still holds the last value assigned before the break. getResourceName expands it to its
    // full resource name for the message, and throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
