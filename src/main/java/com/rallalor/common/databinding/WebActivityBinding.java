/*
 * Connects the web_activity layout to typed fields: a progress bar, a FrameLayout container, a
 * TitleView header and the RelativeLayout root. inflate produces the tree detached, optionally
 * adds it to parent, and passes it to bind. bind finds three children by ID and throws, naming the
 * first one that is absent.
 */
package com.rallalor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.common.R;
import com.rallalor.common.view.TitleView;

public final class WebActivityBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up by R.id.progress_bar, not by R.id.progressBar, which is the ID the update dialog's
     * bar uses.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind never searches for this view by ID, so it and rootView are the same object.
     */
    @NonNull
    public final RelativeLayout viewGroup;

    @NonNull
    public final FrameLayout viewParent;

    /**
     * 自定义 Title View
     */
    @NonNull
    public final TitleView webTitle;

    public WebActivityBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout viewGroup, @NonNull FrameLayout viewParent, @NonNull TitleView webTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewGroup = viewGroup;
        this.viewParent = viewParent;
        this.webTitle = webTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is called with attachToParent false and addView is called
        // separately, parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewParent;
            FrameLayout viewParent = ViewBindings.findChildViewById(rootView, id);
            if (viewParent == null) {
                break missingId;
            }

            id = R.id.webTitle;
            TitleView webTitle = ViewBindings.findChildViewById(rootView, id);
            if (webTitle == null) {
                break missingId;
            }

            // the root layout also serves as viewGroup
            return new WebActivityBinding((RelativeLayout) rootView, progressBar, (RelativeLayout) rootView, viewParent,
                    webTitle);
        }
        // Reached only through break, with id left at the view whose lookup returned null; that
        // view's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
