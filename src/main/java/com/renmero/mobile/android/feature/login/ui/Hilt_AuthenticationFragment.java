/*
 * Serves as the Hilt base class for AuthenticationFragment. It lazily creates one
 * FragmentComponentManager per fragment and injects the fragment through
 * AuthenticationFragment_GeneratedInjector when it attaches. Both onAttach overloads first call
 * initializeComponentContext, which wraps the host context once, and then inject only while the
 * injected flag is still false. getContext and onGetLayoutInflater hand out wrapped contexts
 * rather than the raw host context, and the default ViewModel factory is passed through Hilt's
 * fragment factory.
 */
package com.renmero.mobile.android.feature.login.ui;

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

abstract class Hilt_AuthenticationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initializeComponentContext first runs, then holds the single wrapper that
   * getContext returns for the rest of the fragment's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set alongside contextWrapper from the host context and read by getContext to decide whether a
   * detached fragment reports a null context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked read in componentManager sees a fully built manager once
   * another thread has assigned it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection so it runs once, even when both onAttach overloads are called for the same
   * attach.
   */
  public boolean injected = false;

  public Hilt_AuthenticationFragment() {
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix enabled, this returns null instead of building a wrapper
    // around a null context. With the fix disabled, it falls through and returns any previously
    // built wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag. Later calls keep both, so the
    // wrapper stays bound to the first context seen.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before inject runs, so a second onAttach call in the same attach does not
    // inject again.
    if (!injected) {
      injected = true;
      ((AuthenticationFragment_GeneratedInjector) generatedComponent()).inject((AuthenticationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation gets a fresh wrapper around the inflater, not the cached contextWrapper, so
    // views inflated here see the fragment's component context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AuthenticationFragment_GeneratedInjector) generatedComponent()).inject((AuthenticationFragment) this);
    }
  }
}
