/*
 * A ViewBinding with no fields, whose getRoot returns null rather than any view.
 */
package com.renmero.mobile.android.feature.search.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchEntrySuggestionBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
