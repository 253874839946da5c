/*
 * Connects NavigationBarMenuBottomSheetFragment to a Hilt fragment component, using the same steps
 * as the shop fragment base: a lazily built component manager, one context wrapper per instance,
 * and a one-time step on first attach. That step fetches the component and casts it to the menu
 * fragment's entry point, which declares no methods. getContext and the inflater expose the
 * wrapper so code below this class sees the component's context.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu;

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
 * Unlike the shop fragment base, this class has no type parameter and extends
 * TabletSupportedBottomSheetDialogFragment.
 */
public abstract class Hilt_NavigationBarMenuBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperFragmentGetContextFixEnabled;

  public boolean componentInjected;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public final Context getContext() {
    // With no host context and the stored flag false, return null instead of the wrapper kept from
    // the earlier attach.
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built at most once; the volatile field together with the inner check keeps concurrent
          // callers from creating a second manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context that was wrapped, so getContext's later
      // decision follows that host's setting.
      contextWrapperFragmentGetContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    // Calling super first makes super.getContext() return the host before initializeContext wraps
    // it.
    super.onAttach(context);
    initializeContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector has nothing to inject; the component is only checked.
      NavigationBarMenuBottomSheetFragment_GeneratedInjector injector = (NavigationBarMenuBottomSheetFragment_GeneratedInjector) generatedComponent();
      // The cast throws ClassCastException if the component lacks this entry point, and getClass()
      // throws NullPointerException if generatedComponent() returned null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives views inflated by this fragment the component's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity than the one behind the existing wrapper fails this
    // check with IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    initializeContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector has nothing to inject; the component is only checked.
      NavigationBarMenuBottomSheetFragment_GeneratedInjector injector = (NavigationBarMenuBottomSheetFragment_GeneratedInjector) generatedComponent();
      // Because componentInjected is shared, only the first onAttach overload to run reaches this
      // check.
      injector.getClass();
    }
  }
}
