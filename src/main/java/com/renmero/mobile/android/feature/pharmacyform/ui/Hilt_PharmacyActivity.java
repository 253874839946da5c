/*
 * Base activity that wires Hilt into PharmacyActivity. The constructor registers a context
 * listener that calls inject, which casts the lazily built component to the activity's entry point
 * at most once per instance. generatedComponent always goes through componentManager, so the
 * ActivityComponentManager is created on first use. onCreate and onDestroy set up and clear a
 * SavedStateHandleHolder, and view models come from Hilt's activity factory layered over the
 * default one.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PharmacyActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays null unless onCreate found a Hilt application; onDestroy relies on that to skip
   * clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_PharmacyActivity() {
    // Registered in the constructor, before any lifecycle callback, so the listener is in place
    // when the context arrives.
    addOnContextAvailableListener(new Hilt_PharmacyActivity$1((PharmacyActivity) this));
  }

  // Creates the component manager once, using double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in so Hilt's factory can build view models on top of it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only when the application hosts a Hilt component. The holder is stored, and when
    // isInvalid() holds, it receives the default creation extras.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before the component lookup, so any later context callback finds the flag and skips
      // the body.
      injected = true;
      // The injector declares no members; the cast still checks the component's type.
      PharmacyActivity_GeneratedInjector injector = ((PharmacyActivity_GeneratedInjector) generatedComponent());
    }
  }
}
