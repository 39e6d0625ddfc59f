/*
 * Exposes the four text views of the item_duplicate_company layout as final fields of one holder.
 * Inflation goes through the three-argument inflate, which builds the layout and delegates to
 * bind. bind resolves every child by ID in a fixed order and either returns the holder or throws,
 * naming the first absent view.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemDuplicateCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChannelTag;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final AppCompatTextView tvStatusTag;

  /**
   * Assigns the fields directly; only bind checks that each view exists.
   */
  public ItemDuplicateCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChannelTag, @NonNull AppCompatTextView tvCompanyName,
      @NonNull TextView tvCreditCode, @NonNull AppCompatTextView tvStatusTag) {
    this.rootView = rootView;
    this.tvChannelTag = tvChannelTag;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditCode = tvCreditCode;
    this.tvStatusTag = tvStatusTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_duplicate_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateCompanyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvChannelTag;
      // Each lookup assigns id first, so a failed lookup leaves the failing ID in id for the
      // message. If tvChannelTag is absent, no other child is searched.
      AppCompatTextView tvChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvStatusTag;
      AppCompatTextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemDuplicateCompanyBinding((LinearLayout) rootView, tvChannelTag, tvCompanyName,
          tvCreditCode, tvStatusTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
