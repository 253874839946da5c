package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ProductListHeaderBinding: the title TextView is the root view.
 */
public final class TitleViewItemBinding implements ViewBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Both arguments are TextViews, so a swapped call compiles and makes the subtitle the root.
     */
    public TitleViewItemBinding(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return titleView;
    }
}
