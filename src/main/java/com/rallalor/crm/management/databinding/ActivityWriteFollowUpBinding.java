/*
 * Holds typed references to the seventeen child views of the activity_write_follow_up layout, so
 * screen code can read and change them without repeated lookups. Both inflate methods inflate that
 * layout and pass the root to bind. bind can also be called on a root inflated elsewhere. bind
 * looks up each child under the root in a fixed order, stops at the first one it cannot find and
 * reports it by resource name, and otherwise constructs the binding with every field non-null.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.management.R;

public final class ActivityWriteFollowUpBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the incoming view to
   * LinearLayoutCompat, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit1;

  /**
   * Declared as a LinearLayout rather than a button type. The lookup in bind casts whatever view
   * carries this id to that type, so the layout must declare a LinearLayout or a subclass here, or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSubmit2;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llNextVisitTime;

  @NonNull
  public final RadioButton rbMethodPhone;

  @NonNull
  public final RadioButton rbMethodVisit;

  @NonNull
  public final RadioButton rbMethodWechat;

  /**
   * The three radio buttons above are looked up by their own ids, separately from this group. bind
   * only checks that each id exists somewhere under the root, not that the buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup rgFollowUpMethod;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvNextVisitTime;

  @NonNull
  public final AppCompatTextView tvPhotoLabel;

  @NonNull
  public final AppCompatTextView tvSignInText;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the argument order used in bind, because several neighbouring
   * parameters share a type: three RadioButtons and several AppCompatTextViews and TextViews.
   * Swapping two of them would still compile but would put the wrong view in a field.
   */
  public ActivityWriteFollowUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit1, @NonNull LinearLayout btnSubmit2,
      @NonNull AppCompatEditText etContent, @NonNull LinearLayoutCompat llNextVisitTime,
      @NonNull RadioButton rbMethodPhone, @NonNull RadioButton rbMethodVisit,
      @NonNull RadioButton rbMethodWechat, @NonNull RadioGroup rgFollowUpMethod,
      @NonNull RecyclerView rvPhotos, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvContentCount, @NonNull TextView tvMerchantName,
      @NonNull AppCompatTextView tvNextVisitTime, @NonNull AppCompatTextView tvPhotoLabel,
      @NonNull AppCompatTextView tvSignInText, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit1 = btnSubmit1;
    this.btnSubmit2 = btnSubmit2;
    this.etContent = etContent;
    this.llNextVisitTime = llNextVisitTime;
    this.rbMethodPhone = rbMethodPhone;
    this.rbMethodVisit = rbMethodVisit;
    this.rbMethodWechat = rbMethodWechat;
    this.rgFollowUpMethod = rgFollowUpMethod;
    this.rvPhotos = rvPhotos;
    this.titleView = titleView;
    this.tvContentCount = tvContentCount;
    this.tvMerchantName = tvMerchantName;
    this.tvNextVisitTime = tvNextVisitTime;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvSignInText = tvSignInText;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller, for example an activity passing
    // getRoot to its content view, is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params suited to
    // the parent without attaching. The next lines attach explicitly, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_write_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteFollowUpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Every lookup sets id before searching and breaks out on null, so after the block id always
    // holds the first id that was missing in this order. For instance, if the first thirteen views
    // are found but tvPhotoLabel is not, id is R.id.tvPhotoLabel when the block exits.
    missingId: {
      id = R.id.btnSubmit1;
      AppCompatButton btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      LinearLayout btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llNextVisitTime;
      LinearLayoutCompat llNextVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llNextVisitTime == null) {
        break missingId;
      }

      id = R.id.rbMethodPhone;
      RadioButton rbMethodPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbMethodPhone == null) {
        break missingId;
      }

      id = R.id.rbMethodVisit;
      RadioButton rbMethodVisit = ViewBindings.findChildViewById(rootView, id);
      if (rbMethodVisit == null) {
        break missingId;
      }

      id = R.id.rbMethodWechat;
      RadioButton rbMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbMethodWechat == null) {
        break missingId;
      }

      id = R.id.rgFollowUpMethod;
      RadioGroup rgFollowUpMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgFollowUpMethod == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      AppCompatTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvNextVisitTime;
      AppCompatTextView tvNextVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVisitTime == null) {
        break missingId;
      }

      id = R.id.tvPhotoLabel;
      AppCompatTextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tvSignInText;
      AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so every argument is non-null here.
      return new ActivityWriteFollowUpBinding((LinearLayoutCompat) rootView, btnSubmit1, btnSubmit2,
          etContent, llNextVisitTime, rbMethodPhone, rbMethodVisit, rbMethodWechat, rgFollowUpMethod,
          rvPhotos, titleView, tvContentCount, tvMerchantName, tvNextVisitTime, tvPhotoLabel,
          tvSignInText, tvStoreAddress, tvTime);
    }
    // Builds a readable message from the missing id's resource name. getResourceName throws
    // instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
