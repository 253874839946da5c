/*
 * Base class that connects FiltersBottomSheetFragment to Hilt on top of the tablet-supported
 * bottom sheet. Attaching wraps the host context a single time, creates the
 * FragmentComponentManager lazily under a lock, and casts the resulting component to the
 * fragment's generated injector. The overridden getContext, layout inflater and default view-model
 * factory all depend on that wrapper or component, so they only yield usable values after the
 * fragment is attached.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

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

public abstract class Hilt_FiltersBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned once and never reset, so it keeps the first host's wrapper across detaches; onAttach
   * checks it to refuse a later attach to another activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Only assigned during the first initialization; its default of false makes getContext return
   * null before the fragment is attached.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock in componentManager never exposes a half-built
   * manager to another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps the component lookup to a single run even if both onAttach overloads are invoked for one
   * attachment.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null; with the fix on this yields null, and
    // with it disabled the cached wrapper from the earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as delegate, letting view models from the default
    // provider be created from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking after the first call; the inner one under the lock prevents
    // concurrent callers from building two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Checks the wrapper left by any previous attach before it could be rebuilt; on the first
    // attach the field is null and the check passes.
    Preconditions.checkState(
        componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The framework's onAttach(Context) may call this Activity overload, so the flag stops the
    // lookup from running again in the other overload.
    if (!injected) {
      injected = true;
      // If the component does not implement the generated entry-point interface, this cast throws
      // ClassCastException, surfacing a broken graph at attach time.
      FiltersBottomSheetFragment_GeneratedInjector injector = (FiltersBottomSheetFragment_GeneratedInjector) generatedComponent();
      FiltersBottomSheetFragment fragment = (FiltersBottomSheetFragment) this;
      // No members to inject; only the component is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FiltersBottomSheetFragment_GeneratedInjector injector = (FiltersBottomSheetFragment_GeneratedInjector) generatedComponent();
      FiltersBottomSheetFragment fragment = (FiltersBottomSheetFragment) this;
      // No members to inject; only the component is checked.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped around the fragment, so inflated views resolve
    // their lookups against this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
