/*
 * Pairs a ConstraintLayout root with the RecyclerView found inside it; bind takes both from one
 * inflated view, and getRoot returns the layout.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.settings.R;

public final class FragmentSwitchEnvironmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView environmentList;

    public FragmentSwitchEnvironmentBinding(ConstraintLayout root, RecyclerView environmentList) {
        this.root = root;
        this.environmentList = environmentList;
    }

    public static FragmentSwitchEnvironmentBinding bind(View rootView) {
        // The cast requires rootView itself to be a ConstraintLayout, or it throws
        // ClassCastException; findChildViewById searches only below rootView and returns null when
        // the id is absent.
        return new FragmentSwitchEnvironmentBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.environmentList));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
