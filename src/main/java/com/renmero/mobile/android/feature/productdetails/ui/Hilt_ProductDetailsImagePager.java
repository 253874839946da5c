/*
 * Hilt base class for the ProductDetailsImagePager FrameLayout: the constructor injects the view
 * right after super returns, through a ViewComponentManager that whichever accessor runs first
 * creates.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductDetailsImagePager extends FrameLayout implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by a plain null check in each accessor, with no lock or volatile, unlike the
     * activity and fragment managers.
     */
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager;
    }

    public Hilt_ProductDetailsImagePager(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Because injection runs in this constructor, the injected members are set before the body
        // of any subclass constructor runs.
        super(context, attributeSet, defStyleAttr);
        // The flag limits injection to once per instance.
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailsImagePager_GeneratedInjector) generatedComponent()).inject((ProductDetailsImagePager) this);
        }
    }
}
