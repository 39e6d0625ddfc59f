/*
 * Maps the dialog_env_switch layout, rooted in a LinearLayout, to four typed view fields. The
 * inflate overloads create the tree and delegate to bind, which checks btnCancel, btnSave, rgEnv
 * and tvEnv in that order and returns a binding only when all are present. The first absent one
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.rallalor.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.debugtool.R;

public final class DialogEnvSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioGroup rgEnv;

  @NonNull
  public final AppCompatTextView tvEnv;

  public DialogEnvSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull Button btnSave, @NonNull RadioGroup rgEnv,
      @NonNull AppCompatTextView tvEnv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rgEnv = rgEnv;
    this.tvEnv = tvEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without parent-derived layout parameters, so
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_env_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // Assigning to a Button casts the found view, so a view of another type under this id fails
      // here with ClassCastException rather than reaching the missing-id path.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rgEnv;
      RadioGroup rgEnv = ViewBindings.findChildViewById(rootView, id);
      if (rgEnv == null) {
        break missingId;
      }

      id = R.id.tvEnv;
      AppCompatTextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      return new DialogEnvSwitchBinding((LinearLayout) rootView, btnCancel, btnSave, rgEnv, tvEnv);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
