/*
 * Hilt base for UnavailableItemsDialogFragment on top of TabletSupportedBottomSheetDialogFragment.
 * Context and layout inflater are served through FragmentComponentManager wrappers tied to this
 * dialog, and the component manager is built lazily under componentManagerLock. On first attach
 * the generated component is cast to UnavailableItemsDialogFragment_GeneratedInjector, but no
 * inject method is called, so attaching only checks that the component has that type. Unlike the
 * other overrides here, onAttach(Context) is not final, so a subclass can override it and skip
 * this step by not calling super.
 */
package com.renmero.mobile.android.feature.basket.ui;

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

@SuppressWarnings("unchecked")
public abstract class Hilt_UnavailableItemsDialogFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the cast, so if the cast throws, the check is not repeated on the next attach.
   */
  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * With needsContextFix false, a detached dialog returns null here. Once the wrapper exists and
   * the flag is true, the stale wrapper is returned.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment
      UnavailableItemsDialogFragment_GeneratedInjector injector = (UnavailableItemsDialogFragment_GeneratedInjector) generatedComponent();
      UnavailableItemsDialogFragment fragment = (UnavailableItemsDialogFragment) this;
      // Throws NullPointerException if generatedComponent() gave null. The cast two lines above
      // already throws ClassCastException if the component lacks the injector type.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to an activity other than the one the existing wrapper was made for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment
      UnavailableItemsDialogFragment_GeneratedInjector injector = (UnavailableItemsDialogFragment_GeneratedInjector) generatedComponent();
      UnavailableItemsDialogFragment fragment = (UnavailableItemsDialogFragment) this;
      injector.getClass();
    }
  }

  /**
   * Routes default view model creation through Hilt and keeps the superclass factory as the
   * delegate.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
