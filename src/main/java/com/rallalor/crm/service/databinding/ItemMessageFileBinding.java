/*
 * Gives typed access to a file message card, with a file icon, a file name and an action text
 * under a CardView root. The inflate overloads inflate R.layout.item_message_file and pass the
 * root to bind, which finds the three children by id in order and throws on the first one not
 * found.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class ItemMessageFileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatTextView tvFileAction;

  @NonNull
  public final AppCompatTextView tvFileName;

  public ItemMessageFileBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFileIcon, @NonNull AppCompatTextView tvFileAction,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvFileAction = tvFileAction;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_file, parent, false);
    // The view is added before bind runs, so when bind throws, parent already contains the new
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing tvFileName, say, leaves id at R.id.tvFileName
    // after ivFileIcon and tvFileAction were found.
    missingId: {
      id = R.id.ivFileIcon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileAction;
      AppCompatTextView tvFileAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFileAction == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must itself be a CardView.
      return new ItemMessageFileBinding((CardView) rootView, ivFileIcon, tvFileAction, tvFileName);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
