/*
 * View binding for the activity_slot_host layout: a LinearLayout root holding an included app bar
 * with id appBarLayout. inflate passes the inflated root to bind, which finds the include and
 * wraps it in its own AppBarLayoutBinding.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.core.ui.databinding.AppBarLayoutBinding;

public final class ActivitySlotHostBinding implements ViewBinding {
    public final AppBarLayoutBinding appBarLayout;

    public final LinearLayout rootLayout;

    public ActivitySlotHostBinding(LinearLayout rootView, AppBarLayoutBinding appBarLayout) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ActivitySlotHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySlotHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_slot_host, parent, false);
        // Passing true together with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySlotHostBinding bind(View rootView) {
        View appBarLayout = rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.appBarLayout));
        }
        // The root cast throws ClassCastException if the layout root is not a LinearLayout; the
        // nested AppBarLayoutBinding.bind then handles the app bar's own children.
        return new ActivitySlotHostBinding((LinearLayout) rootView, AppBarLayoutBinding.bind(appBarLayout));
    }
}
