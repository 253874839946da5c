/*
 * Binds the web browser layout's views by id. inflate turns the layout into views, and bind looks
 * up the toolbar and both web views. Any missing view aborts with the resource name of its id.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.R;

/**
 * Binding for the activity_web_browser layout: the main web view, the toolbar and the popup web
 * view under a vertical LinearLayout.
 */
public final class ActivityWebBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webViewMain;
    public final WebView webViewPopup;

    private ActivityWebBrowserBinding(LinearLayout rootView, Toolbar toolbar, WebView webViewMain, WebView webViewPopup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webViewMain = webViewMain;
        this.webViewPopup = webViewPopup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that bind receives the layout's own root. Attaching is
        // done by hand afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBrowserBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first view not found,
        // checked in the order toolbar, main web view, popup web view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webViewMain;
            WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
            if (webViewMain != null) {
                id = R.id.webViewPopup;
                WebView webViewPopup = ViewBindings.findChildViewById(rootView, id);
                if (webViewPopup != null) {
                    // Assumes the layout's root is a LinearLayout; any other root throws
                    // ClassCastException here.
                    return new ActivityWebBrowserBinding((LinearLayout) rootView, toolbar, webViewMain, webViewPopup);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
