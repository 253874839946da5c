/*
 * getContext and onGetLayoutInflater both hand out wrappers from FragmentComponentManager tied to
 * this fragment, so code using the fragment's context or inflated views reaches its Hilt
 * component. The component manager is created lazily under a lock, and generatedComponent() reads
 * through it. Both onAttach overloads share initContext and the injected flag, and the Activity
 * overload also checks that a re-attach targets the same activity. View models created without an
 * explicit factory go through Hilt's default fragment factory, which wraps the superclass one.
 */
package com.renmero.mobile.android.feature.basket.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for BasketFragment: wraps the context, owns the fragment component and injects once on
 * attach. VM is the basket screen's view model.
 */
@SuppressWarnings("unchecked")
public abstract class Hilt_BasketFragment<VM extends com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel> extends BasketBaseFragment<VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled. When it is true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  public boolean needsContextFix;

  /**
   * The field is volatile so that the double-checked locking in componentManager() publishes a
   * fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so an injection that throws is not retried on a later attach.
   */
  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: once attached with the fix enabled, needsContextFix is false, so after detach
   * super.getContext() is null and this returns null. With the fix disabled, the old wrapper is
   * returned instead.
   */
  @Override
  public final Context getContext() {
    // Return null when needsContextFix is false and super.getContext() returns null
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((BasketFragment_GeneratedInjector) generatedComponent()).injectBasketFragment((BasketFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    if (!injected) {
      injected = true;
      ((BasketFragment_GeneratedInjector) generatedComponent()).injectBasketFragment((BasketFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
