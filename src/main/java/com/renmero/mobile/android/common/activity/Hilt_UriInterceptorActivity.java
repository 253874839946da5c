/*
 * Public base activity for UriInterceptorActivity that lazily creates one ActivityComponentManager
 * and injects members through a listener added in the constructor. In onCreate it takes a
 * SavedStateHandleHolder from the manager only when the application is a
 * GeneratedComponentManager. The final onDestroy then clears a field on that holder.
 */
package com.renmero.mobile.android.common.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UriInterceptorActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
    /**
     * Only assigned in onCreate, and only when the application passes the
     * GeneratedComponentManager check; otherwise it stays null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that threads skipping the lock in componentManager() still observe a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared with the listener, which sets it to true before calling inject so that the injection
     * is not repeated.
     */
    public boolean injected = false;

    public Hilt_UriInterceptorActivity() {
        // Injection is deferred to the listener because it needs the component, and building the
        // component manager uses this activity.
        addOnContextAvailableListener(new Hilt_UriInterceptorActivity$1((UriInterceptorActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The first check is lock-free after initialisation, and the
        // second check inside the lock prevents a duplicate manager when two threads race past the
        // first.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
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
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Routes through componentManager(), so the first caller (listener or onCreate) triggers
        // creation.
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applications that are not GeneratedComponentManager instances skip this block, leaving
        // the holder null for onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check matters because onCreate may never have assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
