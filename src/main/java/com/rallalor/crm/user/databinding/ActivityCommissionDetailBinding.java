/*
 * Holds typed references to the four child views of the commission-detail layout under its
 * LinearLayoutCompat root. inflate creates the tree and hands it to bind, which finds each child
 * by id or throws, naming the first one that is absent.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityCommissionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCommissionDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final TextView tvTotalCommission;

  /**
   * Stores the references without checking them; only bind makes sure that none is null.
   */
  public ActivityCommissionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCommissionDetail, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvNote, @NonNull TextView tvTotalCommission) {
    this.rootView = rootView;
    this.rvCommissionDetail = rvCommissionDetail;
    this.titleView = titleView;
    this.tvNote = tvNote;
    this.tvTotalCommission = tvTotalCommission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. If attachToParent is true,
    // parent must be non-null, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out past the return, with id still naming
    // the missing view.
    missingId: {
      id = R.id.rvCommissionDetail;
      RecyclerView rvCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionDetail == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityCommissionDetailBinding((LinearLayoutCompat) rootView, rvCommissionDetail,
          titleView, tvNote, tvTotalCommission);
    }
    // Gives the resource name of the missing id for the message. getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
