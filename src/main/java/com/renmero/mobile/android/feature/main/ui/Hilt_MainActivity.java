/*
 * Injection base for MainActivity, which the casts to MainActivity show extends it; an
 * ActivityComponentManager, created lazily under double-checked locking, holds the activity's
 * component. The constructor registers a context-available listener that injects MainActivity once
 * through MainActivity_GeneratedInjector. onCreate takes the SavedStateHandleHolder only when the
 * Application is a GeneratedComponentManager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory.
 */
package com.renmero.mobile.android.feature.main.ui;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.LokaliseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends LokaliseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag keeps injection to a single pass if the listener fires again.
        if (!injected) {
          injected = true;
          ((MainActivity_GeneratedInjector) generatedComponent()).inject((MainActivity) Hilt_MainActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    boolean applicationHasModules = application instanceof GeneratedComponentManager;
    if (applicationHasModules) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder keeps its extras; only an invalid one receives the default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
