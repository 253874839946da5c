/*
 * Wraps one TextView as a section title binding, and getRoot returns that same view.
 */
package com.renmero.mobile.android.feature.recipes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IngredientsSectionTitleBinding implements ViewBinding {
    public final TextView countText;
    public final TextView titleText;

    public IngredientsSectionTitleBinding(TextView rootView, TextView countText) {
        this.titleText = rootView;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.titleText;
    }

    /**
     * A null root fails with a NullPointerException whose message is rootView, and a root that is
     * not a TextView fails the cast.
     */
    public static IngredientsSectionTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView countText = (TextView) rootView;
        // The one TextView is passed twice, so titleText and countText refer to the same view.
        return new IngredientsSectionTitleBinding(countText, countText);
    }
}
