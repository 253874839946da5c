/*
 * Hilt base for QueueCheckActivity. The constructor registers a listener that injects the activity
 * once a context is available, and q lazily creates one ActivityComponentManager under lock that n
 * delegates to. onCreate takes a SavedStateHandleHolder from that manager only when the
 * application implements GeneratedComponentManager, and onDestroy clears a field on that holder.
 */
package com.renmero.mobile.android.feature.queue.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QueueCheckActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_QueueCheckActivity() {
    // Registered in the constructor so the listener is in place before ComponentActivity reports
    // the context as available during creation.
    addOnContextAvailableListener(new Hilt_QueueCheckActivity$1((QueueCheckActivity) this));
  }

  @Override
  public final ActivityComponentManager q() {
    // Double-checked locking on the volatile field: the unlocked read avoids the lock after
    // creation, and the locked recheck stops a second manager from being built.
    if (componentManager == null) {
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
  public final Object n() {
    return q().n();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application does not implement GeneratedComponentManager the holder stays null,
    // which the null check in onDestroy relies on.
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
