/*
 * Hilt base class for the 3DS payment activity. It lazily creates one ActivityComponentManager per
 * activity, routes the default ViewModel factory through Hilt, and has its constructor register a
 * listener that requests member injection once a context is available. That listener reaches the
 * component through generatedComponent, which goes through componentManager, so both injection and
 * the saved-state holder come from the same manager. onCreate fetches the saved-state holder only
 * when the application hosts a generated component, and onDestroy clears whatever holder onCreate
 * stored.
 */
package com.renmero.mobile.android.lib.payment.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Payment3DSActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Lock object that guards creation of activityComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener so member injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_Payment3DSActivity() {
        // The cast requires the runtime object to be a Payment3DSActivity, the type the listener's
        // constructor accepts.
        addOnContextAvailableListener(new Payment3DSActivityContextListener((Payment3DSActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the outer check avoids locking once the manager exists, and the
        // inner check under the lock stops two threads that both saw null from each creating a
        // manager.
        if (activityComponentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate, so ViewModels are created through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application is a generated component manager;
        // otherwise savedStateHandleHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            // An invalid holder is given this activity's default creation extras so ViewModels
            // created later can use them.
            if ((savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local; it is null when onCreate skipped fetching the holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
