/*
 * View binding for the product carousel layout. inflate creates the layout, optionally attaches it
 * to a parent, looks up the pager indicator and recycler view by id, and hands all three views to
 * the constructor. Callers then reach the views through the public final fields, with getRoot
 * returning the top-level linear layout.
 */
package com.renmero.mobile.android.lib.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;
import com.renmero.mobile.android.lib.product.R;

public final class ProductCarouselWithIndicatorBinding implements ViewBinding {
    public final LinearLayout root;
    public final IndefinitePagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    /**
     * getRoot returns the layout passed first.
     */
    public ProductCarouselWithIndicatorBinding(LinearLayout linearLayout, IndefinitePagerIndicator indefinitePagerIndicator, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.pagerIndicator = indefinitePagerIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ProductCarouselWithIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own top view rather than the parent, so
        // the LinearLayout cast below applies to it; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.product_carousel_with_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both children are searched for under the inflated root, not under the parent, so
        // attaching first does not change which views are found.
        return new ProductCarouselWithIndicatorBinding((LinearLayout) root, root.findViewById(R.id.pager_indicator), root.findViewById(R.id.recycler_view));
    }
}
