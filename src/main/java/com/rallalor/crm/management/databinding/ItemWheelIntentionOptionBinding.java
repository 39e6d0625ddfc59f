/*
 * Binds the item_wheel_intention_option layout, a ConstraintLayout root with one AppCompatTextView
 * label. Both inflate overloads inflate the layout and call bind. bind requires the label to be
 * present and throws naming its id otherwise.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemWheelIntentionOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOptionLabel;

  public ItemWheelIntentionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOptionLabel) {
    this.rootView = rootView;
    this.tvOptionLabel = tvOptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelIntentionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelIntentionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time. Attaching happens afterward and
    // needs parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_wheel_intention_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelIntentionOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, this block exits early only when tvOptionLabel is absent.
    missingId: {
      id = R.id.tvOptionLabel;
      // A view under this id that is not an AppCompatTextView raises ClassCastException on
      // assignment.
      AppCompatTextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWheelIntentionOptionBinding((ConstraintLayout) rootView, tvOptionLabel);
    }
    // Only reachable when the label lookup returned null, so the message always names
    // tvOptionLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
