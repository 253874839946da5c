/*
 * Connects RecipesCollectionDetailsActivity to Hilt's activity component. The constructor
 * registers the injecting listener, which reads the component from componentManager(); that method
 * creates the manager once, under a lock. ViewModel creation is routed through Hilt's activity
 * factory. onCreate obtains the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Generated Hilt base class of {@link RecipesCollectionDetailsActivity}; injects it once a context is available.
 */
public abstract class Hilt_RecipesCollectionDetailsActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free first check in componentManager() never sees a partly built manager
   * from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so no other code synchronizing on the activity contends with manager
   * creation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Registering here ensures the listener exists before the first context becomes available, so
   * injection precedes any subclass onCreate logic.
   */
  public Hilt_RecipesCollectionDetailsActivity() {
    addOnContextAvailableListener(new Hilt_RecipesCollectionDetailsActivity$1((RecipesCollectionDetailsActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the inner check stops a second thread that waited on the lock from replacing
    // a manager built by the first.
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

  /**
   * Hilt's activity factory takes over ViewModel creation, while the superclass factory is kept as
   * its fallback.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, the holder is never fetched and
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guards activities whose onCreate skipped assigning the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;
}
