/*
 * A FrameLayout base for the rich-text view that lazily creates a single ViewComponentManager and
 * hands out its component. Both accessors create the manager on first use, so either can be called
 * first and both share the same instance. The constructor passes context, attributes and default
 * style straight to FrameLayout.
 */
package com.renmero.mobile.android.lib.shopinshop.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ContentfulRichTextEpoxyView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    /**
     * Starts false for each new view; the model's buildView sets it before the entry-point cast.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager;
    }

    public Hilt_ContentfulRichTextEpoxyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
