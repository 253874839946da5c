/*
 * Hilt base activity for SsoLoginActivity: the constructor registers a listener that injects
 * members once a context is available, using a lazily built ActivityComponentManager. onCreate
 * fetches that manager's SavedStateHandleHolder when the application hosts Hilt components, and
 * onDestroy clears it.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SsoLoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context-available listener so injection runs once per activity instance.
   */
  public boolean injected = false;

  /**
   * Stays null unless onCreate finds a Hilt application.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SsoLoginActivity() {
    super();
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new Hilt_SsoLoginActivity$1((SsoLoginActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once built; the second, under the lock, stops two threads both
    // creating managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory so view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Application app = getApplication();
    if (app instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras before view models use it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder, so clearing it is skipped too.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
