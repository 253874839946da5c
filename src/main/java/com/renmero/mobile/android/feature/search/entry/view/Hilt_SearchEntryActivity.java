/*
 * Base class for SearchEntryActivity that sets up Hilt injection. The constructor registers a
 * listener that injects the activity once when its context becomes available, using a component
 * that componentManager builds lazily. onCreate fetches the saved-state holder only when the
 * application implements GeneratedComponentManager. onDestroy clears a field of that holder if one
 * was fetched.
 */
package com.renmero.mobile.android.feature.search.entry.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SearchEntryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so the unsynchronized first check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SearchEntryActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The cast ties this base to SearchEntryActivity; any other subclass fails here with
        // ClassCastException.
        addOnContextAvailableListener(new Hilt_SearchEntryActivity$1((SearchEntryActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The assignment happens inside the condition, so savedStateHandleHolder stays null when
        // the application is not a GeneratedComponentManager, and onDestroy then skips its
        // cleanup.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().b()).a()) {
            this.savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
