/*
 * Base activity that connects FatalErrorActivity to Hilt. The constructor registers a listener
 * that injects fields once a Context exists. The ActivityComponentManager is created lazily on
 * first request and supplies the component that generatedComponent returns and the listener casts.
 * onCreate passes view-model creation extras to the saved-state holder, onDestroy clears that
 * holder, and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.renmero.mobile.android.common.error;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FatalErrorActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully constructed manager that
   * another thread created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by the context-available listener, so field injection runs at most once per
   * activity instance.
   */
  public boolean injected = false;

  /**
   * Assigned only in onCreate, and only when the application is a GeneratedComponentManager;
   * otherwise it stays null, which onDestroy checks before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FatalErrorActivity() {
    addOnContextAvailableListener(new Hilt_FatalErrorActivity$1((FatalErrorActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both passed the first
          // check from creating two managers.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hand the view model creation extras to the holder when it still needs them
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Reads the field once into a local so the null check and the clear call act on the same
    // reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the framework's default factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
