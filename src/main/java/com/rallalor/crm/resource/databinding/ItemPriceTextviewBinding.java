/*
 * Wraps an inflated item_price_textview layout with a ConstraintLayout root, exposing five text
 * views and two plain views. inflate creates the tree from the layout and passes it to bind. bind
 * resolves the seven children by id in field order and returns the binding once all exist.
 * Otherwise it throws with the resource name of the first missing one. All fields are final, so
 * one binding stays tied to one view tree.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the item layout {@code item_price_textview.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemPriceTextviewBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Declared only as View, so a view of any type with this id satisfies the lookup, unlike the
     * text fields, which require AppCompatTextView.
     */
    @NonNull
    public final View suffixBottomStrike;

    @NonNull
    public final AppCompatTextView tvCNY;

    @NonNull
    public final AppCompatTextView tvPrefix;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvSuffixBottom;

    @NonNull
    public final View viewStrike;

    public ItemPriceTextviewBinding(ConstraintLayout root, View suffixBottomStrike,
            AppCompatTextView tvCNY, AppCompatTextView tvPrefix, AppCompatTextView tvPrice,
            AppCompatTextView tvSuffix, AppCompatTextView tvSuffixBottom, View viewStrike) {
        this.root = root;
        this.suffixBottomStrike = suffixBottomStrike;
        this.tvCNY = tvCNY;
        this.tvPrefix = tvPrefix;
        this.tvPrice = tvPrice;
        this.tvSuffix = tvSuffix;
        this.tvSuffixBottom = tvSuffixBottom;
        this.viewStrike = viewStrike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPriceTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root that bind expects,
        // while the parent still shapes its layout params. A true attachToParent with a null
        // parent cannot be attached.
        View root = inflater.inflate(R.layout.item_price_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceTextviewBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // The labeled block gives one shared exit for every failed lookup. Each null check breaks
        // here, skipping the constructor call and landing on the exception code after the block.
        missingId: {
            id = R.id.suffixBottomStrike;
            View suffixBottomStrike = ViewBindings.findChildViewById(rootView, id);
            if (suffixBottomStrike == null) {
                break missingId;
            }

            id = R.id.tvCNY;
            AppCompatTextView tvCNY = ViewBindings.findChildViewById(rootView, id);
            if (tvCNY == null) {
                break missingId;
            }

            id = R.id.tvPrefix;
            AppCompatTextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSuffix;
            AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            // For example, if the layout lacked tvSuffixBottom, the first five lookups would
            // succeed, id would be left at R.id.tvSuffixBottom, and viewStrike would never be
            // searched.
            id = R.id.tvSuffixBottom;
            AppCompatTextView tvSuffixBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffixBottom == null) {
                break missingId;
            }

            id = R.id.viewStrike;
            View viewStrike = ViewBindings.findChildViewById(rootView, id);
            if (viewStrike == null) {
                break missingId;
            }

            return new ItemPriceTextviewBinding((ConstraintLayout) rootView, suffixBottomStrike,
                    tvCNY, tvPrefix, tvPrice, tvSuffix, tvSuffixBottom, viewStrike);
        }
        // The integer id is converted to its resource name so the message identifies the missing
        // view by its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
