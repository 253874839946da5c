/*
 * Gives ShopForIngredientsActivity one activity component, built on first use by
 * componentManager() and reached through generatedComponent(). The constructor registers the
 * injecting listener, so injection waits for the context rather than running during construction.
 * onCreate prepares the saved-state holder, and onDestroy clears it. The default view model
 * factory is routed through Hilt.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for ShopForIngredientsActivity: it owns the activity component and injects the activity once its
 * context is available.
 */
public abstract class Hilt_ShopForIngredientsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked check see a manager published by another thread,
        // and the second check under the lock keeps two threads from each building one.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, and the returned factory is what view
        // models requested from this activity use by default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ShopForIngredientsActivity() {
        super();
        // The cast means ShopForIngredientsActivity is the only subclass that works here; any other
        // subclass would fail with a ClassCastException when constructed.
        addOnContextAvailableListener(new Hilt_ShopForIngredientsActivity$1((ShopForIngredientsActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application carries a Hilt component; otherwise the
        // field stays null, which onDestroy tests for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid is given the activity's current default
            // creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Copied into a local so the null check and the clear act on the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
