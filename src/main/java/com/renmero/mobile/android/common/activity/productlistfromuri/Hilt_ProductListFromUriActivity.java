/*
 * Base activity that sets up Hilt injection and saved-state handling for
 * ProductListFromUriActivity. The constructor registers a listener that injects through
 * generatedComponent(), which builds the ActivityComponentManager on first use. onCreate fetches
 * that manager's SavedStateHandleHolder and gives it the default creation extras, and onDestroy
 * clears it. View models come from a factory that wraps the superclass default.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductListFromUriActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written under the lock is seen fully built by threads that read it
     * outside the lock in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by the context listener; it keeps injection to one run per activity instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ProductListFromUriActivity() {
        // The cast requires every concrete instance to be a ProductListFromUriActivity, otherwise
        // construction fails with a ClassCastException.
        addOnContextAvailableListener(new Hilt_ProductListFromUriActivity$1((ProductListFromUriActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized(lock) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object app = this.getApplication();
        // The holder is only fetched when the application is a GeneratedComponentManager, so in
        // other applications savedStateHandleHolder stays null.
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are only set while the holder reports itself invalid, so a holder that is
            // already valid keeps its current extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, so this check avoids a NullPointerException on
        // destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
