/*
 * Holds typed references to the views of the dialog_employee_multiple_selection layout. inflate
 * builds the layout and passes its root to bind. bind finds the eight required children by id in a
 * fixed order and constructs the binding only when all are present. The first absent view stops
 * the search and raises a NullPointerException that names its resource id.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

public final class DialogEmployeeMultipleSelectionBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of any other type throws
   * ClassCastException after the children are found.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * The field is typed AppCompatTextView, so bind requires the view with id btnConfirm to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Values come from bind after every lookup succeeded, so no argument is null on that path.
   */
  public DialogEmployeeMultipleSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView btnConfirm,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEmployeeMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand if asked. This keeps the returned view the
    // layout root, which bind expects, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_employee_multiple_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeMultipleSelectionBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still names the view that was
    // missing.
    int id;
    // Each lookup sets id first and breaks out on null, so the return below runs only if all eight
    // views exist. For example, if recyclerView is missing, bottomBar, btnConfirm, etSearch and
    // ivClose are found, id is R.id.recyclerView, and control jumps to the throw.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById returns null when no descendant has this id. A view with the id but an
      // incompatible class fails at the assignment with ClassCastException.
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // etSearch must be an EditText or a subclass for the assignment to succeed.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      // tvSelectedCount and tvTitle only need to be TextView, so plain or AppCompat text views
      // both match.
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child check, so a wrong root type surfaces only when the
      // children are all present.
      return new DialogEmployeeMultipleSelectionBinding((ConstraintLayout) rootView, bottomBar,
          btnConfirm, etSearch, ivClose, recyclerView, titleBar, tvSelectedCount, tvTitle);
    }
    // Turns the failing id back into its resource name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
