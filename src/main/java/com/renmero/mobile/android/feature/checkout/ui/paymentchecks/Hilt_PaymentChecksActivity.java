/*
 * Hilt base for PaymentChecksActivity: the constructor registers a context listener that injects
 * through generatedComponent(), backed by a lazily created ActivityComponentManager. onCreate
 * fetches the manager's SavedStateHandleHolder only when the application is a
 * GeneratedComponentManager, and onDestroy clears it. The default ViewModel factory is Hilt's
 * activity factory wrapped around the superclass one.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaymentChecksActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread passing the unlocked null check in componentManager() sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Shared with the context listener, which sets it once and checks it to avoid a second
   * injection.
   */
  public boolean injected = false;

  public Hilt_PaymentChecksActivity() {
    addOnContextAvailableListener(new Hilt_PaymentChecksActivity$1((PaymentChecksActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once built, callers skip the lock; the inner check stops a racing
    // thread from replacing the manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that already has valid extras keeps
      // them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Null when onCreate never assigned it because the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
