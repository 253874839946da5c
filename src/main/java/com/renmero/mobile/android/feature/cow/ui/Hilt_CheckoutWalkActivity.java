/*
 * Base class that wires CheckoutWalkActivity into Hilt. The constructor registers a listener that
 * injects the activity once its context is available. componentManager lazily creates one
 * ActivityComponentManager, used by generatedComponent and onCreate. onCreate sets up the
 * saved-state holder, onDestroy releases it, and view models are created through Hilt's activity
 * factory.
 */
package com.renmero.mobile.android.feature.cow.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CheckoutWalkActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared with the context listener, which sets it to true before injecting, so a repeated
     * context callback does not inject again.
     */
    public boolean injected = false;

    public Hilt_CheckoutWalkActivity() {
        super();

        addOnContextAvailableListener(new Hilt_CheckoutWalkActivity$1((CheckoutWalkActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the saved-state holder only when the application hosts Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // The null check covers activities whose application is not a
            // GeneratedComponentManager, where onCreate never set the holder.
            savedStateHandleHolder.a = null;
        }
    }
}
