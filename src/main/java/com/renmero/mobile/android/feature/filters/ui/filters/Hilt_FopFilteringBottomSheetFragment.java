/*
 * Base class that plugs FopFilteringBottomSheetFragment into Hilt while keeping the
 * tablet-supported bottom sheet as its parent. On attach it builds a context wrapper once, lazily
 * creates a FragmentComponentManager under a lock, and fetches the component cast to the
 * fragment's generated injector. getContext, the layout inflater and the default view-model
 * factory all go through that wrapper or component, so they only give usable results once the
 * fragment has been attached to a host.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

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

public abstract class Hilt_FopFilteringBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and never cleared, so after a detach it still points at
   * the first host; onAttach relies on this to reject reattachment to a different activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from the base context during the first initialization only; it is false until then, which
   * makes getContext return null before any attachment.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully constructed manager
   * to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the component lookup runs once even when both onAttach overloads fire during the same
   * attachment.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: after a detach super.getContext() is null; with the fix enabled this returns null,
    // with it disabled the branch is skipped and the wrapper cached from the earlier attach is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt gets the superclass factory as its delegate, so view models requested through the
    // default provider can be built from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized check skips the lock on every call after the first; the second check
    // inside the lock stops two threads from each creating a manager.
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
    // Compares against the wrapper from any earlier attach before it would be rebuilt; on the
    // first attach the field is still null, so the check passes.
    Preconditions.checkState(
        componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The framework's onAttach(Context) can call this Activity overload, so the flag keeps the
    // lookup from repeating in the other overload.
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement the generated
      // entry-point interface, exposing a misconfigured graph at attach time.
      FopFilteringBottomSheetFragment_GeneratedInjector injector = (FopFilteringBottomSheetFragment_GeneratedInjector) generatedComponent();
      FopFilteringBottomSheetFragment fragment = (FopFilteringBottomSheetFragment) this;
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
      FopFilteringBottomSheetFragment_GeneratedInjector injector = (FopFilteringBottomSheetFragment_GeneratedInjector) generatedComponent();
      FopFilteringBottomSheetFragment fragment = (FopFilteringBottomSheetFragment) this;
      // No members to inject; only the component is checked.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive a context wrapped around the fragment, so their
    // lookups resolve against the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
