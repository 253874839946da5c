/*
 * Hilt base class for ExtendedTaCDialogFragment. It lazily creates a FragmentComponentManager,
 * wraps the fragment's context so that getContext() and inflated views resolve through the
 * fragment component, injects the subclass on the first attach, and routes default ViewModel
 * creation through Hilt's fragment factory. Both onAttach overloads share the injected flag, so
 * the first one to run injects and the other skips. The context wrapper is built once at attach
 * and reused afterwards.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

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

public abstract class Hilt_ExtendedTaCDialogFragment extends TabletSupportedBottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor that guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  // Set once the fragment's members have been injected.
  public boolean injected = false;

  /**
   * Null until initContextWrapper runs during attach; after that it is the value getContext()
   * returns.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext() keeps returning the cached wrapper even after super.getContext()
   * becomes null; it is only set together with the wrapper.
   */
  public boolean contextFixed;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
    // Returns null when the fragment has no host context, unless contextFixed is set; in that case
    // the wrapper already exists and is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so a later attach reuses it; onAttach(Activity)
    // checks that the wrapper still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper, so the flag matches the context the wrapper was
      // built from.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when initContextWrapper
    // builds the wrapper.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Set before inject, so the other onAttach overload, or a later attach, skips injection.
      injected = true;
      ((ExtendedTaCDialogFragment_GeneratedInjector) generatedComponent()).inject((ExtendedTaCDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware context, so views inflated by this fragment
    // resolve through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // When a wrapper already exists from an earlier attach, its activity must be this one;
    // otherwise checkState throws with the message shown, for example for a fragment kept across
    // activity recreation.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExtendedTaCDialogFragment_GeneratedInjector) generatedComponent()).inject((ExtendedTaCDialogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so Hilt can supply ViewModels, while the default
    // factory stays available as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
