/*
 * Holds a LinearLayoutCompat root with three typed children of the activity_edit_client_v2 layout:
 * an AppCompatButton, a RecyclerView and a TitleView. Both inflate overloads pass the inflated
 * tree to bind. bind resolves the three ids in order and builds the holder only when all are
 * present; otherwise it throws, naming the first absent one.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

/**
 * @noinspection all
 */
public final class ActivityEditClientV2Binding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView rvEditClient;

  @NonNull
  public final TitleView titleLayout;

  /**
   * Stores the four views as given, with no lookups or null checks of its own.
   */
  public ActivityEditClientV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView rvEditClient,
      @NonNull TitleView titleLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvEditClient = rvEditClient;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditClientV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditClientV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it happens in the explicit step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_client_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditClientV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If btnSubmit and titleLayout are both absent, the message names btnSubmit alone, since the
      // block is left at the first failed lookup.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvEditClient;
      RecyclerView rvEditClient = ViewBindings.findChildViewById(rootView, id);
      if (rvEditClient == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat. A different root type
      // throws ClassCastException here, even after all three children were found.
      return new ActivityEditClientV2Binding((LinearLayoutCompat) rootView, btnSubmit, rvEditClient,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
