/*
 * A ViewBinding with no view fields whose getRoot returns null, so it offers no view to attach.
 */
package com.renmero.mobile.android.feature.recipes.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IngredientsSectionEmptyBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
