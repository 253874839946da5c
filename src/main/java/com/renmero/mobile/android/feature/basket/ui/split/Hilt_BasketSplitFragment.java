/*
 * Base fragment that connects BasketSplitFragment to Hilt: on attach it wraps the host context,
 * lazily builds the fragment component and injects the fragment once. getContext() and
 * onGetLayoutInflater() return wrapped contexts so lookups reach the fragment's component, and
 * ViewModel creation goes through Hilt's factory. The contextWrapper null check and the injected
 * flag limit repeated attach work to the first call.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BasketSplitFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context, null is returned unless inject() earlier set contextFixApplied to
    // true, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    inject();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public FragmentComponentManager componentManager() {
    // The field is volatile so the unlocked first read sees a fully built manager, and the second
    // check under the lock keeps concurrent callers to a single instance.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The wrapper is built once from the first attached context and kept afterwards; the activity
    // check in onAttach(Activity) compares against it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    // Both onAttach overloads share this flag, so injection runs at most once even if both are
    // called.
    if (!injected) {
      injected = true;
      ((BasketSplitFragment_GeneratedInjector) generatedComponent()).injectFragment((BasketSplitFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to an activity other than the one its existing
    // wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    if (!injected) {
      injected = true;
      ((BasketSplitFragment_GeneratedInjector) generatedComponent()).injectFragment((BasketSplitFragment) this);
    }
  }
}
