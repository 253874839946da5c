/*
 * Holds the category list and the loading spinner of the browse categories screen, looked up by id
 * in a root that must be a LinearLayout.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.R;

/**
 * View binding of fragment_browse_categories: the categories list and its loading spinner.
 */
public final class FragmentBrowseCategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EpoxyRecyclerView categoryRecyclerView;

    public final ProgressBar loadingSpinner;

    private FragmentBrowseCategoriesBinding(LinearLayout rootView, EpoxyRecyclerView categoryRecyclerView, ProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBrowseCategoriesBinding bind(View rootView) {
        // There is no inflate method, so the caller inflates the layout and passes its root here.
        // The spinner's id is loading_spinner while the field is loadingSpinner.
        return new FragmentBrowseCategoriesBinding((LinearLayout) rootView, rootView.findViewById(R.id.categoryRecyclerView), rootView.findViewById(R.id.loading_spinner));
    }
}
