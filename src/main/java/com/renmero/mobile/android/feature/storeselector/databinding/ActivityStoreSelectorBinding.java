/*
 * Holds the views of the store selector activity's layout: a ConstraintLayout root and a WebView.
 * Both are passed to the constructor and kept in final fields.
 */
package com.renmero.mobile.android.feature.storeselector.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityStoreSelectorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final WebView webView;

    public ActivityStoreSelectorBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the ConstraintLayout, not the WebView.
        return rootView;
    }
}
