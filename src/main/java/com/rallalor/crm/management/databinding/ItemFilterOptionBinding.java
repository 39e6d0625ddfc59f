/*
 * Binds a layout whose root is itself the only view, an AppCompatTextView, so rootView and
 * tvOption are the same object. bind does no ID lookups; it only casts the given view.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.crm.management.R;

public final class ItemFilterOptionBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  public ItemFilterOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the text view gets no container LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on null, so a null argument is rejected explicitly,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly to AppCompatTextView, so passing any other view type throws
    // ClassCastException.
    AppCompatTextView tvOption = (AppCompatTextView) rootView;

    return new ItemFilterOptionBinding((AppCompatTextView) rootView, tvOption);
  }
}
