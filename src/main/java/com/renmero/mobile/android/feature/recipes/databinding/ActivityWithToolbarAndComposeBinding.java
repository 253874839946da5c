/*
 * Inflates the activity layout, checks that its toolbar and compose view children exist, and wraps
 * them in a binding whose getRoot returns the inflated root. The same root LinearLayout fills both
 * rootLayout and contentLayout, so those two fields always refer to one view.
 */
package com.renmero.mobile.android.feature.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.databinding.AppBarSearchBinding;
import com.renmero.mobile.android.feature.recipes.R;

public final class ActivityWithToolbarAndComposeBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final ComposeView composeView;
    public final LinearLayout rootLayout;

    /**
     * Arguments are stored by position: the first becomes rootLayout and is what getRoot returns,
     * and the third fills contentLayout.
     */
    public ActivityWithToolbarAndComposeBinding(LinearLayout rootView, ComposeView composeView, LinearLayout contentLayout) {
        this.rootLayout = rootView;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityWithToolbarAndComposeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and the
        // caller must attach it.
        View rootView = inflater.inflate(R.layout.activity_with_toolbar_and_compose, null, false);
        // id holds the ID currently being looked up, so the exception names the first view that is
        // missing.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            AppBarSearchBinding.bind(toolbar);
            int composeViewId = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
            if (composeView != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) rootView;
                return new ActivityWithToolbarAndComposeBinding(linearLayout, composeView, linearLayout);
            }
            // Reached when the toolbar exists but the compose view does not, so the message names
            // compose_view instead of toolbar.
            id = composeViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
