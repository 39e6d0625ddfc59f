/*
 * Gives typed access to the empty-state block: a LinearLayout root with a title and a description
 * text view. bind checks the description first, then the title, and throws naming the first absent
 * one; both inflate forms go through bind.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds layout_empty_state, the empty-state block that other layouts include. Included under an
 * id, the include's id replaces the root's, so bind takes the included root itself.
 */
public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Description comes before title in the arguments, and both are TextView, so swapping them
   * compiles and quietly crosses the texts.
   */
  public LayoutEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the result the block's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvEmptyDesc;
      // tvEmptyDesc is checked before tvEmptyTitle, so a block missing both reports tvEmptyDesc.
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new LayoutEmptyStateBinding((LinearLayout) rootView, tvEmptyDesc, tvEmptyTitle);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
