/*
 * Binds the activity_real_name_auth layout to its ConstraintLayout root and twenty child views.
 * These are text views (several paired with a ...Label counterpart), five image views, two divider
 * views, nested ConstraintLayouts, a CardView and a TitleView header. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves every child by ID in declaration
 * order. Success yields a holder whose public final fields never change; the first missing ID
 * aborts with a NullPointerException naming that resource.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as an AppCompatTextView, so the view under btnSubmit in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatTextView btnSubmit;

    /**
     * Typed as an AppCompatImageView, not a CompoundButton, so this holder exposes no checked
     * state for it.
     */
    @NonNull
    public final AppCompatImageView cbAgreement;

    @NonNull
    public final ConstraintLayout cvAuthInfo;

    @NonNull
    public final AppCompatImageView deleteImage;

    /**
     * Both dividers are plain View fields, so any view class carrying these IDs passes bind.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout idCardLayout;

    @NonNull
    public final AppCompatImageView ivHeaderBg;

    @NonNull
    public final AppCompatImageView ivIdCard;

    @NonNull
    public final AppCompatImageView sfzImage;

    @NonNull
    public final CardView sfzLayout;

    @NonNull
    public final TitleView titleLayout;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvIdCard;

    @NonNull
    public final AppCompatTextView tvIdCardLabel;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNameLabel;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvPhoneLabel;

    @NonNull
    public final AppCompatTextView tvUploadLabel;

    /**
     * Assigns all twenty-one arguments in order without checks. bind is the only caller shown, and
     * it guarantees that none is null.
     */
    public ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatImageView cbAgreement,
            @NonNull ConstraintLayout cvAuthInfo, @NonNull AppCompatImageView deleteImage,
            @NonNull View divider1, @NonNull View divider2,
            @NonNull ConstraintLayout idCardLayout, @NonNull AppCompatImageView ivHeaderBg,
            @NonNull AppCompatImageView ivIdCard, @NonNull AppCompatImageView sfzImage,
            @NonNull CardView sfzLayout, @NonNull TitleView titleLayout,
            @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvIdCard,
            @NonNull AppCompatTextView tvIdCardLabel, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNameLabel, @NonNull AppCompatTextView tvPhone,
            @NonNull AppCompatTextView tvPhoneLabel, @NonNull AppCompatTextView tvUploadLabel) {
        // The assignments carry no logic, and every field is final, so the references are fixed
        // once set.
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAgreement = cbAgreement;
        this.cvAuthInfo = cvAuthInfo;
        this.deleteImage = deleteImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.idCardLayout = idCardLayout;
        this.ivHeaderBg = ivHeaderBg;
        this.ivIdCard = ivIdCard;
        this.sfzImage = sfzImage;
        this.sfzLayout = sfzLayout;
        this.titleLayout = titleLayout;
        this.tvAgreement = tvAgreement;
        this.tvIdCard = tvIdCard;
        this.tvIdCardLabel = tvIdCardLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvUploadLabel = tvUploadLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call, narrowed from ViewBinding's View return
        // type.
        return rootView;
    }

    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout's own root, which bind
        // requires. The optional addView then attaches it and needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the twenty lookups and never reset. After a break, it
        // therefore identifies exactly the view that was missing. Lookups search rootView's
        // descendants only.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // Order matters only for reporting. The sequence runs from btnSubmit through
            // tvUploadLabel and stops at the first null, so each failure names one missing view
            // even if several are absent.
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cbAgreement;
            AppCompatImageView cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cvAuthInfo;
            ConstraintLayout cvAuthInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvAuthInfo == null) {
                break missingId;
            }

            id = R.id.deleteImage;
            AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.divider1;
            // A missing divider1 fails bind just like a missing interactive view, because every
            // field is required.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.idCardLayout;
            ConstraintLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (idCardLayout == null) {
                break missingId;
            }

            id = R.id.ivHeaderBg;
            AppCompatImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = R.id.ivIdCard;
            AppCompatImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCard == null) {
                break missingId;
            }

            id = R.id.sfzImage;
            // sfzImage and ivIdCard share a type, so if their IDs were swapped in the layout, bind
            // would still succeed and simply bind each field to the other view.
            AppCompatImageView sfzImage = ViewBindings.findChildViewById(rootView, id);
            if (sfzImage == null) {
                break missingId;
            }

            id = R.id.sfzLayout;
            CardView sfzLayout = ViewBindings.findChildViewById(rootView, id);
            if (sfzLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // If the view under titleLayout is not a TitleView, this assignment throws
            // ClassCastException rather than taking the missing-ID path.
            TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvIdCard;
            AppCompatTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tvIdCardLabel;
            AppCompatTextView tvIdCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneLabel;
            AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tvUploadLabel;
            // tvUploadLabel is the last lookup, so reaching the return below means all twenty
            // children were found.
            AppCompatTextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadLabel == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, btnSubmit,
                    cbAgreement, cvAuthInfo, deleteImage, divider1, divider2, idCardLayout,
                    ivHeaderBg, ivIdCard, sfzImage, sfzLayout, titleLayout, tvAgreement, tvIdCard,
                    tvIdCardLabel, tvName, tvNameLabel, tvPhone, tvPhoneLabel, tvUploadLabel);
        }
        // Example: a layout without tvPhone passes the first seventeen checks and breaks at the
        // eighteenth with id = R.id.tvPhone. It then throws "Missing required view with ID:
        // <package>:id/tvPhone", because getResourceName gives the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
