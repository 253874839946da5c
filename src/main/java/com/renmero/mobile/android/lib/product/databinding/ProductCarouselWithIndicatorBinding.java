package com.renmero.mobile.android.lib.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;

public final class ProductCarouselWithIndicatorBinding implements ViewBinding {
    public final LinearLayout root;
    public final IndefinitePagerIndicator pagerIndicator;

    /**
     * getRoot returns the layout passed first; the pager indicator is kept for callers.
     */
    public ProductCarouselWithIndicatorBinding(LinearLayout linearLayout, IndefinitePagerIndicator indefinitePagerIndicator, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.pagerIndicator = indefinitePagerIndicator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
