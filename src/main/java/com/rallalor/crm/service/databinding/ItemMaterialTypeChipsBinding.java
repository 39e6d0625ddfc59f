/*
 * Binds the item_material_type_chips layout: inflate builds the view tree and hands it to bind,
 * which finds the single required text view and wraps it together with the FrameLayout root. Each
 * call builds a new binding over the views it is given, and the binding holds no state beyond
 * those two references.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMaterialTypeChipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView tvClientTab;

  public ItemMaterialTypeChipsBinding(@NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView tvClientTab) {
    this.rootFrame = rootFrame;
    this.tvClientTab = tvClientTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemMaterialTypeChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTypeChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params here; the
    // explicit addView below is then the only place the root joins the parent.
    View root = inflater.inflate(R.layout.item_material_type_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTypeChipsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still set
    // to the lookup that came back null.
    missingId: {
      id = R.id.tvClientTab;
      AppCompatTextView tvClientTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view tree is not a FrameLayout, for
      // example when bind is handed a view from another layout.
      return new ItemMaterialTypeChipsBinding((FrameLayout) rootView, tvClientTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id rather than its raw int, which makes
    // a layout and binding mismatch readable in a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
