/*
 * Gives typed access to the fragment_service_context layout, a ConstraintLayout root holding a
 * LinearLayoutCompat, a LinearLayout, a ContentLoadingProgressBar and two RecyclerViews. inflate
 * builds the tree and hands its root to bind, which finds all five children by id and throws
 * naming the first that is absent. The two lists share a type and differ only by id, so swapping
 * rvServiceList and rvServiceTabs in the layout would not be caught here.
 */
package com.rallalor.crm.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.service.R;

public final class FragmentServiceContextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed LinearLayoutCompat, not a Button, so callers get a layout container; a different class
     * under this id fails in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat btnAddCustomService;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ContentLoadingProgressBar progressLoading;

    @NonNull
    public final RecyclerView rvServiceList;

    @NonNull
    public final RecyclerView rvServiceTabs;

    public FragmentServiceContextBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat btnAddCustomService, @NonNull LinearLayout emptyView,
            @NonNull ContentLoadingProgressBar progressLoading, @NonNull RecyclerView rvServiceList,
            @NonNull RecyclerView rvServiceTabs) {
        this.rootView = rootView;
        this.btnAddCustomService = btnAddCustomService;
        this.emptyView = emptyView;
        this.progressLoading = progressLoading;
        this.rvServiceList = rvServiceList;
        this.rvServiceTabs = rvServiceTabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceContextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from its layout_ attributes and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceContextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns this layout's root; attaching, when asked, is a
        // separate addView that needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_service_context, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceContextBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // Lookups run in ASCII order of the id names and stop at the first miss, so a layout
            // without emptyView leaves id at R.id.emptyView and reports that name.
            id = R.id.btnAddCustomService;
            LinearLayoutCompat btnAddCustomService = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCustomService == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // The assignment casts the generic result, so the view under this id must be a
            // LinearLayout or a subclass of it, otherwise ClassCastException is thrown here.
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progressLoading;
            ContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.rvServiceList;
            RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceList == null) {
                break missingId;
            }

            id = R.id.rvServiceTabs;
            RecyclerView rvServiceTabs = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTabs == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the ConstraintLayout cast rejects any
            // other root class.
            return new FragmentServiceContextBinding((ConstraintLayout) rootView,
                    btnAddCustomService, emptyView, progressLoading, rvServiceList, rvServiceTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
