/*
 * Gives typed access to the fragment_merchant_contact layout, a ConstraintLayout root holding a
 * RecyclerView and a title text view. inflate builds the tree and hands its root to bind, which
 * finds rvContactList, then tvContactTitle, and throws naming the first id that is absent.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class FragmentMerchantContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContactList;

    @NonNull
    public final AppCompatTextView tvContactTitle;

    public FragmentMerchantContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContactList, @NonNull AppCompatTextView tvContactTitle) {
        this.rootView = rootView;
        this.rvContactList = rvContactList;
        this.tvContactTitle = tvContactTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantContactBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params, and
        // the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflated root, not the parent, comes back; attaching
        // happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_merchant_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantContactBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.rvContactList;
            RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
            if (rvContactList == null) {
                break missingId;
            }

            id = R.id.tvContactTitle;
            AppCompatTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContactTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if bind
            // is given a root that is not a ConstraintLayout.
            return new FragmentMerchantContactBinding((ConstraintLayout) rootView, rvContactList,
                    tvContactTitle);
        }
        // id still names the view that was missing, e.g. R.id.tvContactTitle when the list was
        // found but the title was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
