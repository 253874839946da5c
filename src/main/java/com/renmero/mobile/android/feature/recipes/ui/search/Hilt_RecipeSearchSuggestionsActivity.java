/*
 * Connects the search-suggestions activity to Hilt. The constructor registers a context listener
 * that performs injection once. A lazily built ActivityComponentManager is shared by that
 * injection, generatedComponent() and the saved-state holder. The default ViewModel factory is
 * wrapped by Hilt's activity factory. onCreate sets up the holder, giving it creation extras when
 * it reports itself invalid, and onDestroy clears it.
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

public abstract class Hilt_RecipeSearchSuggestionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Checked and set by the context listener so that injection runs at most once per activity
     * instance.
     */
    public boolean injected = false;

    public Hilt_RecipeSearchSuggestionsActivity() {
        addOnContextAvailableListener(new RecipeSearchSuggestionsActivityContextListener(
                (RecipeSearchSuggestionsActivity) this));
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps the common path lock-free while guaranteeing that a single
        // manager is built under contention.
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
        if (applicationContext instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a holder that is
            // already valid is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate found no Hilt application, so the check avoids clearing
        // a missing holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
