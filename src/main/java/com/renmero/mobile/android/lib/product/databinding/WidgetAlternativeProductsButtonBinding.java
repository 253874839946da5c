/*
 * View binding for the alternative-products button widget that keeps only the root view, which
 * getRoot returns.
 */
package com.renmero.mobile.android.lib.product.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WidgetAlternativeProductsButtonBinding implements ViewBinding {
    public final View rootView;

    /**
     * The two buttons and the progress indicator are accepted but not stored, so this binding
     * gives callers access to the root view alone.
     */
    public WidgetAlternativeProductsButtonBinding(View view, MaterialButton materialButton, CircularProgressIndicator circularProgressIndicator, MaterialButton materialButton2) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
