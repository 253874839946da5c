/*
 * Gives the refund card view a Hilt component manager that is made lazily. The first
 * componentManager() call, whether direct or through generatedComponent(), creates it, and later
 * calls reuse the same one.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * FrameLayout base that holds the Hilt component manager for the refund card, which injects nothing.
 */
public abstract class Hilt_RefundCardView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        if (this.componentManager == null) {
            // false builds the component without fragment bindings, so the view resolves from its
            // activity's component.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager;
    }

    public Hilt_RefundCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
