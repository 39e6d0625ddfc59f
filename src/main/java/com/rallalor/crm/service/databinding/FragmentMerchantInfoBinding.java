/*
 * Gives typed access to the fragment_merchant_info layout, whose root is a NestedScrollView
 * holding two image views and seventeen text views. inflate builds the tree and passes its root to
 * bind. bind looks each child up by id and either returns a binding with all nineteen child
 * references or throws a NullPointerException naming the first id it could not find. Most text
 * views come in name pairs such as tvAddress and tvAddressLabel, but each member of a pair is
 * looked up and required on its own. The binding owns no data; it only points into the inflated
 * tree.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class FragmentMerchantInfoBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot hands callers the scroll container itself, and bind
     * rejects any other root class with a ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The two image fields are AppCompatImageView; a different view class under ivLicense or
     * ivStorePhoto makes bind throw ClassCastException at that lookup.
     */
    @NonNull
    public final AppCompatImageView ivLicense;

    @NonNull
    public final AppCompatImageView ivStorePhoto;

    /**
     * tvAddress and tvAddressLabel are separate views, each required by bind; removing either one
     * from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAddressLabel;

    @NonNull
    public final AppCompatTextView tvCompanyName;

    @NonNull
    public final AppCompatTextView tvCompanyNameLabel;

    @NonNull
    public final AppCompatTextView tvCreditCode;

    @NonNull
    public final AppCompatTextView tvCreditCodeLabel;

    @NonNull
    public final AppCompatTextView tvLegalRep;

    @NonNull
    public final AppCompatTextView tvLegalRepLabel;

    @NonNull
    public final AppCompatTextView tvLicenseLabel;

    @NonNull
    public final AppCompatTextView tvOpPeriod;

    @NonNull
    public final AppCompatTextView tvOpPeriodLabel;

    @NonNull
    public final AppCompatTextView tvOperator;

    @NonNull
    public final AppCompatTextView tvOperatorLabel;

    @NonNull
    public final AppCompatTextView tvOperatorPhone;

    @NonNull
    public final AppCompatTextView tvOperatorPhoneLabel;

    @NonNull
    public final AppCompatTextView tvStorePhotoLabel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Copies the root and the nineteen child references as given, with no lookups or null checks;
     * the parameter order matches the call at the end of bind, so adding a view means changing
     * both together.
     */
    public FragmentMerchantInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView ivLicense, @NonNull AppCompatImageView ivStorePhoto,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressLabel,
            @NonNull AppCompatTextView tvCompanyName,
            @NonNull AppCompatTextView tvCompanyNameLabel,
            @NonNull AppCompatTextView tvCreditCode, @NonNull AppCompatTextView tvCreditCodeLabel,
            @NonNull AppCompatTextView tvLegalRep, @NonNull AppCompatTextView tvLegalRepLabel,
            @NonNull AppCompatTextView tvLicenseLabel, @NonNull AppCompatTextView tvOpPeriod,
            @NonNull AppCompatTextView tvOpPeriodLabel, @NonNull AppCompatTextView tvOperator,
            @NonNull AppCompatTextView tvOperatorLabel, @NonNull AppCompatTextView tvOperatorPhone,
            @NonNull AppCompatTextView tvOperatorPhoneLabel,
            @NonNull AppCompatTextView tvStorePhotoLabel, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivLicense = ivLicense;
        this.ivStorePhoto = ivStorePhoto;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameLabel = tvCompanyNameLabel;
        this.tvCreditCode = tvCreditCode;
        this.tvCreditCodeLabel = tvCreditCodeLabel;
        this.tvLegalRep = tvLegalRep;
        this.tvLegalRepLabel = tvLegalRepLabel;
        this.tvLicenseLabel = tvLicenseLabel;
        this.tvOpPeriod = tvOpPeriod;
        this.tvOpPeriodLabel = tvOpPeriodLabel;
        this.tvOperator = tvOperator;
        this.tvOperatorLabel = tvOperatorLabel;
        this.tvOperatorPhone = tvOperatorPhone;
        this.tvOperatorPhoneLabel = tvOperatorPhoneLabel;
        this.tvStorePhotoLabel = tvStorePhotoLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes produce no layout params, and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns this layout's root, not parent; a non-null
        // parent still supplies layout params, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_merchant_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // Lookups follow the ASCII order of the id names and stop at the first miss, so if
            // every view is present except tvCreditCodeLabel, the seven before it are found, id
            // stays R.id.tvCreditCodeLabel and the later ones are never searched.
            id = R.id.ivLicense;
            // findChildViewById searches below rootView; its generic result is cast at this
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of breaking out with a name.
            AppCompatImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivLicense == null) {
                break missingId;
            }

            id = R.id.ivStorePhoto;
            AppCompatImageView ivStorePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivStorePhoto == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvCompanyNameLabel;
            AppCompatTextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyNameLabel == null) {
                break missingId;
            }

            id = R.id.tvCreditCode;
            AppCompatTextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCode == null) {
                break missingId;
            }

            id = R.id.tvCreditCodeLabel;
            AppCompatTextView tvCreditCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCodeLabel == null) {
                break missingId;
            }

            id = R.id.tvLegalRep;
            AppCompatTextView tvLegalRep = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalRep == null) {
                break missingId;
            }

            id = R.id.tvLegalRepLabel;
            AppCompatTextView tvLegalRepLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalRepLabel == null) {
                break missingId;
            }

            id = R.id.tvLicenseLabel;
            AppCompatTextView tvLicenseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseLabel == null) {
                break missingId;
            }

            // tvOpPeriod and tvOpPeriodLabel come before tvOperator because uppercase P sorts
            // ahead of lowercase e, so a layout missing both tvOpPeriod and tvOperator reports
            // tvOpPeriod.
            id = R.id.tvOpPeriod;
            AppCompatTextView tvOpPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvOpPeriod == null) {
                break missingId;
            }

            id = R.id.tvOpPeriodLabel;
            AppCompatTextView tvOpPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOpPeriodLabel == null) {
                break missingId;
            }

            id = R.id.tvOperator;
            AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tvOperatorLabel;
            AppCompatTextView tvOperatorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorLabel == null) {
                break missingId;
            }

            id = R.id.tvOperatorPhone;
            AppCompatTextView tvOperatorPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorPhone == null) {
                break missingId;
            }

            id = R.id.tvOperatorPhoneLabel;
            AppCompatTextView tvOperatorPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tvStorePhotoLabel;
            AppCompatTextView tvStorePhotoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStorePhotoLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the NestedScrollView cast is the
            // last check and throws if bind was handed a root of another class.
            return new FragmentMerchantInfoBinding((NestedScrollView) rootView, ivLicense,
                    ivStorePhoto, tvAddress, tvAddressLabel, tvCompanyName, tvCompanyNameLabel,
                    tvCreditCode, tvCreditCodeLabel, tvLegalRep, tvLegalRepLabel, tvLicenseLabel,
                    tvOpPeriod, tvOpPeriodLabel, tvOperator, tvOperatorLabel, tvOperatorPhone,
                    tvOperatorPhoneLabel, tvStorePhotoLabel, tvTitle);
        }
        // Only a break gets here. getResourceName turns the int id into a name such as
        // package:id/tvCreditCodeLabel, which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
