/*
 * Holds a ConstraintLayout root and fourteen typed child views of the activity_duplicate_detail
 * layout, so callers reach them through fields instead of id lookups. Both inflate overloads build
 * the tree and hand it to bind. bind finds every child under the root in a fixed order and calls
 * the constructor only after all fourteen are found; otherwise it throws, naming the first absent
 * id. The fields are final, so one instance stays tied to one inflated tree for its whole life.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

/**
 * @noinspection all
 */
public final class ActivityDuplicateDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; unlike the children, it is not searched for
   * by id.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat cardCompanyInfo;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind; the same holds for
   * viewBg.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final RecyclerView rvRolePersonList;

  @NonNull
  public final TitleView titleView;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass. A
   * plain TextView here would throw ClassCastException on assignment in bind. tvConfirm and
   * tvStatusTag follow the same rule.
   */
  @NonNull
  public final AppCompatTextView tvChannelTag;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvEmptyRolePerson;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final AppCompatTextView tvStatusTag;

  @NonNull
  public final View viewBg;

  /**
   * Assigns its fifteen arguments to the final fields without checking them, so it gives none of
   * the presence guarantees that bind gives.
   */
  public ActivityDuplicateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayoutCompat cardCompanyInfo,
      @NonNull View headerBg, @NonNull RecyclerView rvRolePersonList,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvChannelTag,
      @NonNull TextView tvCompanyName, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreditCode,
      @NonNull TextView tvEmptyRolePerson, @NonNull TextView tvRoleTitle,
      @NonNull AppCompatTextView tvStatusTag, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardCompanyInfo = cardCompanyInfo;
    this.headerBg = headerBg;
    this.rvRolePersonList = rvRolePersonList;
    this.titleView = titleView;
    this.tvChannelTag = tvChannelTag;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvCreateTime = tvCreateTime;
    this.tvCreditCode = tvCreditCode;
    this.tvEmptyRolePerson = tvEmptyRolePerson;
    this.tvRoleTitle = tvRoleTitle;
    this.tvStatusTag = tvStatusTag;
    this.viewBg = viewBg;
  }

  /**
   * Returns the ConstraintLayout itself, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout attributes get no parent to build
    // params from, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching, when asked for, is
    // done explicitly below, before bind.
    View root = inflater.inflate(R.layout.activity_duplicate_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // The order of these lookups decides which id is reported when several are absent. If
      // bottomLayout and viewBg are both missing, only bottomLayout is named, and viewBg is
      // reported only once bottomLayout is present.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cardCompanyInfo;
      LinearLayoutCompat cardCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCompanyInfo == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.rvRolePersonList;
      RecyclerView rvRolePersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvRolePersonList == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Like every lookup here, the search covers all views below rootView, so a TitleView nested
      // at any depth is found.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChannelTag;
      AppCompatTextView tvChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvEmptyRolePerson;
      TextView tvEmptyRolePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRolePerson == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTag;
      AppCompatTextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; none of the lookups above
      // inspect the root's type.
      return new ActivityDuplicateDetailBinding((ConstraintLayout) rootView, bottomLayout,
          cardCompanyInfo, headerBg, rvRolePersonList, titleView, tvChannelTag, tvCompanyName,
          tvConfirm, tvCreateTime, tvCreditCode, tvEmptyRolePerson, tvRoleTitle, tvStatusTag,
          viewBg);
    }
    // getResourceName gives the full package, type and entry name for the id left over from the
    // failed lookup, so the message shows that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
