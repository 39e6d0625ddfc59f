/*
 * Binds the main_bottom_nav_view layout: inflate builds the bar, and bind resolves four
 * BottomNavItemView tabs, the navMessage ConstraintLayout and the tvMessageCount text view. bind
 * checks them in a fixed order, and the first absent view aborts with a NullPointerException that
 * names it. The root must be a LinearLayoutCompat, since bind casts it to one.
 */
package com.rallalor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.R;
import com.rallalor.crm.module.main.view.BottomNavItemView;

public final class MainBottomNavViewBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  @NonNull
  public final BottomNavItemView itemNavMessage;

  @NonNull
  public final BottomNavItemView navClient;

  @NonNull
  public final BottomNavItemView navHome;

  /**
   * navMessage is a ConstraintLayout, not a BottomNavItemView. itemNavMessage and tvMessageCount
   * are found by their own lookups, which search the whole tree below the root, so bind does not
   * check how these views are nested.
   */
  @NonNull
  public final ConstraintLayout navMessage;

  @NonNull
  public final BottomNavItemView navUser;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  public MainBottomNavViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull BottomNavItemView itemNavMessage, @NonNull BottomNavItemView navClient,
      @NonNull BottomNavItemView navHome, @NonNull ConstraintLayout navMessage,
      @NonNull BottomNavItemView navUser, @NonNull AppCompatTextView tvMessageCount) {
    this.root = root;
    this.itemNavMessage = itemNavMessage;
    this.navClient = navClient;
    this.navHome = navHome;
    this.navMessage = navMessage;
    this.navUser = navUser;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static MainBottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so root is always the layout's own root.
    // Attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_bottom_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order itemNavMessage, navClient, navHome, navMessage,
    // navUser, tvMessageCount. With navHome and navUser both missing, for example, the break at
    // navHome means only navHome is reported.
    missingId: {
      id = R.id.itemNavMessage;
      BottomNavItemView itemNavMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemNavMessage == null) {
        break missingId;
      }

      id = R.id.navClient;
      BottomNavItemView navClient = ViewBindings.findChildViewById(rootView, id);
      if (navClient == null) {
        break missingId;
      }

      id = R.id.navHome;
      BottomNavItemView navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navMessage;
      // The lookup result is cast to ConstraintLayout when it is assigned. A view of another class
      // with this id throws a ClassCastException rather than the missing-view error.
      ConstraintLayout navMessage = ViewBindings.findChildViewById(rootView, id);
      if (navMessage == null) {
        break missingId;
      }

      id = R.id.navUser;
      BottomNavItemView navUser = ViewBindings.findChildViewById(rootView, id);
      if (navUser == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      AppCompatTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // All six lookups must succeed before the binding is built, so none of the fields is ever
      // null.
      return new MainBottomNavViewBinding((LinearLayoutCompat) rootView, itemNavMessage, navClient,
          navHome, navMessage, navUser, tvMessageCount);
    }
    // id still holds the first ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
