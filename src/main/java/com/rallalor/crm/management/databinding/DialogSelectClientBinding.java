/*
 * Gives typed access to four views of the client picker under a LinearLayout root. bind fetches
 * them by id in name order and fails fast with the first absent id, and both inflate forms pass
 * through it.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

/**
 * Binds dialog_select_client: a search field, the client list and its empty view, and close.
 */
public final class DialogSelectClientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView rvClients;

  /**
   * The constructor does no checks; bind is what guarantees the four views exist.
   */
  public DialogSelectClientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView rvClients) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imageClose = imageClose;
    this.rvClients = rvClients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_width and layout_height on the root have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_client, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // emptyView comes first in name order, so it is the id reported when the layout lacks all
      // four.
      id = R.id.emptyView;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Assigned as AppCompatEditText, so a view of another class under this id throws
      // ClassCastException.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvClients;
      // rvClients is searched among the descendants only, like every lookup here.
      RecyclerView rvClients = ViewBindings.findChildViewById(rootView, id);
      if (rvClients == null) {
        break missingId;
      }

      // Reached only once all four lookups return a view.
      return new DialogSelectClientBinding((LinearLayout) rootView, emptyView, etSearch, imageClose,
          rvClients);
    }
    // id still holds the failing lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
