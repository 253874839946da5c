/*
 * Base dialog fragment that gives ServerTestDialogFragment a wrapped context, one lazily created
 * FragmentComponentManager, and member injection that runs once when the fragment attaches. Both
 * onAttach overloads create the context wrapper before calling inject, because inject reaches the
 * component through componentManager(). getContext and onGetLayoutInflater both hand out contexts
 * wrapped around this fragment. getDefaultViewModelProviderFactory passes the superclass factory
 * to Hilt's fragment factory.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServerTestDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixed;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  @Override
  public final Context getContext() {
    // A detached fragment has no base context, so null is returned here unless contextFixed is
    // true. In that case the wrapper built on an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built only once, so later calls and later attaches keep this first wrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read safe to publish, and the
    // second check under componentLock stops two threads from each creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // A first attach always passes, because contextWrapper is still null. A later attach fails if
    // the existing wrapper belongs to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void inject() {
    // Both onAttach overloads call this method, and the flag makes the injector run only on the
    // first call.
    if (!injected) {
      injected = true;
      ((ServerTestDialogFragment_GeneratedInjector) generatedComponent())
          .injectServerTestDialogFragment((ServerTestDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
