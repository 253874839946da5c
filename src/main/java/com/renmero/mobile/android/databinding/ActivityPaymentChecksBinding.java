package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The root is the LinearLayout passed first, and the recycler view is held alongside it.
 */
public final class ActivityPaymentChecksBinding implements ViewBinding {
    public final EpoxyRecyclerView recyclerView;

    public final LinearLayout rootLayout;

    /**
     * Argument order is root first, then the list, and swapping them does not compile because the
     * types differ.
     */
    public ActivityPaymentChecksBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
