/*
 * Binds the activity_my_income layout: a ConstraintLayout root containing the cardTotalIncome
 * ConstraintLayout, two text views, a TitleView header and a RecyclerView list. Both inflate
 * overloads end in bind. bind resolves the five children by ID in declaration order. It either
 * returns a holder of final references or throws for the first child that is absent.
 */
package com.rallalor.crm.user.databinding;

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

import com.rallalor.common.view.TitleView;
import com.rallalor.crm.user.R;

public final class ActivityMyIncomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardTotalIncome;

    @NonNull
    public final RecyclerView rvIncomeList;

    @NonNull
    public final TitleView titleLayout;

    @NonNull
    public final AppCompatTextView tvTotalIncome;

    @NonNull
    public final AppCompatTextView tvTotalIncomeLabel;

    /**
     * Assigns the arguments without checks; bind is where their presence is verified.
     */
    public ActivityMyIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardTotalIncome, @NonNull RecyclerView rvIncomeList,
            @NonNull TitleView titleLayout, @NonNull AppCompatTextView tvTotalIncome,
            @NonNull AppCompatTextView tvTotalIncomeLabel) {
        this.rootView = rootView;
        this.cardTotalIncome = cardTotalIncome;
        this.rvIncomeList = rvIncomeList;
        this.titleLayout = titleLayout;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalIncomeLabel = tvTotalIncomeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent's layout params apply. Attaching
        // happens below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_my_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before its lookup, so a break out of this labeled block leaves id
        // pointing at the view that failed.
        missingId: {
            id = R.id.cardTotalIncome;
            ConstraintLayout cardTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (cardTotalIncome == null) {
                break missingId;
            }

            id = R.id.rvIncomeList;
            RecyclerView rvIncomeList = ViewBindings.findChildViewById(rootView, id);
            if (rvIncomeList == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // TitleView is a custom class. If the view with this ID is another type, this
            // assignment throws ClassCastException instead of taking the missing-ID path.
            TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvTotalIncome;
            AppCompatTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncome == null) {
                break missingId;
            }

            id = R.id.tvTotalIncomeLabel;
            AppCompatTextView tvTotalIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncomeLabel == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. rootView must be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityMyIncomeBinding((ConstraintLayout) rootView, cardTotalIncome,
                    rvIncomeList, titleLayout, tvTotalIncome, tvTotalIncomeLabel);
        }
        // Example: with rvIncomeList absent, cardTotalIncome is found but the second lookup
        // returns null. The thrown NullPointerException then ends with ":id/rvIncomeList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
