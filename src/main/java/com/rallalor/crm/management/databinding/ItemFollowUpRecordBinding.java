/*
 * Binds the follow-up record card: a CardView root whose children are twelve views, among them an
 * audio area with a play/pause image, a SeekBar and a duration text, an image container, an
 * avatar, and several text views. inflate creates the tree, attaches it to a parent only when
 * asked, and hands it to bind. bind resolves every child by ID in a fixed order and throws for the
 * first one missing, so a constructed binding never holds a null field. The IDs mix snake_case and
 * camelCase, while the field names are all camelCase.
 */
package com.rallalor.crm.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.management.R;

public final class ItemFollowUpRecordBinding implements ViewBinding {
  /**
   * The card root. bind casts its argument to CardView, so a layout with any other root fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Found by R.id.audioPlayerLayout and typed as ConstraintLayout; a view with that ID but another
   * type would fail when the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout audioPlayerLayout;

  /**
   * Found by R.id.iv_avatar; this field shows how a snake_case ID maps to a camelCase field name.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * Found by R.id.ll_visit_images and typed as LinearLayout, so callers can add child views to it
   * directly.
   */
  @NonNull
  public final LinearLayout llVisitImages;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFollowUpContent;

  @NonNull
  public final TextView tvFollowUpType;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVisitPlanLabel;

  /**
   * Assigns all thirteen references without checks. Only bind makes sure each one exists, so
   * direct callers must supply complete, non-null views.
   */
  public ItemFollowUpRecordBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout audioPlayerLayout, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivPlayPause, @NonNull LinearLayout llVisitImages,
      @NonNull SeekBar seekBar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDuration, @NonNull TextView tvFollowUpContent,
      @NonNull TextView tvFollowUpType, @NonNull TextView tvTimestamp,
      @NonNull TextView tvUserName, @NonNull TextView tvVisitPlanLabel) {
    this.rootView = rootView;
    this.audioPlayerLayout = audioPlayerLayout;
    this.ivAvatar = ivAvatar;
    this.ivPlayPause = ivPlayPause;
    this.llVisitImages = llVisitImages;
    this.seekBar = seekBar;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvFollowUpContent = tvFollowUpContent;
    this.tvFollowUpType = tvFollowUpType;
    this.tvTimestamp = tvTimestamp;
    this.tvUserName = tvUserName;
    this.tvVisitPlanLabel = tvVisitPlanLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the card itself, which bind needs. When
    // attachToParent is true, addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.item_follow_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.audioPlayerLayout;
      ConstraintLayout audioPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerLayout == null) {
        break missingId;
      }

      // The resource ID here is R.id.iv_avatar, not a camelCase name, so renaming it in the layout
      // must match this exact spelling.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_visit_images;
      LinearLayout llVisitImages = ViewBindings.findChildViewById(rootView, id);
      if (llVisitImages == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // These four text views use snake_case IDs such as R.id.tv_follow_up_content, while their
      // fields are camelCase.
      id = R.id.tv_follow_up_content;
      TextView tvFollowUpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_type;
      TextView tvFollowUpType = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpType == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVisitPlanLabel;
      TextView tvVisitPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPlanLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast then checks that the root is a
      // CardView.
      return new ItemFollowUpRecordBinding((CardView) rootView, audioPlayerLayout, ivAvatar,
          ivPlayPause, llVisitImages, seekBar, tvAddress, tvDuration, tvFollowUpContent,
          tvFollowUpType, tvTimestamp, tvUserName, tvVisitPlanLabel);
    }
    // Converts the failing numeric ID to its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
