/*
 * Supplies AddItemsFromTrolleyDialogFragment, which extends
 * TabletSupportedBottomSheetDialogFragment, with its Hilt plumbing. Attaching builds a
 * FragmentContextWrapper around the base context, notes whether the getContext fix is disabled,
 * and then looks up the fragment component through a lazily created FragmentComponentManager.
 * After that, getContext returns the wrapper, inflation uses a wrapped inflater, and view models
 * come from Hilt's fragment factory.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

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

public abstract class Hilt_AddItemsFromTrolleyDialogFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set on the first attach and never reset, so the component lookup happens once per instance
   * even if both attach overloads run.
   */
  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True when FragmentGetContextFix reports the fix disabled. Example: a callback calls getContext
   * after detach, when the base context is null; with this flag true it gets the old wrapper, and
   * with it false it gets null.
   */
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
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls, from getContext or
    // from a second attach, reuse both.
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
   * Left non-final, so a subclass override must call super, or this override's wrapper setup and
   * component lookup are skipped.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for this fragment, so only the casts remain.
      AddItemsFromTrolleyDialogFragment_GeneratedInjector injector = (AddItemsFromTrolleyDialogFragment_GeneratedInjector) generatedComponent();
      AddItemsFromTrolleyDialogFragment fragment = (AddItemsFromTrolleyDialogFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context anew on each call instead of reusing contextWrapper, so
    // each returned inflater is tied to this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for this fragment, so only the casts remain.
      AddItemsFromTrolleyDialogFragment_GeneratedInjector injector = (AddItemsFromTrolleyDialogFragment_GeneratedInjector) generatedComponent();
      AddItemsFromTrolleyDialogFragment fragment = (AddItemsFromTrolleyDialogFragment) this;
    }
  }
}
