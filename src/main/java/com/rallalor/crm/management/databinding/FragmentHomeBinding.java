/*
 * Binds the fragment_home layout to typed fields: inflate creates the view tree from that layout
 * and passes its root to bind, which resolves 26 child views by id in a fixed order and hands them
 * with the root to the constructor. The instance only holds references: it reads no data and sets
 * no text, adapters or listeners, so everything these views show comes from the caller. A binding
 * exists only when every lookup succeeds; the first id with no matching view stops bind and is
 * named in a NullPointerException.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.rallalor.crm.management.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat checkLayout;

  @NonNull
  public final ConstraintLayout clDataSection;

  @NonNull
  public final ConstraintLayout clOverdueReminder;

  /**
   * Declared as AppCompatTextView, the type bind asks for under clTitle, so the layout's view with
   * that id must be a text view of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView clTitle;

  /**
   * The three RelativeLayouts, the three tvOverdueCount views and the three tvOverdueLabel views
   * are each found by their own id; nothing in this class ties together the ones sharing a digit.
   */
  @NonNull
  public final RelativeLayout layoutOverdueLabel1;

  @NonNull
  public final RelativeLayout layoutOverdueLabel2;

  @NonNull
  public final RelativeLayout layoutOverdueLabel3;

  @NonNull
  public final LinearLayout llOverdueMetrics;

  /**
   * Two separate RecyclerViews; this binding sets no adapter on either, so the caller supplies one
   * before any item appears.
   */
  @NonNull
  public final RecyclerView rvFunctionModules;

  @NonNull
  public final RecyclerView rvHomeData;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh.layout package, not androidx; the
   * layout must use that class or a subclass under this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvFunctionText;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvOverdueCount1;

  @NonNull
  public final AppCompatTextView tvOverdueCount2;

  @NonNull
  public final AppCompatTextView tvOverdueCount3;

  @NonNull
  public final AppCompatTextView tvOverdueDesc;

  @NonNull
  public final AppCompatTextView tvOverdueLabel1;

  @NonNull
  public final AppCompatTextView tvOverdueLabel2;

  @NonNull
  public final AppCompatTextView tvOverdueLabel3;

  @NonNull
  public final AppCompatTextView tvOverdueTitle;

  @NonNull
  public final AppCompatTextView tvPersonFilter;

  /**
   * Held as an AppCompatImageView, the type bind requests under tvScanLogin.
   */
  @NonNull
  public final AppCompatImageView tvScanLogin;

  @NonNull
  public final AppCompatTextView tvTimeFilter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWorkOrder;

  /**
   * Assigns each argument as given, with no checks; bind calls this only after every lookup has
   * returned a view.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat checkLayout, @NonNull ConstraintLayout clDataSection,
      @NonNull ConstraintLayout clOverdueReminder, @NonNull AppCompatTextView clTitle,
      @NonNull RelativeLayout layoutOverdueLabel1, @NonNull RelativeLayout layoutOverdueLabel2,
      @NonNull RelativeLayout layoutOverdueLabel3, @NonNull LinearLayout llOverdueMetrics,
      @NonNull RecyclerView rvFunctionModules, @NonNull RecyclerView rvHomeData,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvFunctionText,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvOverdueCount1,
      @NonNull AppCompatTextView tvOverdueCount2, @NonNull AppCompatTextView tvOverdueCount3,
      @NonNull AppCompatTextView tvOverdueDesc, @NonNull AppCompatTextView tvOverdueLabel1,
      @NonNull AppCompatTextView tvOverdueLabel2, @NonNull AppCompatTextView tvOverdueLabel3,
      @NonNull AppCompatTextView tvOverdueTitle, @NonNull AppCompatTextView tvPersonFilter,
      @NonNull AppCompatImageView tvScanLogin, @NonNull AppCompatTextView tvTimeFilter,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWorkOrder) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.clDataSection = clDataSection;
    this.clOverdueReminder = clOverdueReminder;
    this.clTitle = clTitle;
    this.layoutOverdueLabel1 = layoutOverdueLabel1;
    this.layoutOverdueLabel2 = layoutOverdueLabel2;
    this.layoutOverdueLabel3 = layoutOverdueLabel3;
    this.llOverdueMetrics = llOverdueMetrics;
    this.rvFunctionModules = rvFunctionModules;
    this.rvHomeData = rvHomeData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFunctionText = tvFunctionText;
    this.tvMaterial = tvMaterial;
    this.tvOverdueCount1 = tvOverdueCount1;
    this.tvOverdueCount2 = tvOverdueCount2;
    this.tvOverdueCount3 = tvOverdueCount3;
    this.tvOverdueDesc = tvOverdueDesc;
    this.tvOverdueLabel1 = tvOverdueLabel1;
    this.tvOverdueLabel2 = tvOverdueLabel2;
    this.tvOverdueLabel3 = tvOverdueLabel3;
    this.tvOverdueTitle = tvOverdueTitle;
    this.tvPersonFilter = tvPersonFilter;
    this.tvScanLogin = tvScanLogin;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTitle = tvTitle;
    this.tvWorkOrder = tvWorkOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater because an attaching inflate returns the parent
    // instead of the layout's root, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before bind runs, so it
    // is already in the parent's hierarchy when its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label and the String missingId declared after the block share a name; Java keeps labels
    // and variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.checkLayout;
      // findChildViewById searches rootView's descendants and returns null on no match; its
      // generic result is checked against the declared type at assignment, so a view of a
      // different class under this id fails with ClassCastException, not the NullPointerException
      // below.
      LinearLayoutCompat checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.clDataSection;
      ConstraintLayout clDataSection = ViewBindings.findChildViewById(rootView, id);
      if (clDataSection == null) {
        break missingId;
      }

      id = R.id.clOverdueReminder;
      ConstraintLayout clOverdueReminder = ViewBindings.findChildViewById(rootView, id);
      if (clOverdueReminder == null) {
        break missingId;
      }

      id = R.id.clTitle;
      AppCompatTextView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, so when several ids are absent this
      // order decides which is reported: with both layoutOverdueLabel2 and tvTitle missing, bind
      // stops at layoutOverdueLabel2.
      id = R.id.layoutOverdueLabel1;
      RelativeLayout layoutOverdueLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdueLabel1 == null) {
        break missingId;
      }

      id = R.id.layoutOverdueLabel2;
      RelativeLayout layoutOverdueLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdueLabel2 == null) {
        break missingId;
      }

      id = R.id.layoutOverdueLabel3;
      RelativeLayout layoutOverdueLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdueLabel3 == null) {
        break missingId;
      }

      id = R.id.llOverdueMetrics;
      LinearLayout llOverdueMetrics = ViewBindings.findChildViewById(rootView, id);
      if (llOverdueMetrics == null) {
        break missingId;
      }

      id = R.id.rvFunctionModules;
      RecyclerView rvFunctionModules = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionModules == null) {
        break missingId;
      }

      id = R.id.rvHomeData;
      RecyclerView rvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeData == null) {
        break missingId;
      }

      // R.id values are app-wide, so smartRefreshLayout is the same id the other bindings use; the
      // search is scoped to this rootView, so a view with that id in another tree does not match.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFunctionText;
      AppCompatTextView tvFunctionText = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionText == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvOverdueCount1;
      AppCompatTextView tvOverdueCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCount1 == null) {
        break missingId;
      }

      id = R.id.tvOverdueCount2;
      AppCompatTextView tvOverdueCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCount2 == null) {
        break missingId;
      }

      id = R.id.tvOverdueCount3;
      AppCompatTextView tvOverdueCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCount3 == null) {
        break missingId;
      }

      id = R.id.tvOverdueDesc;
      AppCompatTextView tvOverdueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueDesc == null) {
        break missingId;
      }

      id = R.id.tvOverdueLabel1;
      AppCompatTextView tvOverdueLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueLabel1 == null) {
        break missingId;
      }

      id = R.id.tvOverdueLabel2;
      AppCompatTextView tvOverdueLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueLabel2 == null) {
        break missingId;
      }

      id = R.id.tvOverdueLabel3;
      AppCompatTextView tvOverdueLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueLabel3 == null) {
        break missingId;
      }

      id = R.id.tvOverdueTitle;
      AppCompatTextView tvOverdueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonFilter;
      AppCompatTextView tvPersonFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFilter == null) {
        break missingId;
      }

      id = R.id.tvScanLogin;
      AppCompatImageView tvScanLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLogin == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      AppCompatTextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds is the return below reached.
      id = R.id.tvWorkOrder;
      AppCompatTextView tvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      // All 26 lookups succeeded; the root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, checkLayout, clDataSection,
          clOverdueReminder, clTitle, layoutOverdueLabel1, layoutOverdueLabel2, layoutOverdueLabel3,
          llOverdueMetrics, rvFunctionModules, rvHomeData, smartRefreshLayout, tvFunctionText,
          tvMaterial, tvOverdueCount1, tvOverdueCount2, tvOverdueCount3, tvOverdueDesc,
          tvOverdueLabel1, tvOverdueLabel2, tvOverdueLabel3, tvOverdueTitle, tvPersonFilter,
          tvScanLogin, tvTimeFilter, tvTitle, tvWorkOrder);
    }
    // With tvWorkOrder absent, the message reads "Missing required view with ID:
    // com.rallalor.crm.management:id/tvWorkOrder".
    String missingId = rootView.getResources().getResourceName(id);
    // A try around inflate or bind that is meant to catch this failure must catch
    // NullPointerException, as nothing more specific is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
