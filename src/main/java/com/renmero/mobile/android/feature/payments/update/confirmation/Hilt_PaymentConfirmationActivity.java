/*
 * Hilt base class for PaymentConfirmationActivity. A context-available listener injects the
 * activity, and Hilt's factories create its ViewModels. It keeps one lazily created
 * ActivityComponentManager; generatedComponent() and onCreate both reach that manager through
 * componentManager(). onCreate fetches a SavedStateHandleHolder from the manager, and onDestroy
 * clears it.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_PaymentConfirmationActivity extends BaseActivity implements GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by the listener in Hilt_PaymentConfirmationActivity$1, so injection happens
     * only once per activity.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PaymentConfirmationActivity() {
        // The listener is registered in the constructor, so it is in place before any context
        // becomes available.
        this.addOnContextAvailableListener(new Hilt_PaymentConfirmationActivity$1((PaymentConfirmationActivity) this));
    }
    
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock make sure only one manager is
        // created, even if several threads call this first.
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
        // Wraps the superclass's default factory with Hilt's activity factory, passing the
        // original as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a Hilt component manager, the holder stays null, which is
        // why onDestroy checks for null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it receives the activity's default ViewModel
            // creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
