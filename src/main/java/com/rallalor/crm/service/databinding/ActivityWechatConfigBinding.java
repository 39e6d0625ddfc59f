/*
 * Holds typed references to the views of the activity_wechat_config layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout and hand its root to bind. bind
 * resolves ten required child views by id in field order and passes them to the constructor, or
 * throws naming the first id it could not find. The resulting instance only stores references.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityWechatConfigBinding implements ViewBinding {
  /**
   * The root view; bind casts the view it is given to LinearLayoutCompat before storing it here.
   */
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnComplete;

  @NonNull
  public final LinearLayoutCompat customizeLayout;

  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout imageUploadLayout;

  /**
   * The title bar is a TitleView found under the id layoutTitleBar, not under the id toolbar used
   * by the other bindings.
   */
  @NonNull
  public final TitleView layoutTitleBar;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView tvCustomizeCount;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvRemarksLabel;

  /**
   * Plain assignment with no null checks; only an instance returned by bind is known to have all
   * views present.
   */
  public ActivityWechatConfigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnComplete, @NonNull LinearLayoutCompat customizeLayout,
      @NonNull EditText etCustomize, @NonNull EditText etRemarks,
      @NonNull LinearLayout imageUploadLayout, @NonNull TitleView layoutTitleBar,
      @NonNull RecyclerView photoRecycler, @NonNull TextView tvCustomizeCount,
      @NonNull TextView tvRemarksCount, @NonNull TextView tvRemarksLabel) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.customizeLayout = customizeLayout;
    this.etCustomize = etCustomize;
    this.etRemarks = etRemarks;
    this.imageUploadLayout = imageUploadLayout;
    this.layoutTitleBar = layoutTitleBar;
    this.photoRecycler = photoRecycler;
    this.tvCustomizeCount = tvCustomizeCount;
    this.tvRemarksCount = tvRemarksCount;
    this.tvRemarksLabel = tvRemarksLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching is
    // done afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_wechat_config, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id so the code after this
    // block can report it.
    missingId: {
      id = R.id.btnComplete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.customizeLayout;
      LinearLayoutCompat customizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLayout == null) {
        break missingId;
      }

      id = R.id.etCustomize;
      EditText etCustomize = ViewBindings.findChildViewById(rootView, id);
      if (etCustomize == null) {
        break missingId;
      }

      // etRemarks, photoRecycler, tvRemarksCount and tvRemarksLabel share id names with the system
      // task submit layout; each lookup searches only this rootView, so views from that other
      // layout are never matched.
      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imageUploadLayout;
      LinearLayout imageUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      TitleView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tvCustomizeCount;
      TextView tvCustomizeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeCount == null) {
        break missingId;
      }

      id = R.id.tvRemarksCount;
      TextView tvRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksCount == null) {
        break missingId;
      }

      id = R.id.tvRemarksLabel;
      TextView tvRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException once all ten
      // lookups have passed.
      return new ActivityWechatConfigBinding((LinearLayoutCompat) rootView, btnComplete,
          customizeLayout, etCustomize, etRemarks, imageUploadLayout, layoutTitleBar, photoRecycler,
          tvCustomizeCount, tvRemarksCount, tvRemarksLabel);
    }
    // For example, if only tvRemarksLabel is missing, the nine earlier lookups succeed, id ends as
    // R.id.tvRemarksLabel, and the message gives that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
