/*
 * Base for the login deep-link activity that wires in Hilt. The constructor registers a listener
 * that resolves the component once context is available. componentManager() builds one
 * ActivityComponentManager per activity on first use, and generatedComponent() and onCreate both
 * go through it. onCreate takes the SavedStateHandleHolder from that manager and onDestroy clears
 * it, while the default view model factory is wrapped so Hilt view models can be created.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginDeepLinkHandlerActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LoginDeepLinkHandlerActivity() {
        super();
        addOnContextAvailableListener(new Hilt_LoginDeepLinkHandlerActivity$1((LoginDeepLinkHandlerActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips locking once the manager exists, and the second test inside the
        // lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given this activity's default view model creation extras;
            // a valid holder is left as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
