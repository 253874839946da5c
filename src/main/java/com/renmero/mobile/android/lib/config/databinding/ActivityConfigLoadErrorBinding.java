package com.renmero.mobile.android.lib.config.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the config load error screen. It keeps only the root layout and the retry
 * button as fields.
 */
public final class ActivityConfigLoadErrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button retryButton;

    public ActivityConfigLoadErrorBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView) {
        this.root = constraintLayout;
        this.retryButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
