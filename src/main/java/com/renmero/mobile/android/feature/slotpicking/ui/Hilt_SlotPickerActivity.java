/*
 * Base activity that connects Hilt to the slot picker screen. The constructor registers a listener
 * that injects members once the context exists. componentManager lazily builds a single
 * ActivityComponentManager under double-checked locking, and generatedComponent exposes its
 * component for that injection. The saved-state holder is seeded in onCreate and cleared in
 * onDestroy.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SlotPickerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager that another
     * thread published.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock, so componentManager() creates the manager at most once.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set by the context-available listener before inject runs, which keeps injection to at most
     * once per activity instance.
     */
    public boolean injected = false;

    public Hilt_SlotPickerActivity() {
        // Registering in the constructor, before onCreate, lets injection run when
        // ComponentActivity dispatches context availability, which is earlier than subclass code
        // that runs after super.onCreate.
        addOnContextAvailableListener(new Hilt_SlotPickerActivity$1((SlotPickerActivity) this));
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

    /**
     * Whatever componentManager().generatedComponent() returns must implement SlotPickerActivity_GeneratedInjector, or the cast in
     * the context-available listener throws.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply this activity's view models,
        // falling back to the wrapped factory otherwise.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the application hosts a Hilt component. Otherwise
        // savedStateHandleHolder stays null, and onDestroy's null check skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default creation extras, so saved-state
            // handles can be created for view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
