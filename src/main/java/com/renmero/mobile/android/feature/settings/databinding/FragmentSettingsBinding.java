/*
 * Holds two EpoxyRecyclerView references from an inflated layout, set either through the
 * constructor or from a root view by bind; the primary list also serves as the binding's root
 * view.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentSettingsBinding implements ViewBinding {
    public final EpoxyRecyclerView recyclerView;
    public final EpoxyRecyclerView secondaryRecyclerView;

    public FragmentSettingsBinding(EpoxyRecyclerView recyclerView, EpoxyRecyclerView secondaryRecyclerView) {
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }

    /**
     * findViewById searches rootView and its descendants and returns null for an id it cannot
     * find; that null is stored in the field as is.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        return new FragmentSettingsBinding(
                rootView.findViewById(com.morrisons.atm.mobile.android.R.id.recyclerView),
                rootView.findViewById(com.morrisons.atm.mobile.android.R.id.secondaryRecyclerView));
    }
}
