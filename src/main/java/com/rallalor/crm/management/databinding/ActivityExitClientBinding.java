/*
 * Wraps the activity_exit_client layout so callers reach its views as typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds six
 * child views by id in a fixed order and constructs the binding only when every one is present.
 * The first id not found ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityExitClientBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLock;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final LinearLayoutCompat llReasonSelector;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvSelectedReason;

  public ActivityExitClientBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLock, @NonNull AppCompatEditText etRemarks,
      @NonNull LinearLayoutCompat llReasonSelector, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvContentCount, @NonNull AppCompatTextView tvSelectedReason) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.etRemarks = etRemarks;
    this.llReasonSelector = llReasonSelector;
    this.titleView = titleView;
    this.tvContentCount = tvContentCount;
    this.tvSelectedReason = tvSelectedReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent, which is what bind needs. A non-null parent still supplies the root's layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_exit_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitClientBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. For example, if btnLock
    // through titleView are found but tvContentCount is not, id still holds R.id.tvContentCount on
    // exit.
    missingId: {
      id = R.id.btnLock;
      AppCompatButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.llReasonSelector;
      LinearLayoutCompat llReasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (llReasonSelector == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      AppCompatTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedReason;
      AppCompatTextView tvSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      return new ActivityExitClientBinding((LinearLayoutCompat) rootView, btnLock, etRemarks,
          llReasonSelector, titleView, tvContentCount, tvSelectedReason);
    }
    // getResourceName gives the full package:type/entry name, so in that example the message ends
    // with id/tvContentCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
