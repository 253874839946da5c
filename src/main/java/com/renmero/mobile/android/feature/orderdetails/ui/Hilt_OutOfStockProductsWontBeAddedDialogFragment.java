/*
 * Wires OutOfStockProductsWontBeAddedDialogFragment, a DialogFragment, into Hilt. Attaching
 * creates a FragmentContextWrapper once, then fetches the fragment component from a lazily built
 * FragmentComponentManager and injects the fragment through
 * OutOfStockProductsWontBeAddedDialogFragment_GeneratedInjector. getContext, inflation and the
 * default view-model factory go through that wrapper and component.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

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

public abstract class Hilt_OutOfStockProductsWontBeAddedDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean needsContextFix;

  @Override
  public final Context getContext() {
    // Without a base context, the wrapper is only handed out when the flag is set.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Created under componentManagerLock, a final object separate from the fragment itself, so
        // outside code that synchronizes on the fragment does not block this.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass override has to call super, or this override's wrapper setup and
   * injection are skipped.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      // The flag is set before the inject call, so if injection throws, a later attach does not
      // try it again.
      componentInjected = true;
      ((OutOfStockProductsWontBeAddedDialogFragment_GeneratedInjector) generatedComponent()).inject((OutOfStockProductsWontBeAddedDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // contextWrapper is never reset, so a fragment re-attached to a new activity would still hold
    // the old wrapper; this check then fails rather than keep the previous activity's context.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ((OutOfStockProductsWontBeAddedDialogFragment_GeneratedInjector) generatedComponent()).inject((OutOfStockProductsWontBeAddedDialogFragment) this);
    }
  }
}
