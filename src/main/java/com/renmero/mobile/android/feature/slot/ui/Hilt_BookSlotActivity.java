/*
 * Hilt base class for BookSlotActivity. The constructor registers a context listener that injects
 * the activity once, using an activity component manager created lazily on first request. That
 * same manager serves generatedComponent() and the saved-state holder fetched in onCreate, so it
 * must exist only once per activity. ViewModels get Hilt's activity factory, and the holder
 * obtained in onCreate is cleared in onDestroy.
 */
package com.renmero.mobile.android.feature.slot.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BookSlotActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() publishes a fully constructed
   * manager to every thread that reads it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Written by the context listener; once true it stays true, so injection runs at most once per
   * activity instance.
   */
  public boolean injected = false;

  public Hilt_BookSlotActivity() {
    addOnContextAvailableListener(new Hilt_BookSlotActivity$1((BookSlotActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
    // check inside the lock stops two racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with Hilt's activity-level factory, so ViewModels
    // requested here are created through the Hilt components.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // The holder is only fetched when the application hosts a Hilt component; otherwise the field
    // stays null and onDestroy skips clearing it.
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

    // Read into a local once, so the null check and the clear() call act on the same holder.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
