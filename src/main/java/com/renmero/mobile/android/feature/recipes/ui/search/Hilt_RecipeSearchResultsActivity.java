/*
 * Connects the search-results activity to Hilt. The constructor registers a listener that injects
 * the activity once its context is ready. componentManager() lazily creates the single
 * ActivityComponentManager that serves generatedComponent(), injection and the saved-state holder.
 * ViewModels from the default factory go through Hilt's activity factory, which wraps the
 * framework default. The holder is fetched in onCreate for a Hilt application and cleared in
 * onDestroy.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecipeSearchResultsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock on its fast path and must see
     * a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecipeSearchResultsActivity() {
        addOnContextAvailableListener(new RecipeSearchResultsActivityContextListener(
                (RecipeSearchResultsActivity) this));
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking after setup; the second, under the lock, ensures only one
        // manager is created when threads race.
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
        // If the application is not a Hilt component manager, the holder stays null, and
        // onDestroy's null check then skips clearing.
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
