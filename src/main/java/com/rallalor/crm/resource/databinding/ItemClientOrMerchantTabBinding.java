/*
 * Wraps an inflated item_client_or_merchant_tab layout, whose top view must be a ConstraintLayout,
 * and exposes its one text view as a field. Both inflate overloads end in bind. bind looks up the
 * child by id and either builds the binding or throws an exception naming the missing id. The
 * layout root also serves as constraintLayoutClientTab.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the item layout {@code item_client_or_merchant_tab.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemClientOrMerchantTabBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Holds the same object as root, because bind casts rootView itself for this field rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutClientTab;

    @NonNull
    public final TextView tvClientTab;

    public ItemClientOrMerchantTabBinding(ConstraintLayout root,
            ConstraintLayout constraintLayoutClientTab, TextView tvClientTab) {
        this.root = root;
        this.constraintLayoutClientTab = constraintLayoutClientTab;
        this.tvClientTab = tvClientTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemClientOrMerchantTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientOrMerchantTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // attachToRoot stays false so the call returns the item's own root and not the parent, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_client_or_merchant_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClientOrMerchantTabBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error code,
        // with id still holding the view that was not found.
        missingId: {
            ConstraintLayout constraintLayoutClientTab = (ConstraintLayout) rootView;

            id = R.id.tvClientTab;
            TextView tvClientTab = ViewBindings.findChildViewById(rootView, id);
            if (tvClientTab == null) {
                break missingId;
            }

            return new ItemClientOrMerchantTabBinding((ConstraintLayout) rootView,
                    constraintLayoutClientTab, tvClientTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
