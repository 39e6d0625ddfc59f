/*
 * Wraps an inflated item_manage_media layout whose root is a CardView, exposing seven child views:
 * a LinearLayout, three image views and three text views. inflate builds the tree and defers to
 * bind. bind resolves each child by id in declaration order and constructs the binding only when
 * all seven are found. Otherwise it throws, naming the first missing id.
 */
package com.rallalor.crm.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.resource.R;

/**
 * A view binding class for the item layout {@code item_manage_media.xml}.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * or {@link #bind(View)} to retrieve the layout's views.
 */
public final class ItemManageMediaBinding implements ViewBinding {

    /**
     * Typed as CardView to match the cast in bind. It is the same view that was passed to bind or
     * produced by inflate.
     */
    public final CardView root;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView imageHint;

    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    public final AppCompatTextView tvCurrent;

    @NonNull
    public final AppCompatTextView tvTitleHint;

    @NonNull
    public final AppCompatTextView tvVideoDuration;

    public ItemManageMediaBinding(CardView root, LinearLayout hintLayout, AppCompatImageView image,
            AppCompatImageView imageHint, AppCompatImageView ivRemove, AppCompatTextView tvCurrent,
            AppCompatTextView tvTitleHint, AppCompatTextView tvVideoDuration) {
        this.root = root;
        this.hintLayout = hintLayout;
        this.image = image;
        this.imageHint = imageHint;
        this.ivRemove = ivRemove;
        this.tvCurrent = tvCurrent;
        this.tvTitleHint = tvTitleHint;
        this.tvVideoDuration = tvVideoDuration;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemManageMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManageMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the CardView from the
        // parent's layout attributes while still returning the CardView itself. addView below then
        // attaches it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_manage_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManageMediaBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // Seven lookups follow, each storing its id before searching so that a failed one
            // leaves id pointing at it. For instance, a missing ivRemove stops the run at the
            // fourth lookup, leaving tvCurrent, tvTitleHint and tvVideoDuration unchecked.
            id = R.id.hintLayout;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageHint;
            AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
            if (imageHint == null) {
                break missingId;
            }

            id = R.id.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tvCurrent;
            AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tvTitleHint;
            AppCompatTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHint == null) {
                break missingId;
            }

            id = R.id.tvVideoDuration;
            AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so every @NonNull field receives a
            // non-null view. The CardView cast throws ClassCastException if the inflated root is
            // some other type.
            return new ItemManageMediaBinding((CardView) rootView, hintLayout, image, imageHint,
                    ivRemove, tvCurrent, tvTitleHint, tvVideoDuration);
        }
        // Reached only through a break, so id always holds a value assigned inside the block; that
        // is why Java's definite-assignment rule allows reading it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
