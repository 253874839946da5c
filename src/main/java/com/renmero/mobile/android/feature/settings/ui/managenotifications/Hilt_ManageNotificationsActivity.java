/*
 * Base activity that gives ManageNotificationsActivity a lazily built ActivityComponentManager and
 * registers a listener that injects members once a context is available. It also plugs in Hilt's
 * saved-state holder and ViewModel factory. onCreate fetches the SavedStateHandleHolder only when
 * the application is a GeneratedComponentManager, and fills it with the default creation extras
 * when it reports invalid. onDestroy clears the holder.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ManageNotificationsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by ManageNotificationsActivityInjectionListener; this class only initializes it
     * to false.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The listener runs on context availability, so injection happens before onCreate's body
     * rather than in the constructor.
     */
    public Hilt_ManageNotificationsActivity() {
        // Injection happens once a context is available
        addOnContextAvailableListener(new ManageNotificationsActivityInjectionListener((ManageNotificationsActivity) this));
    }

    @Override
    public final Object generatedComponent() {

        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
