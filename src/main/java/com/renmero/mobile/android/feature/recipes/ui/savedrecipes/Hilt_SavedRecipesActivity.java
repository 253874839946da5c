/*
 * Connects the saved-recipes activity to Hilt. The constructor registers a listener that injects
 * the activity the first time a context is available. componentManager() lazily builds one
 * ActivityComponentManager, and injection, generatedComponent() and the saved-state holder all
 * come from it. onCreate fetches that holder only for a Hilt application, and onDestroy clears it.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SavedRecipesActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a manager
     * another thread has fully built and published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_SavedRecipesActivity() {
        addOnContextAvailableListener(new SavedRecipesActivityContextListener(
                (SavedRecipesActivity) this));
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplication();
        // For a non-Hilt application the holder is never fetched and stays null, so onDestroy
        // skips clearing it.
        if (applicationContext instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
