/*
 * Hilt base class for FinancingOptionsFragment, a bottom sheet built on
 * TabletSupportedBottomSheetDialogFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, builds a FragmentComponentManager on first use, and injects the fragment
 * once through FinancingOptionsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups and inflated views reach the fragment's Hilt component.
 * ViewModels are created through Hilt's fragment factory. ensureContext runs only after
 * super.onAttach, because it needs a non-null super.getContext.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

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

public abstract class Hilt_FinancingOptionsFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needToInjectComponent;

  /**
   * Built on the first componentManager call by double-checked locking on componentManagerLock. It
   * is volatile so that other threads see the manager only once it is fully built.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later onAttach through either overload does not inject again.
   */
  public boolean componentInjected = false;

  public Hilt_FinancingOptionsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether Hilt's getContext fix is disabled for this context. When it is, getContext
      // keeps returning the wrapper even after super.getContext has become null.
      needToInjectComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needToInjectComponent) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to a different activity, which happens when the
    // instance is retained. On the first attach the wrapper is still null, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!componentInjected) {
      componentInjected = true;
      ((FinancingOptionsFragment_GeneratedInjector) this.generatedComponent()).injectFinancingOptionsFragment((FinancingOptionsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!componentInjected) {
      componentInjected = true;
      ((FinancingOptionsFragment_GeneratedInjector) this.generatedComponent()).injectFinancingOptionsFragment((FinancingOptionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
