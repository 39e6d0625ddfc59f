/*
 * Binds the message_fragment layout, taking its ConstraintLayout root and thirteen child views
 * into final fields. Either inflate overload creates the view tree and delegates to bind. bind can
 * also wrap a tree that already exists. bind resolves the children in declaration order and
 * returns a binding only when every one is present. Otherwise it throws with the name of the first
 * child it could not find. Four of the children are held only as plain View, so callers see the
 * View API for them.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.crm.service.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout businessTab;

  /**
   * Declared as plain View, so only View methods are available through this field. The same holds
   * for divSystem, iconBusiness and iconSystem.
   */
  @NonNull
  public final View divBusiness;

  @NonNull
  public final View divSystem;

  @NonNull
  public final View iconBusiness;

  @NonNull
  public final View iconSystem;

  @NonNull
  public final RelativeLayout systemTab;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvAllRead;

  @NonNull
  public final AppCompatTextView tvBusiness;

  @NonNull
  public final AppCompatTextView tvSystem;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fills every field directly with no null check. bind is the route that checks each view before
   * calling this.
   */
  public MessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout businessTab, @NonNull View divBusiness, @NonNull View divSystem,
      @NonNull View iconBusiness, @NonNull View iconSystem, @NonNull RelativeLayout systemTab,
      @NonNull LinearLayoutCompat tabLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvAllRead, @NonNull AppCompatTextView tvBusiness,
      @NonNull AppCompatTextView tvSystem, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.businessTab = businessTab;
    this.divBusiness = divBusiness;
    this.divSystem = divSystem;
    this.iconBusiness = iconBusiness;
    this.iconSystem = iconSystem;
    this.systemTab = systemTab;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAllRead = tvAllRead;
    this.tvBusiness = tvBusiness;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand gives the same result either way,
    // while the parent still shapes the root's layout parameters. With attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups each set id first and break out on null, so on exit id names the missing
    // view. When several are missing, the earliest in this order is reported. For example, if both
    // tvTitle and viewPager are absent, tvTitle is reported.
    missingId: {
      id = R.id.businessTab;
      RelativeLayout businessTab = ViewBindings.findChildViewById(rootView, id);
      if (businessTab == null) {
        break missingId;
      }

      id = R.id.divBusiness;
      // Looked up as plain View, so any view type with this ID satisfies the check; the same
      // applies to the next three lookups.
      View divBusiness = ViewBindings.findChildViewById(rootView, id);
      if (divBusiness == null) {
        break missingId;
      }

      id = R.id.divSystem;
      View divSystem = ViewBindings.findChildViewById(rootView, id);
      if (divSystem == null) {
        break missingId;
      }

      id = R.id.iconBusiness;
      View iconBusiness = ViewBindings.findChildViewById(rootView, id);
      if (iconBusiness == null) {
        break missingId;
      }

      id = R.id.iconSystem;
      View iconSystem = ViewBindings.findChildViewById(rootView, id);
      if (iconSystem == null) {
        break missingId;
      }

      id = R.id.systemTab;
      RelativeLayout systemTab = ViewBindings.findChildViewById(rootView, id);
      if (systemTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAllRead;
      AppCompatTextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      AppCompatTextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      AppCompatTextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new MessageFragmentBinding((ConstraintLayout) rootView, businessTab, divBusiness,
          divSystem, iconBusiness, iconSystem, systemTab, tabLayout, titleLayout, tvAllRead,
          tvBusiness, tvSystem, tvTitle, viewPager);
    }
    // The resource name is in package:type/entry form, for example ending in id/tvAllRead when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
