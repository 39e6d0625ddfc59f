/*
 * Holds typed references to the six child views of the activity_lock_client layout and to its
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind, which resolves each id
 * in turn. bind returns a binding only when all six resolve; otherwise it throws, naming the first
 * id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityLockClientBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLock;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvPhotoLabel;

  public ActivityLockClientBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLock, @NonNull AppCompatEditText etContent,
      @NonNull RecyclerView rvPhotos, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvContentCount, @NonNull AppCompatTextView tvPhotoLabel) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.etContent = etContent;
    this.rvPhotos = rvPhotos;
    this.titleView = titleView;
    this.tvContentCount = tvContentCount;
    this.tvPhotoLabel = tvPhotoLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockClientBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without any layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root that bind needs rather than the
    // parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lock_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockClientBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If btnLock and etContent are found but rvPhotos is not, the
    // block is left with id equal to R.id.rvPhotos and the later views are never searched.
    missingId: {
      id = R.id.btnLock;
      AppCompatButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      id = R.id.tvPhotoLabel;
      AppCompatTextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other top view type throws ClassCastException
      // here.
      return new ActivityLockClientBinding((LinearLayoutCompat) rootView, btnLock, etContent,
          rvPhotos, titleView, tvContentCount, tvPhotoLabel);
    }
    // getResourceName expands the stored id into a readable name, such as one ending in
    // id/rvPhotos for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
