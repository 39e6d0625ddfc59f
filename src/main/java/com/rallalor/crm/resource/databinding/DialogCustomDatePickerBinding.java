/*
 * Holds typed references to the views of the dialog_custom_date_picker layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if all thirteen are found. The first missing view ends the search and
 * raises a NullPointerException naming its id, so a half-filled binding is never returned.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

public final class DialogCustomDatePickerBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top element is another type
   * fails with ClassCastException once every child has been found.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutDatePickers;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeLabel;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewEndTimeLine;

  @NonNull
  public final View viewStartTimeLine;

  /**
   * bind only calls this after every lookup has returned non-null, so none of the fields is ever
   * null when built that way.
   */
  public DialogCustomDatePickerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnConfirm, @NonNull DatePicker datePicker,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout layoutDatePickers, @NonNull ConstraintLayout layoutHeader,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvEndTimeLabel,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeLabel,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewEndTimeLine,
      @NonNull View viewStartTimeLine) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutDatePickers = layoutDatePickers;
    this.layoutHeader = layoutHeader;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
    this.viewEndTimeLine = viewEndTimeLine;
    this.viewStartTimeLine = viewStartTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching. With a null parent, the layout parameters
    // declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. That way inflate always
    // returns the layout root, which bind needs, rather than the parent. The parent is still used
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom_date_picker, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent the next call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDatePickerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on null. The return at the end of the
    // block is reached only when all thirteen views exist. For example, if tvEndTime is absent,
    // the first six lookups succeed, id becomes R.id.tvEndTime, and the break jumps to the throw
    // below.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // A view with this id but a different class fails at this assignment with
      // ClassCastException.
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The date picker is looked up by id like the text views; the dialog's date logic lives
      // elsewhere and reaches it through this field.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutDatePickers;
      ConstraintLayout layoutDatePickers = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePickers == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      AppCompatTextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      AppCompatTextView tvStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two divider lines are plain View types, so any view class with these ids satisfies the
      // lookup.
      id = R.id.viewEndTimeLine;
      View viewEndTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTimeLine == null) {
        break missingId;
      }

      id = R.id.viewStartTimeLine;
      View viewStartTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTimeLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a wrong root type is
      // reported after missing-child errors.
      return new DialogCustomDatePickerBinding((ConstraintLayout) rootView, btnConfirm, datePicker,
          ivBack, ivClose, layoutDatePickers, layoutHeader, tvEndTime, tvEndTimeLabel, tvStartTime,
          tvStartTimeLabel, tvTitle, viewEndTimeLine, viewStartTimeLine);
    }
    // Turns the numeric id back into its resource name for the message, in the form
    // package:id/entry, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The loop never returns a partial binding: any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
