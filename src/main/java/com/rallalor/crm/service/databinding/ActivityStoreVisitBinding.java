/*
 * Collects the eight views of the activity_store_visit layout into final typed fields beneath a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves each child in
 * turn and builds the binding only when all are present. Its submit field is an AppCompatTextView
 * looked up under the ID btn_submit, while the other views use camel-case IDs.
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

public final class ActivityStoreVisitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through R.id.btn_submit in bind, so renaming that ID in the layout changes the lookup,
   * not this field name.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvRemarksLabel;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Only assigns; the non-null guarantee for every field comes from the checks in bind.
   */
  public ActivityStoreVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull EditText etRemarks,
      @NonNull TitleView toolbar, @NonNull TextView tvMerchantName,
      @NonNull TextView tvRemarksCount, @NonNull TextView tvRemarksLabel,
      @NonNull TextView tvStoreAddress, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.toolbar = toolbar;
    this.tvMerchantName = tvMerchantName;
    this.tvRemarksCount = tvRemarksCount;
    this.tvRemarksLabel = tvRemarksLabel;
    this.tvStoreAddress = tvStoreAddress;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attachToParent is honoured by the addView call below.
    View root = inflater.inflate(R.layout.activity_store_visit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreVisitBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only on failure.
    int id;
    missingId: {
      // The lookup uses the layout's own ID, btn_submit, which differs in style from the field
      // name btnSubmit.
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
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

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different top element fails here even
      // after all children were found.
      return new ActivityStoreVisitBinding((LinearLayout) rootView, btnSubmit, etRemarks, toolbar,
          tvMerchantName, tvRemarksCount, tvRemarksLabel, tvStoreAddress, videoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view but videoRecyclerView is found, id holds R.id.videoRecyclerView
    // and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
