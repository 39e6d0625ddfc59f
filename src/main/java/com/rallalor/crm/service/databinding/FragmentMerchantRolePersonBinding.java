/*
 * Gives typed access to the fragment_merchant_role_person layout, a ConstraintLayout root with a
 * RecyclerView and two text views. inflate builds the tree and passes its root to bind, which
 * requires rvUserList, tvEmptyState and tvUserTitle in that order and throws naming the first one
 * missing.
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

public final class FragmentMerchantRolePersonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvUserList;

    @NonNull
    public final AppCompatTextView tvEmptyState;

    @NonNull
    public final AppCompatTextView tvUserTitle;

    public FragmentMerchantRolePersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvUserList, @NonNull AppCompatTextView tvEmptyState,
            @NonNull AppCompatTextView tvUserTitle) {
        this.rootView = rootView;
        this.rvUserList = rvUserList;
        this.tvEmptyState = tvEmptyState;
        this.tvUserTitle = tvUserTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantRolePersonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from its layout_ attributes and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantRolePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the layout's own root is returned; attachToParent true then
        // adds it via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_merchant_role_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantRolePersonBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // Ids go in ASCII order and the block is left at the first miss: with rvUserList found
            // but tvEmptyState absent, id stays R.id.tvEmptyState and tvUserTitle is never
            // searched.
            id = R.id.rvUserList;
            RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvUserList == null) {
                break missingId;
            }

            id = R.id.tvEmptyState;
            AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyState == null) {
                break missingId;
            }

            id = R.id.tvUserTitle;
            AppCompatTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; the cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new FragmentMerchantRolePersonBinding((ConstraintLayout) rootView, rvUserList,
                    tvEmptyState, tvUserTitle);
        }
        // id names the missing view; getResourceName renders it as package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
