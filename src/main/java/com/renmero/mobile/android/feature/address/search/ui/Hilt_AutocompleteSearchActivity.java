/*
 * Base activity that wires AutocompleteSearchActivity into Hilt: the constructor registers a
 * listener that injects fields once a context exists, the activity component manager is created
 * lazily in componentManager(), and ViewModels come from Hilt's activity factory. onCreate takes
 * the SavedStateHandleHolder from the component manager when the application is a Hilt component
 * holder, and onDestroy clears it, so the holder lives only between those two callbacks.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AutocompleteSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set by the context listener on first injection and never reset, so later context callbacks
   * skip injection.
   */
  public boolean injected = false;

  public Hilt_AutocompleteSearchActivity() {
    // Registered in the constructor so injection happens as soon as the activity's context becomes
    // available.
    addOnContextAvailableListener(new Hilt_AutocompleteSearchActivity$1((AutocompleteSearchActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checks once without the lock for the common case and again inside it, so two racing threads
    // build only one manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory creates Hilt ViewModels and delegates other requests to the
    // superclass factory passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, savedStateHandleHolder stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate did not take a holder, so this check guards the clear call.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
