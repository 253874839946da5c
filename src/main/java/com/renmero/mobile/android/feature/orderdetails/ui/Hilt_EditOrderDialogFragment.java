/*
 * Gives EditOrderDialogFragment, a plain DialogFragment, the context wrapping and component access
 * that Hilt needs. The attach overloads build a FragmentContextWrapper once and then fetch the
 * fragment component from a manager created on first use. From then on, getContext, the layout
 * inflater and the default view-model factory all go through Hilt. Both attach overloads are
 * final, so a subclass cannot bypass this setup.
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

public abstract class Hilt_EditOrderDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach from the base context and then kept; getContext returns it, and
   * onAttach(Activity) compares the activity it wraps with the one now attaching.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean componentInjected = false;

  /**
   * Volatile, so a thread that reads it outside the lock sees a fully constructed manager rather
   * than a partly built one.
   */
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
    // View models requested without an explicit factory go through Hilt's fragment factory, which
    // receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first read skips the lock once the manager exists, and the
    // second read inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for this fragment, so only the casts remain.
      EditOrderDialogFragment_GeneratedInjector injector = (EditOrderDialogFragment_GeneratedInjector) generatedComponent();
      EditOrderDialogFragment fragment = (EditOrderDialogFragment) this;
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
    // Passes on the first attach, when contextWrapper is still null; on a later attach it fails if
    // the wrapper's activity is not the activity now being attached.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for this fragment, so only the casts remain.
      EditOrderDialogFragment_GeneratedInjector injector = (EditOrderDialogFragment_GeneratedInjector) generatedComponent();
      EditOrderDialogFragment fragment = (EditOrderDialogFragment) this;
    }
  }
}
