/*
 * Base class that connects a bottom-sheet dialog fragment to Hilt's fragment component. On attach
 * it wraps the host context in a FragmentContextWrapper, builds the component manager on first
 * use, and resolves the generated component once, guarded by the injected flag. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so view lookups and inflated views see
 * the component-aware context instead of the raw host. initializeContext must run before
 * contextWrapper is read, and getContext calls it itself for that reason. View models get their
 * default factory through Hilt's fragment factory, which is built on top of the superclass
 * factory.
 */
package com.renmero.mobile.android.feature.filters.ui.sort;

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

public abstract class Hilt_FopSortingBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first null check in componentManager sees a fully built manager
   * that another thread published inside the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first onAttach of either overload, so a second attach does not resolve the
   * generated component again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless needsGetContextFix was set at initialization,
    // in which case the wrapper built earlier keeps being returned.
    if (super.getContext() == null && !needsGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read once in initializeContext from FragmentGetContextFix; when true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean needsGetContextFix;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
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

  public final void initializeContext() {
    // Only the first call builds the wrapper, so the wrapper and the flag are both fixed from the
    // context present at the first attach.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      // There are no members to inject; only the component is resolved.
      FopSortingBottomSheetFragment_GeneratedInjector injector = (FopSortingBottomSheetFragment_GeneratedInjector) this.generatedComponent();
      FopSortingBottomSheetFragment fragment = (FopSortingBottomSheetFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around the component-aware wrapper so views inflated by this fragment
    // resolve against it rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A fragment re-attached to a different activity would still hold a wrapper for the old one,
    // so the check fails unless the wrapper's activity is the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      // There are no members to inject; only the component is resolved.
      FopSortingBottomSheetFragment_GeneratedInjector injector = (FopSortingBottomSheetFragment_GeneratedInjector) this.generatedComponent();
      FopSortingBottomSheetFragment fragment = (FopSortingBottomSheetFragment) this;
    }
  }
}
