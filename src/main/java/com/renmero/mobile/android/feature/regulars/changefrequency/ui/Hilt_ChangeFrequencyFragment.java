/*
 * Base bottom-sheet fragment that hooks ChangeFrequencyFragment into Hilt: it lazily creates a
 * fragment component, wraps the host context so lookups reach that component, and injects the
 * fragment once on its first attach. getContext and onGetLayoutInflater return wrapped contexts,
 * so views inflated here resolve through the fragment component.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory,
 * passing the superclass factory as its delegate.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChangeFrequencyFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by the double-checked locking in componentManager(); volatile so other
   * threads see a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the cached wrapper after the base context has become null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_ChangeFrequencyFragment() {
    super();
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, as before attach, the method returns null instead
    // of building a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the base context present at the first call; later calls find it non-null and reuse
      // it.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Attaching the superclass first makes super.getContext() non-null before the wrapper is built
    // from it.
    super.onAttach(context);
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((ChangeFrequencyFragment_GeneratedInjector) generatedComponent()).inject((ChangeFrequencyFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now attaching; a different
    // activity makes checkState throw.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Uses the same flag as the Context overload, so only the first of the two overloads to run
    // performs injection.
    if (!injected) {
      injected = true;
      ((ChangeFrequencyFragment_GeneratedInjector) generatedComponent()).inject((ChangeFrequencyFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper context, so views it inflates resolve dependencies
    // through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked while holding the lock so threads that raced past the outer check still create
        // just one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
