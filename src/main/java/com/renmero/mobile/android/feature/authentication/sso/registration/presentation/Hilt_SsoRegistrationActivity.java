/*
 * Gives the SSO registration activity its dependency injection and view model support. The
 * component manager is built on first use and supplies the generated component. A listener
 * registered in the constructor injects the activity through that component as soon as a context
 * exists, and the default view model factory is wrapped so view models get their injected
 * dependencies. onCreate takes a saved state holder from the component manager when the
 * application provides generated components, and onDestroy clears that holder.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation;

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
 * Hilt base for SsoRegistrationActivity. It creates the component manager lazily and injects each
 * instance at most once.
 */
public abstract class Hilt_SsoRegistrationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager once another thread has set it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second context-available callback on the same instance does
     * nothing.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SsoRegistrationActivity() {
        // Registered in the constructor so injection is in place as soon as the activity has a
        // context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SsoRegistrationActivity activity = Hilt_SsoRegistrationActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SsoRegistrationActivity_GeneratedInjector) activity.generatedComponent()).injectSsoRegistrationActivity((SsoRegistrationActivity) activity);
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists. The inner
        // test stops two threads that both saw null from each building a manager.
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
        // Only an application that is a generated component manager supplies the holder. Otherwise
        // the field stays null, and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is handed this activity's default view
            // model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is read into a local once, so the null check and the clear act on the same
        // reference.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
