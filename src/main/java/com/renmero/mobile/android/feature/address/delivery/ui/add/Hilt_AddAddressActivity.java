/*
 * Base class for AddAddressActivity that wires Hilt into the activity lifecycle. The constructor
 * registers a listener that, once a context is available, builds the activity component on demand
 * and injects the activity; the injected flag limits this to one time. In onCreate, when the
 * application is a Hilt component manager, the saved-state holder is fetched from the component
 * manager and given the default ViewModel creation extras if it is invalid; onDestroy then clears
 * the holder's a field. ViewModels requested through the default factory go through Hilt's
 * activity factory, which wraps the superclass factory.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.add;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddAddressActivity extends BaseActivity implements GeneratedComponentManagerHolder
{
   public SavedStateHandleHolder savedStateHandleHolder;
   public volatile ActivityComponentManager componentManager;
   /**
    * Lock object used only by componentManager() while creating the manager.
    */
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_AddAddressActivity()
   {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener( new Hilt_AddAddressActivity$1((AddAddressActivity) this));
   }

   // Lazily creates the component manager, guarded by double-checked locking.
   @Override
   public final ActivityComponentManager componentManager()
   {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory, with the superclass factory passed as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Skipped when the application is not a Hilt component manager; the holder then stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.a = null;
      }

   }
}
