/*
 * Holds typed references to the twenty-one required children of the activity_create_work_order
 * layout, whose root is a ConstraintLayout. Among them are two edit texts, a radio group and three
 * radio buttons, a RecyclerView and a NestedScrollView. Either inflate overload leads to bind,
 * which fetches each id in the written order and returns a new instance only if all are present;
 * otherwise it throws a NullPointerException naming the first absent id. The instance cannot
 * change after construction and simply exposes the views it was given.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityCreateWorkOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnSubmit is typed as a plain TextView, so bind accepts any TextView under this id.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clAssociation;

  @NonNull
  public final ConstraintLayout clTypeSelector;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivAssociationLabelArrow;

  @NonNull
  public final ImageView ivTypeArrow;

  /**
   * Each radio button is looked up by its own id, independent of rgLevel, so bind fails if any one
   * of them is absent even when rgLevel is present.
   */
  @NonNull
  public final RadioButton rbImportant;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbUrgent;

  @NonNull
  public final RadioGroup rgLevel;

  /**
   * rvPhotos is only bound here; this class sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This TitleView field is named toolbar, unlike titleView and titleLayout in the other bindings,
   * so code shared across these layouts cannot rely on one field name.
   */
  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvAssociationLabel;

  @NonNull
  public final TextView tvAssociationValue;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeRequired;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Takes twenty-two parameters: the root first, then the views in field order. The eight TextView
   * parameters can be passed in the wrong order without a compile error.
   */
  public ActivityCreateWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clAssociation,
      @NonNull ConstraintLayout clTypeSelector, @NonNull AppCompatEditText etNotes,
      @NonNull AppCompatEditText etTitle, @NonNull ImageView ivAssociationLabelArrow,
      @NonNull ImageView ivTypeArrow, @NonNull RadioButton rbImportant,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbUrgent, @NonNull RadioGroup rgLevel,
      @NonNull RecyclerView rvPhotos, @NonNull NestedScrollView scrollView,
      @NonNull TitleView toolbar, @NonNull TextView tvAssociationLabel,
      @NonNull TextView tvAssociationValue, @NonNull TextView tvNotesCount,
      @NonNull TextView tvTitleCount, @NonNull TextView tvTypeLabel,
      @NonNull TextView tvTypeRequired, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAssociation = clAssociation;
    this.clTypeSelector = clTypeSelector;
    this.etNotes = etNotes;
    this.etTitle = etTitle;
    this.ivAssociationLabelArrow = ivAssociationLabelArrow;
    this.ivTypeArrow = ivTypeArrow;
    this.rbImportant = rbImportant;
    this.rbNormal = rbNormal;
    this.rbUrgent = rbUrgent;
    this.rgLevel = rgLevel;
    this.rvPhotos = rvPhotos;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAssociationLabel = tvAssociationLabel;
    this.tvAssociationValue = tvAssociationValue;
    this.tvNotesCount = tvNotesCount;
    this.tvTitleCount = tvTitleCount;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeRequired = tvTypeRequired;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned View is its root. The parent, when present,
    // only lends layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_create_work_order, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Each found view is cast to the local's type at assignment, so an id bound to a different
      // view class throws ClassCastException instead of reaching the break.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clAssociation;
      ConstraintLayout clAssociation = ViewBindings.findChildViewById(rootView, id);
      if (clAssociation == null) {
        break missingId;
      }

      id = R.id.clTypeSelector;
      ConstraintLayout clTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (clTypeSelector == null) {
        break missingId;
      }

      id = R.id.etNotes;
      AppCompatEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAssociationLabelArrow;
      ImageView ivAssociationLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociationLabelArrow == null) {
        break missingId;
      }

      id = R.id.ivTypeArrow;
      ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.rbImportant;
      RadioButton rbImportant = ViewBindings.findChildViewById(rootView, id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbUrgent;
      RadioButton rbUrgent = ViewBindings.findChildViewById(rootView, id);
      if (rbUrgent == null) {
        break missingId;
      }

      id = R.id.rgLevel;
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is looked up from the root like the rest, so it is found whether it is a direct
      // child or nested deeper.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAssociationLabel;
      TextView tvAssociationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationLabel == null) {
        break missingId;
      }

      id = R.id.tvAssociationValue;
      TextView tvAssociationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociationValue == null) {
        break missingId;
      }

      id = R.id.tvNotesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeRequired;
      TextView tvTypeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequired == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded at this point. The root cast needs rootView to be a
      // ConstraintLayout.
      return new ActivityCreateWorkOrderBinding((ConstraintLayout) rootView, btnSubmit,
          clAssociation, clTypeSelector, etNotes, etTitle, ivAssociationLabelArrow, ivTypeArrow,
          rbImportant, rbNormal, rbUrgent, rgLevel, rvPhotos, scrollView, toolbar,
          tvAssociationLabel, tvAssociationValue, tvNotesCount, tvTitleCount, tvTypeLabel,
          tvTypeRequired, tvTypeValue);
    }
    // The message carries the full resource name, e.g. "com.rallalor.crm.management:id/tvTypeValue"
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
