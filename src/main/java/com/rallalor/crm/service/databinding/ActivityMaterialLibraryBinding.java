/*
 * Binds the material-library screen, whose layout holds two TitleViews, several text actions in a
 * bottom bar, three RecyclerViews, a refresh container, an empty-state layout and a failure-record
 * section. inflate builds R.layout.activity_material_library, and bind resolves twenty children
 * one by one, throwing on the first missing ID. Callers therefore get either a fully populated
 * binding or an exception, never a partial one. All fields are final and are set only by the
 * constructor.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.service.R;

public final class ActivityMaterialLibraryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final LinearLayoutCompat groupLayout;

  @NonNull
  public final RecyclerView groupTabs;

  @NonNull
  public final AppCompatImageView imageAdd;

  /**
   * Typed only as View, so callers can change its visibility or listeners but must cast to reach
   * anything more specific.
   */
  @NonNull
  public final View imgFailureRecordHint;

  @NonNull
  public final ConstraintLayout layoutFailureRecord;

  /**
   * A second TitleView alongside titleBar; bind requires both IDs to exist in the same layout.
   */
  @NonNull
  public final TitleView manageTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFailureRecord;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final RecyclerView typeChips;

  /**
   * viewDiv and viewHeaderPlaceholder are plain Views, yet bind still treats them as required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewHeaderPlaceholder;

  /**
   * Parameters follow the alphabetical order of the IDs after rootView, and bind passes them by
   * position. Keep both lists in the same order, because several parameters share a type and a
   * swap would still compile.
   */
  public ActivityMaterialLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bottomBar, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView gridRecycler, @NonNull LinearLayoutCompat groupLayout,
      @NonNull RecyclerView groupTabs, @NonNull AppCompatImageView imageAdd,
      @NonNull View imgFailureRecordHint, @NonNull ConstraintLayout layoutFailureRecord,
      @NonNull TitleView manageTitleBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleBar, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvFailureRecord, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvMove, @NonNull AppCompatTextView tvSelectAll,
      @NonNull AppCompatTextView tvSetting, @NonNull RecyclerView typeChips, @NonNull View viewDiv,
      @NonNull View viewHeaderPlaceholder) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.emptyLayout = emptyLayout;
    this.gridRecycler = gridRecycler;
    this.groupLayout = groupLayout;
    this.groupTabs = groupTabs;
    this.imageAdd = imageAdd;
    this.imgFailureRecordHint = imgFailureRecordHint;
    this.layoutFailureRecord = layoutFailureRecord;
    this.manageTitleBar = manageTitleBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvFailureRecord = tvFailureRecord;
    this.tvHint = tvHint;
    this.tvMove = tvMove;
    this.tvSelectAll = tvSelectAll;
    this.tvSetting = tvSetting;
    this.typeChips = typeChips;
    this.viewDiv = viewDiv;
    this.viewHeaderPlaceholder = viewHeaderPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The separate addView attaches the root only when asked, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in the same order as the fields. The first null result jumps to the
    // error path, so later views are not searched.
    missingId: {
      id = R.id.bottomBar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gridRecycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayoutCompat groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupTabs;
      RecyclerView groupTabs = ViewBindings.findChildViewById(rootView, id);
      if (groupTabs == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imgFailureRecordHint;
      // Because the target type is View, any view found under this ID is accepted; only its
      // absence stops the bind.
      View imgFailureRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (imgFailureRecordHint == null) {
        break missingId;
      }

      id = R.id.layoutFailureRecord;
      ConstraintLayout layoutFailureRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureRecord == null) {
        break missingId;
      }

      id = R.id.manageTitleBar;
      TitleView manageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (manageTitleBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFailureRecord;
      AppCompatTextView tvFailureRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureRecord == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMove;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.typeChips;
      // typeChips is the third RecyclerView in the layout after gridRecycler and groupTabs, and
      // each is resolved by its own ID.
      RecyclerView typeChips = ViewBindings.findChildViewById(rootView, id);
      if (typeChips == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.viewHeaderPlaceholder;
      View viewHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderPlaceholder == null) {
        break missingId;
      }

      // Built only after all twenty lookups returned non-null views. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityMaterialLibraryBinding((LinearLayout) rootView, bottomBar, emptyLayout,
          gridRecycler, groupLayout, groupTabs, imageAdd, imgFailureRecordHint,
          layoutFailureRecord, manageTitleBar, smartRefreshLayout, titleBar, tvDelete,
          tvFailureRecord, tvHint, tvMove, tvSelectAll, tvSetting, typeChips, viewDiv,
          viewHeaderPlaceholder);
    }
    // Worked case: if every lookup up to tvHint succeeds and tvMove is absent, id still holds
    // R.id.tvMove here and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
