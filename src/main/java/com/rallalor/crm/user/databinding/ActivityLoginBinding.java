/*
 * Binds the activity_login layout to sixteen typed references: the ConstraintLayout root plus
 * fifteen child views (input fields, images, text views, a checkbox and container layouts).
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up every child
 * by ID in a fixed order. It either returns a holder whose public final fields never change, or
 * throws an exception naming the first ID it could not find.
 */
package com.rallalor.crm.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalor.crm.user.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree. bind casts the given root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbProtocol;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatEditText etUsername;

    @NonNull
    public final AppCompatImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivLoginIcon;

    @NonNull
    public final AppCompatImageView ivPasswordEye;

    @NonNull
    public final RelativeLayout layoutPassword;

    @NonNull
    public final LinearLayout layoutProtocol;

    @NonNull
    public final RelativeLayout layoutUsername;

    @NonNull
    public final AppCompatTextView tvCodeLogin;

    @NonNull
    public final AppCompatTextView tvForgetPwd;

    @NonNull
    public final AppCompatTextView tvLogin;

    /**
     * Unlike the other text fields, this one is declared as a plain TextView, so any TextView
     * subclass with this ID satisfies bind.
     */
    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final AppCompatTextView tvRegister;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores each argument as given, with no null checks; bind is the path that guarantees every
     * argument is non-null.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbProtocol, @NonNull AppCompatEditText etPassword,
            @NonNull AppCompatEditText etUsername, @NonNull AppCompatImageView ivHeader,
            @NonNull AppCompatImageView ivLoginIcon, @NonNull AppCompatImageView ivPasswordEye,
            @NonNull RelativeLayout layoutPassword, @NonNull LinearLayout layoutProtocol,
            @NonNull RelativeLayout layoutUsername, @NonNull AppCompatTextView tvCodeLogin,
            @NonNull AppCompatTextView tvForgetPwd, @NonNull AppCompatTextView tvLogin,
            @NonNull TextView tvProtocol, @NonNull AppCompatTextView tvRegister,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cbProtocol = cbProtocol;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivHeader = ivHeader;
        this.ivLoginIcon = ivLoginIcon;
        this.ivPasswordEye = ivPasswordEye;
        this.layoutPassword = layoutPassword;
        this.layoutProtocol = layoutProtocol;
        this.layoutUsername = layoutUsername;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLogin = tvLogin;
        this.tvProtocol = tvProtocol;
        this.tvRegister = tvRegister;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is created without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The inflated root
        // is added separately below, so root stays the layout's own top view rather than the
        // parent, which is what bind needs. parent must not be null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and never reset. When a lookup fails and control
        // breaks out of the labeled block, id therefore still names the missing view. Lookups
        // search rootView's descendants, not rootView itself.
        int id;
        missingId: {
            id = R.id.cbProtocol;
            // Checks run in field order and stop at the first null. If both cbProtocol and tvTitle
            // were missing, only cbProtocol would be reported.
            AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbProtocol == null) {
                break missingId;
            }

            id = R.id.etPassword;
            // If a view is found under this ID but is of a different class, it fails with
            // ClassCastException at this assignment, not with the missing-ID exception.
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etUsername;
            AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivLoginIcon;
            AppCompatImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginIcon == null) {
                break missingId;
            }

            id = R.id.ivPasswordEye;
            AppCompatImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordEye == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layoutProtocol;
            LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
            if (layoutProtocol == null) {
                break missingId;
            }

            id = R.id.layoutUsername;
            RelativeLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
            if (layoutUsername == null) {
                break missingId;
            }

            id = R.id.tvCodeLogin;
            AppCompatTextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            AppCompatTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All fifteen lookups succeeded to reach here. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cbProtocol, etPassword,
                    etUsername, ivHeader, ivLoginIcon, ivPasswordEye, layoutPassword, layoutProtocol,
                    layoutUsername, tvCodeLogin, tvForgetPwd, tvLogin, tvProtocol, tvRegister,
                    tvTitle);
        }
        // Example: a layout lacking etUsername passes the first two checks and breaks at the third
        // with id = R.id.etUsername. The message then reads "Missing required view with ID:
        // <package>:id/etUsername".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
