/*
 * Base activity that connects Hilt injection to the activity lifecycle. The constructor registers
 * a context-available listener that calls injectIfNecessary. That method casts the component from
 * n() to WebBrowserActivity_GeneratedInjector and injects this activity while injected is still
 * false. n() delegates to q(), which lazily builds one ActivityComponentManager per activity.
 * onCreate fetches a SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.renmero.mobile.android.core.webbrowser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebBrowserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in q() sees a manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WebBrowserActivity() {
        addOnContextAvailableListener(new Hilt_WebBrowserActivity$1((WebBrowserActivity) this));
    }

    @Override
    public final ActivityComponentManager q() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so an injection that throws is not retried on a later call.
            injected = true;
            ((WebBrowserActivity_GeneratedInjector) n()).injectWebBrowserActivity((WebBrowserActivity) this);
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n() {
        return q().n();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that are a GeneratedComponentManager get a holder; otherwise the field
        // stays null, which onDestroy checks before touching it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = q().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
