/*
 * Wraps the views of the activity_work_order_list layout in one object, so callers reach each
 * child through a typed final field instead of looking it up again. Either inflate method inflates
 * the layout and hands the root to bind, or a caller passes an already inflated root to bind
 * directly. bind looks up all seven children in a fixed order, then either builds the binding or
 * throws an exception naming the first child it could not find.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityWorkOrderListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to this type, so a root of
   * any other type fails with a ClassCastException before the binding is built.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TitleView layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Stores the views exactly as given, with no checks. Only bind ensures that each one was
   * actually found under the root.
   */
  public ActivityWorkOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout layoutFilter, @NonNull TitleView layoutToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emptyView = emptyView;
    this.layoutFilter = layoutFilter;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and its own layout attributes get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is kept false. This lets the inflater build layout params
    // that match the parent's type, and the attaching is done explicitly below. When
    // attachToParent is true, parent must therefore not be null.
    View root = inflater.inflate(R.layout.activity_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, and the only way to
    // reach the return inside is for all seven lookups to succeed. For example, if btnCreate and
    // emptyView are found but layoutFilter is not, id holds R.id.layoutFilter and the message
    // names that resource.
    missingId: {
      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityWorkOrderListBinding((LinearLayoutCompat) rootView, btnCreate, emptyView,
          layoutFilter, layoutToolbar, recyclerView, refreshLayout, tvFilter);
    }
    // Converts the numeric id into its full resource name for the message. This call itself throws
    // if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
