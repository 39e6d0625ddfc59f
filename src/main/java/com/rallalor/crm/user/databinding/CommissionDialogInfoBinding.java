/*
 * Gives typed access to the commission_dialog_info layout: a ConstraintLayout root with a
 * scrollable content area, a close icon, a confirm text and a title. inflate produces the root and
 * hands it to bind. bind resolves the four children in field order and throws a
 * NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

/**
 * Commission 说明信息弹窗布局视图绑定类
 *
 * <p>功能：
 * <ul>
 *   <li>提供确认和关闭按钮</li>
 *   <li>支持滚动内容</li>
 * </ul>
 */
public final class CommissionDialogInfoBinding implements ViewBinding {
  /**
   * The top-level view of the dialog layout, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 内容区域滚动容器，用于容纳可滚动的说明内容
   */
  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * 关闭按钮图标
   */
  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * 确认按钮
   */
  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * 标题文本
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns the fields; bind, not this constructor, establishes that the views belong
   * together and are non-null.
   */
  public CommissionDialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentContainer, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imageClose = imageClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源填充并创建视图绑定
   *
   * @param inflater LayoutInflater对象，用于填充布局
   * @return 视图绑定对象，包含已填充的布局视图
   */
  @NonNull
  public static CommissionDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源填充并创建视图绑定
   *
   * @param inflater LayoutInflater对象，用于填充布局
   * @param parent 父容器，可为null
   * @param attachToParent 是否将填充的视图添加到父容器中
   * @return 视图绑定对象，包含已填充的布局视图
   */
  @NonNull
  public static CommissionDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the return value is the layout root;
    // attaching is done separately and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.commission_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 从已存在的根视图创建视图绑定
   *
   * @param rootView 已填充的根布局视图
   * @return 视图绑定对象，包含所有子视图的引用
   */
  @NonNull
  public static CommissionDialogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tvConfirm is missing, contentContainer and imageClose are found first, id is
    // then set to R.id.tvConfirm, the null check breaks out, and tvTitle is never looked up.
    missingId: {
      id = R.id.contentContainer;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type fails with
      // ClassCastException only after all four children were found.
      return new CommissionDialogInfoBinding((ConstraintLayout) rootView, contentContainer,
          imageClose, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
