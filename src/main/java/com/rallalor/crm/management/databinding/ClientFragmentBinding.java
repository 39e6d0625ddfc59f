/*
 * Binds the seven child views of the client_fragment layout to typed final fields, so a fragment
 * can reach its header views, its search area and its ViewPager2 directly. Both inflate methods
 * inflate that layout and pass the root to bind, which performs every lookup. bind either returns
 * a binding whose fields are all non-null or throws on the first child missing from the root,
 * naming that child's resource.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.crm.management.R;

public final class ClientFragmentBinding implements ViewBinding {
  /**
   * The layout's root, given back by getRoot. bind casts the supplied root to ConstraintLayout, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrcode;

  /**
   * A ConstraintLayout found under the root by its own id, distinct from rootView even though the
   * two share a type.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvClientMe;

  @NonNull
  public final AppCompatTextView tvClientSubordinateClue;

  @NonNull
  public final AppCompatTextView tvCollaborateClue;

  /**
   * Declared as a LinearLayoutCompat. The lookup in bind casts the view with this id to that type,
   * so the layout must declare one here or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  public ClientFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQrcode, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvClientMe, @NonNull AppCompatTextView tvClientSubordinateClue,
      @NonNull AppCompatTextView tvCollaborateClue, @NonNull LinearLayoutCompat tvSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.titleLayout = titleLayout;
    this.tvClientMe = tvClientMe;
    this.tvClientSubordinateClue = tvClientSubordinateClue;
    this.tvCollaborateClue = tvCollaborateClue;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. Attaching the root, for example returning it from a
    // fragment's view creation, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The explicit addView below then
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Any lookup that returns null breaks out of this labeled block, leaving id set to that
    // lookup's id. For example, a root that has ivQrcode but lacks titleLayout ends here with id
    // equal to R.id.titleLayout.
    missingId: {
      id = R.id.ivQrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvClientMe;
      AppCompatTextView tvClientMe = ViewBindings.findChildViewById(rootView, id);
      if (tvClientMe == null) {
        break missingId;
      }

      id = R.id.tvClientSubordinateClue;
      AppCompatTextView tvClientSubordinateClue = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSubordinateClue == null) {
        break missingId;
      }

      id = R.id.tvCollaborateClue;
      AppCompatTextView tvCollaborateClue = ViewBindings.findChildViewById(rootView, id);
      if (tvCollaborateClue == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayoutCompat tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ClientFragmentBinding((ConstraintLayout) rootView, ivQrcode, titleLayout,
          tvClientMe, tvClientSubordinateClue, tvCollaborateClue, tvSearch, viewPager);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view. This call throws instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
