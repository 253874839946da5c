/*
 * Hilt base class for ProductDetailsComposeActivity, extending LokaliseActivity: the constructor
 * registers a context listener that injects the activity through a lazily built
 * ActivityComponentManager shared with generatedComponent and onCreate. onCreate keeps the
 * manager's SavedStateHandleHolder and gives it this activity's default creation extras when the
 * holder reports itself invalid, and onDestroy clears the holder. ViewModels requested through the
 * default factory go through Hilt's activity factory, which receives super's factory as its
 * delegate.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductDetailsComposeActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object lock = new Object();

    public Hilt_ProductDetailsComposeActivity() {
        addOnContextAvailableListener(new Hilt_ProductDetailsComposeActivity$1((ProductDetailsComposeActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first test skips the lock on later calls, and the second,
        // under the lock, keeps concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that holds a component manager yields a holder; otherwise the field
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // The extras are set only while isInvalid() is true, so a holder that is already valid
            // keeps what it has.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clears the holder so it keeps nothing past this activity.
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
