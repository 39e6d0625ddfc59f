/*
 * Wraps an inflated item_service_tab layout, whose top view must be a ConstraintLayout, and
 * exposes that root plus one text view. Either inflate overload creates the tree and calls bind.
 * bind finds tvClientTab under the root and builds the binding, or throws with that id's resource
 * name when it is absent.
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
 * A view binding class for the item layout {@code item_service_tab.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemServiceTabBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Not searched by id: bind fills it from rootView itself, so it refers to the same
     * ConstraintLayout as root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutClientTab;

    @NonNull
    public final TextView tvClientTab;

    public ItemServiceTabBinding(ConstraintLayout root,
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
    public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attachToRoot false makes the inflater
        // return the item root, and attaching is done separately. That step needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceTabBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // This cast runs first, so a root of another type fails with ClassCastException before
            // the text view lookup is attempted.
            ConstraintLayout constraintLayoutClientTab = (ConstraintLayout) rootView;

            id = R.id.tvClientTab;
            TextView tvClientTab = ViewBindings.findChildViewById(rootView, id);
            if (tvClientTab == null) {
                break missingId;
            }

            return new ItemServiceTabBinding((ConstraintLayout) rootView,
                    constraintLayoutClientTab, tvClientTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
