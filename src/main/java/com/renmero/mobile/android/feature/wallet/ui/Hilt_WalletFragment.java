/*
 * Base fragment that connects WalletFragment to Hilt's per-fragment component. On attach it wraps
 * the host context and lazily builds a FragmentComponentManager. It then casts the component to
 * WalletFragment_GeneratedInjector and injects the fragment, and the injected flag makes that
 * happen only once. getContext and onGetLayoutInflater return wrapped contexts, so lookups and
 * inflated views resolve against the fragment component. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory.
 */
package com.renmero.mobile.android.feature.wallet.ui;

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

public abstract class Hilt_WalletFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built by ensureContextWrapper from the host context and kept afterwards. It stays null until
   * the first call to ensureContextWrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean fragmentGetContextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. In that case the method returns null unless the
    // flag is already set. The flag is only set together with the wrapper, so a detached fragment
    // with the flag set keeps returning the wrapper built earlier.
    if (super.getContext() == null && !fragmentGetContextFixApplied) {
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
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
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
      // The flag is read from the same host context and decides how getContext behaves once
      // super.getContext() turns null.
      fragmentGetContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach. Setting the flag before injecting means the
    // fragment is injected only once.
    if (!injected) {
      injected = true;
      ((WalletFragment_GeneratedInjector) generatedComponent()).injectWalletFragment((WalletFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment-level wrapper, so views inflated for this fragment
    // see the fragment component rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // This check fails when a wrapper already exists from a different activity, which happens when
    // the same fragment instance is attached to a new host.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WalletFragment_GeneratedInjector) generatedComponent()).injectWalletFragment((WalletFragment) this);
    }
  }
}
