package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the ConstraintLayout, never environmentList, so callers needing the list must
 * use the field.
 */
public final class FragmentSwitchEnvironmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView environmentList;

    public FragmentSwitchEnvironmentBinding(ConstraintLayout root, RecyclerView environmentList) {
        this.root = root;
        this.environmentList = environmentList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
