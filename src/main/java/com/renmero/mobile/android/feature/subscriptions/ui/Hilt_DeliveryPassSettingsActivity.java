/*
 * Adds DeliveryPassSettingsActivity's dependency injection on top of BaseActivity. A context
 * availability listener registered in the constructor injects the activity's fields once, through
 * the activity component that componentManager builds lazily. onCreate fetches a
 * SavedStateHandleHolder from that manager when the application holds a component, and onDestroy
 * clears it. View models get the default factory wrapped by DefaultViewModelFactories, so injected
 * view models resolve through the same component.
 */
package com.renmero.mobile.android.feature.subscriptions.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for DeliveryPassSettingsActivity. It creates the component manager lazily and injects each
 * instance at most once.
 */
public abstract class Hilt_DeliveryPassSettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile, so readers outside the lock see a
     * complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the listener below, so a second context availability event does not inject again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DeliveryPassSettingsActivity() {
        // Registered in the constructor so it is in place before the activity gets its context;
        // injection is tied to that event rather than to a lifecycle override.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // Injects the activity once, as soon as a context is available
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_DeliveryPassSettingsActivity activity = Hilt_DeliveryPassSettingsActivity.this;
                // The cast to DeliveryPassSettingsActivity requires every concrete instance to be
                // that class.
                if (!activity.injected) {
                    activity.injected = true;
                    ((DeliveryPassSettingsActivity_GeneratedInjector) activity.generatedComponent()).injectDeliveryPassSettingsActivity((DeliveryPassSettingsActivity) activity);
                }
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from building two managers.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that holds a component manager leads to the holder being fetched;
        // otherwise savedStateHandleHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default view model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read into a local and null-checked, since onCreate may never have set it.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
