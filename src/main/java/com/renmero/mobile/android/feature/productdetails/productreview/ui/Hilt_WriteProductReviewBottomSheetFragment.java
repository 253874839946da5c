/*
 * Hooks WriteProductReviewBottomSheetFragment, a TabletSupportedBottomSheetDialogFragment, into
 * Hilt. On attach it creates a context wrapper once, then casts generatedComponent() to
 * WriteProductReviewBottomSheetFragment_GeneratedInjector and injects the fragment, with a flag
 * that limits injection to one time per instance. The component comes from a
 * FragmentComponentManager built lazily under a lock. Wrapped contexts are handed out through
 * getContext() and the layout inflater, and ViewModels are created by Hilt's fragment factory.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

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

public abstract class Hilt_WriteProductReviewBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // On an activity host, the superclass onAttach(Context) calls onAttach(Activity), which wraps
    // and injects before control returns here. ensureContextWrapper and the injected flag then do
    // nothing.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WriteProductReviewBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((WriteProductReviewBottomSheetFragment) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
    // A wrapper from an earlier attach must resolve to the same activity. Attaching the same
    // instance to a different activity fails this check.
    Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WriteProductReviewBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((WriteProductReviewBottomSheetFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixApplied is set once, together with the wrapper. It later decides whether
      // getContext() may return null once the host context is null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the host context is null, returning null depends on contextFixApplied being false. In
    // every other case the wrapper is returned instead of the host context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built around it, so views inflated for this dialog
    // fragment receive a context tied to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // Once the manager is set, the unlocked check skips synchronization. The volatile field and
    // the re-check under the lock keep threads from creating two managers.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory is passed along as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
