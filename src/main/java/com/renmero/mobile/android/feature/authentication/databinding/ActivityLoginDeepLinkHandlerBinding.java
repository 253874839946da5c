/*
 * Wraps the inflated login deep link handler layout for view binding, exposing its
 * ConstraintLayout root as the binding's root view.
 */
package com.renmero.mobile.android.feature.authentication.databinding;

import android.view.LayoutInflater;
import com.renmero.mobile.android.feature.authentication.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginDeepLinkHandlerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ActivityLoginDeepLinkHandlerBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static ActivityLoginDeepLinkHandlerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout root must be a
        // ConstraintLayout or the cast fails.
        return new ActivityLoginDeepLinkHandlerBinding((ConstraintLayout) inflater.inflate(R.layout.activity_login_deep_link_handler, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
