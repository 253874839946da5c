/*
 * Base activity that performs Hilt injection for CustomerInformationListActivity and connects its
 * component manager to the lifecycle and to ViewModel creation. The constructor registers a
 * context-available listener that, guarded by the injected flag, casts the object from n() to the
 * generated injector and injects the activity. q() creates the ActivityComponentManager lazily and
 * shares it with onCreate, which keeps a SavedStateHandleHolder from it when the application is a
 * GeneratedComponentManager. onDestroy later clears that holder's a field.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list;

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

public abstract class Hilt_CustomerInformationListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  /**
   * Volatile so that the double-checked locking in q() makes a fully constructed manager visible
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CustomerInformationListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Inject only once, on the first available context.
        if (!injected) {
          injected = true;
          ((CustomerInformationListActivity_GeneratedInjector) n())
              .inject((CustomerInformationListActivity) Hilt_CustomerInformationListActivity.this);
        }
      }
    });
  }

  @Override
  public final Object n() {
    return q().n();
  }

  @Override
  public final ActivityComponentManager q() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock matters because another thread may have created the
        // manager between the first check and taking the lock. Without it, two managers could
        // exist.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
    // The holder stays null when onCreate skipped it because the application was not a
    // GeneratedComponentManager, or when onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
