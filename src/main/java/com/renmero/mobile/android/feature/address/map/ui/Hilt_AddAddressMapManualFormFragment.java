/*
 * Base class the address-map manual form fragment extends for Hilt injection. It keeps one context
 * wrapper and one FragmentComponentManager per fragment instance. Both are made on first need, and
 * attach uses them to inject the fragment once. The fragment's context, its layout inflater and
 * its default view-model factory all go through those wrappers, so anything resolved from them
 * reaches this fragment's component. The Activity overload of onAttach also rejects a fragment
 * reattached to a different activity.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddAddressMapManualFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays true after the first injection, so later attaches of the same instance skip inject.
   */
  public boolean componentInjected = false;

  public final Object componentManagerLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built. When true, getContext returns the old
   * wrapper even once the fragment has no host context.
   */
  public boolean fragmentContextFixed;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked first check lets every call after creation return without taking the lock. It
    // works because the field is volatile.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use, so calling this before onAttach still works, though
    // injection itself waits for attach.
    return componentManager().generatedComponent();
  }

  @MainThread
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper must exist before generatedComponent is reached, because the component manager
    // builds on the attached context.
    ensureContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      ((AddAddressMapManualFormFragment_GeneratedInjector) generatedComponent()).inject((AddAddressMapManualFormFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation gets an inflater cloned onto a fresh wrapper around the inflater, rather than
    // onto contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper's activity is compared by identity with the new activity. A different instance
    // fails the check and throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      ((AddAddressMapManualFormFragment_GeneratedInjector) generatedComponent()).inject((AddAddressMapManualFormFragment) this);
    }
  }
}
