/*
 * Base activity that hooks FeatureFlagsActivity into Hilt. The constructor registers a
 * context-available listener, so injection runs once the activity has a context. q() lazily builds
 * one ActivityComponentManager, and both n() and onCreate read through it. onCreate stores the
 * holder returned by q().b() only when the application implements GeneratedComponentManager, and
 * onDestroy clears a field on that holder only if one was stored.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FeatureFlagsActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public SavedStateHandleHolder savedStateHandleHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_FeatureFlagsActivity() {
    super();
    // Registered from the constructor, so the listener is in place before the activity receives
    // any context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager q() {
    // Double-checked locking on a volatile field: every caller gets the same manager, and at most
    // one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories
          .a(this, super.getDefaultViewModelProviderFactory());

    }

  @Override
  public final Object n() {
    return q().n();
  }

  private void inject() {
    // The listener may fire more than once over the activity's life, so this flag limits injection
    // to the first call.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the component's type and presence are checked.
      FeatureFlagsActivity_GeneratedInjector injector = (FeatureFlagsActivity_GeneratedInjector) n();
      injector.getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With any other application class, the holder is never fetched and savedStateHandleHolder
    // stays null, which is why onDestroy checks for null first.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = q().b();
      if(savedStateHandleHolder.a()) {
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
