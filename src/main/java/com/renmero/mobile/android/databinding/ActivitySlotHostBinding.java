package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.databinding.AppBarLayoutBinding;

/**
 * appBarLayout is a nested binding, not a View, so its own getRoot gives its view.
 */
public final class ActivitySlotHostBinding implements ViewBinding {
    public final AppBarLayoutBinding appBarLayout;

    public final LinearLayout rootLayout;

    /**
     * The root is the LinearLayout passed first, and the app bar binding is kept as given.
     */
    public ActivitySlotHostBinding(LinearLayout rootView, AppBarLayoutBinding appBarLayout) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
