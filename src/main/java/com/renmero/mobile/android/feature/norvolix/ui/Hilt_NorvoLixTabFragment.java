/*
 * Ties NorvoLixTabFragment to a Hilt fragment component. The first onAttach builds the context
 * wrapper from the host's context, then calls generatedComponent, which makes the component
 * manager, and injects through NorvoLixTabFragment_GeneratedInjector. onAttach(Context) is the
 * only method here left open to subclasses. An override must call it, as @CallSuper asks, or the
 * fragment is neither wrapped nor injected.
 */
package com.renmero.mobile.android.feature.norvolix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for NorvoLixTabFragment. It sets up the context wrapper and the lazy fragment
 * component, and injects the fragment once.
 */
public abstract class Hilt_NorvoLixTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper once the host context is gone.
   */
  public boolean contextWrapperFragmentGetContextFixEnabled;

  public boolean componentInjected;

  public final Object componentLock = new Object();

  /**
   * Volatile, so a thread that reads it non-null without the lock also sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Context getContext() {
    // Returns null before the first attach, when neither the wrapper nor the flag is set yet.
    if (super.getContext() == null && !contextWrapperFragmentGetContextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link FragmentComponentManager} of this fragment, created lazily.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one stops two threads that
    // both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Reads super.getContext(), because calling this class's getContext here would loop back
      // into this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFragmentGetContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // With an activity host, Fragment.onAttach(Context) calls onAttach(Activity). The check and
    // injection in that overload therefore usually run inside this super call, and the block below
    // is skipped.
    super.onAttach(context);
    initializeContext();
    // Both onAttach overloads may run. This flag makes injection happen only once, and the cast
    // requires this instance to be a NorvoLixTabFragment.
    if (!componentInjected) {
      componentInjected = true;
      ((NorvoLixTabFragment_GeneratedInjector) generatedComponent()).inject((NorvoLixTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!componentInjected) {
      componentInjected = true;
      ((NorvoLixTabFragment_GeneratedInjector) generatedComponent()).inject((NorvoLixTabFragment) this);
    }
  }
}
