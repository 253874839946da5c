/*
 * Binding whose only view is a WebView. The constructor stores the given root as webView, and
 * getRoot returns that same WebView.
 */
package com.renmero.mobile.android.feature.contactdetails.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class ContentContactExternalWebBinding implements ViewBinding {
    public final WebView webView;

    public ContentContactExternalWebBinding(WebView rootView) {
        this.webView = rootView;
    }

    @Override
    public View getRoot() {
        return webView;
    }

}
