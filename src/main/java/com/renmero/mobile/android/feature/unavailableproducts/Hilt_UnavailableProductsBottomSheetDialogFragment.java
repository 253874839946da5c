/*
 * Supplies dependency injection for the unavailable products bottom sheet, built on
 * TabletSupportedBottomSheetDialogFragment. A fragment component manager is built on first use
 * under componentLock. A context wrapper is made on first attach and returned by getContext and
 * the inflater. UnavailableProductsBottomSheetDialogFragment's fields are injected once, through
 * UnavailableProductsBottomSheetDialogFragment_GeneratedInjector, from whichever onAttach overload
 * runs first. View models get the default factory wrapped by DefaultViewModelFactories.
 */
package com.renmero.mobile.android.feature.unavailableproducts;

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

/**
 * Concrete subclasses must be UnavailableProductsBottomSheetDialogFragment, since both onAttach
 * overloads cast this to it.
 */
public abstract class Hilt_UnavailableProductsBottomSheetDialogFragment extends TabletSupportedBottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked check in componentManager sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the fragment's members have been injected.
  public boolean injected = false;

  /**
   * Made from the first base context and then kept; onAttach(Activity) compares its activity with
   * any later one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the first base
   * context; when true, getContext keeps giving the wrapper after detach.
   */
  public boolean contextFixed;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public final Context getContext() {
    // Before the first attach the flag is false, so a null base context gives null rather than a
    // wrapper built around null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds it; the flag below is read from the same base context at that
      // moment.
      contextWrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both overloads may run for one attach; whichever runs first injects, and the flag stops the
    // other.
    if (!injected) {
      injected = true;
      UnavailableProductsBottomSheetDialogFragment_GeneratedInjector injector = (UnavailableProductsBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
      UnavailableProductsBottomSheetDialogFragment fragment = (UnavailableProductsBottomSheetDialogFragment) this;
      injector.injectUnavailableProductsBottomSheetDialogFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so views inflated for the sheet get a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means a first attach; for any later attach the wrapper must resolve to this
    // same activity, or checkState throws with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      UnavailableProductsBottomSheetDialogFragment_GeneratedInjector injector = (UnavailableProductsBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
      UnavailableProductsBottomSheetDialogFragment fragment = (UnavailableProductsBottomSheetDialogFragment) this;
      injector.injectUnavailableProductsBottomSheetDialogFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
