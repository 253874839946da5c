/*
 * Base preference fragment that gives FeatureFlagsFragment a wrapped context, a lazily created
 * FragmentComponentManager and one-time member injection on attach. Both onAttach overloads create
 * the context wrapper before calling inject, since inject reaches the component through n() and
 * q(). getContext returns the cached FragmentContextWrapper, while onGetLayoutInflater builds a
 * new one around each inflater. getDefaultViewModelProviderFactory passes the superclass factory
 * to DefaultViewModelFactories.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeatureFlagsFragment extends PreferenceFragmentCompat
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixed;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  @Override
  public final Context getContext() {
    // Before attach, or after detach with contextFixed false, there is no base context and null is
    // returned. With contextFixed true, the wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once per instance, so a later attach reuses this first wrapper rather than replacing
      // it.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager q() {
    // The volatile read plus a second check under componentLock ensure that concurrent first calls
    // still create exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object n() {
    return q().n();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a first attach contextWrapper is null, so the condition is true before the second operand
    // is ever evaluated.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void inject() {
    // Both onAttach overloads reach this method, and the flag keeps injectFeatureFlagsFragment
    // from running more than once.
    if (!injected) {
      injected = true;
      ((FeatureFlagsFragment_GeneratedInjector) n())
          .injectFeatureFlagsFragment((FeatureFlagsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext, nothing is cached here; each call wraps the newly obtained inflater in a
    // fresh FragmentContextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
