/*
 * Links the add-address map activity to Hilt's activity component. A context-available listener
 * registered in the constructor injects the activity a single time through the generated injector
 * interface, and the component comes from an ActivityComponentManager built lazily under
 * componentManagerLock. onCreate pulls the saved-state holder from that manager and fills it with
 * the default view-model creation extras when it is invalid. onDestroy clears the holder after the
 * superclass has run.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddAddressMapActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that passes the unlocked null check sees a completely constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_AddAddressMapActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Setting injected before calling inject means a repeated callback cannot inject the
        // activity a second time.
        if (!injected) {
          injected = true;
          ((AddAddressMapActivity_GeneratedInjector) generatedComponent()).inject((AddAddressMapActivity) Hilt_AddAddressMapActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles Hilt view models and passes other requests to the superclass
    // factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application _application = getApplication();
    // In a non-Hilt application savedStateHandleHolder is never assigned, so onDestroy must
    // tolerate it being null.
    if (_application instanceof GeneratedComponentManager) {
      final ActivityComponentManager _c = componentManager();
      savedStateHandleHolder = _c.getSavedStateHandleHolder();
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
