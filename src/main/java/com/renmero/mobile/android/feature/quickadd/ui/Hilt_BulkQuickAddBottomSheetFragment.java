/*
 * Base class that connects a tablet-aware bottom sheet to Hilt. It creates a
 * FragmentComponentManager lazily and wraps the host context so that getContext() and inflated
 * views resolve through the fragment's component. It injects the fragment the first time it
 * attaches. Both onAttach overloads run initializeContextWrapper and then the injected guard, so
 * the wrapper is built once and injection runs at most once per instance. The Activity overload
 * also rejects a re-attach to a different activity. View models are created through Hilt's
 * fragment factory, which wraps the default one.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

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

@SuppressWarnings("nullness")
public abstract class Hilt_BulkQuickAddBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * This class assigns the wrapper only inside initializeContextWrapper, behind a null check, so
   * later attaches keep the wrapper built around the first base context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; when true,
   * getContext() keeps returning the wrapper even after the base context is null.
   */
  public boolean contextFixed;

  /**
   * Declared volatile so the double-checked locking in componentManager() hands other threads a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When the base context is null, for example before attach, null is returned unless
    // contextFixed is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips synchronization once the manager exists; the second check inside the
    // lock keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The flag stops a repeated attach from injecting the fragment a second time.
    if (!injected) {
      injected = true;
      ((BulkQuickAddBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((BulkQuickAddBottomSheetFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapped context, so views inflated through this inflater can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // The first attach passes because the wrapper is still null; on a later attach, the activity
    // behind the existing wrapper must be the new activity or checkState throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((BulkQuickAddBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((BulkQuickAddBottomSheetFragment) this);
    }
  }
}
