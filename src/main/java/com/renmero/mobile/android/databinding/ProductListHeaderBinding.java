package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The title TextView is itself the root, and the subtitle is held separately.
 */
public final class ProductListHeaderBinding implements ViewBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Both arguments are TextViews, so swapping them compiles but makes the subtitle the root.
     */
    public ProductListHeaderBinding(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return titleView;
    }
}
