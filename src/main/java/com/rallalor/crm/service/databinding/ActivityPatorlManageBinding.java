/*
 * Gives typed access to the eleven views of the activity_patorl_manage layout. Among them are two
 * RecyclerViews, a remarks EditText with count and label texts, and a LinearLayout under the ID
 * btnSubmit. Callers get an instance through inflate, which inflates the layout and delegates to
 * bind, or by calling bind directly on a tree that is already inflated. bind checks each ID in a
 * fixed order and throws on the first absent one, so a returned binding always has all eleven
 * fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityPatorlManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this ID in the layout must be a LinearLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvRemarksLabel;

  @NonNull
  public final AppCompatTextView tvSignInText;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * bind looks up views in the same order as these parameters. Adding a view means updating the
   * fields, this constructor and bind together.
   */
  public ActivityPatorlManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull EditText etRemarks,
      @NonNull RecyclerView photoRecycler, @NonNull TitleView toolbar,
      @NonNull TextView tvMerchantName, @NonNull TextView tvRemarksCount,
      @NonNull TextView tvRemarksLabel, @NonNull AppCompatTextView tvSignInText,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvTime,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.photoRecycler = photoRecycler;
    this.toolbar = toolbar;
    this.tvMerchantName = tvMerchantName;
    this.tvRemarksCount = tvRemarksCount;
    this.tvRemarksLabel = tvRemarksLabel;
    this.tvSignInText = tvSignInText;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTime = tvTime;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatorlManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; it is attached only when the caller places getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatorlManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without adding it.
    View root = inflater.inflate(R.layout.activity_patorl_manage, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatorlManageBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure message can name it.
    int id;
    missingId: {
      // The first null found jumps past the return to the error code that follows the labeled
      // block.
      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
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

      id = R.id.tvSignInText;
      AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException, since bind accepts any View.
      return new ActivityPatorlManageBinding((LinearLayout) rootView, btnSubmit, etRemarks,
          photoRecycler, toolbar, tvMerchantName, tvRemarksCount, tvRemarksLabel, tvSignInText,
          tvStoreAddress, tvTime, videoRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, the message ends in id/tvTime when only tvTime was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
