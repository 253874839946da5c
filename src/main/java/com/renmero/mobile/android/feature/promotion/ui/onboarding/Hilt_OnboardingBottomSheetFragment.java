/*
 * Hilt base for the onboarding bottom sheet that wraps the fragment's context, lazily builds one
 * FragmentComponentManager, and runs a one-time injection step on attach. getContext, both
 * onAttach overloads and onGetLayoutInflater go through Hilt's context wrapping, so inflated views
 * and callers see a wrapped context instead of the raw host context. The injected flag guards the
 * injection step; in androidx Fragment, onAttach(Context) calls onAttach(Activity) through its
 * super call, so both overloads can run for one attach.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding;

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

public abstract class Hilt_OnboardingBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the superclass context and returned by getContext from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix at the same moment the wrapper is created; when true,
   * getContext keeps returning the wrapper after the superclass context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // After detach the superclass context is null, so this returns null unless contextFixApplied
    // was set when the wrapper was created.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the fix flag; later calls leave both
    // unchanged, even if the host context has changed.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // The first attach passes because the wrapper is still null; a later attach must resolve the
    // existing wrapper to the same activity, otherwise checkState fails with the given message.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Whichever overload runs first sets the flag, so the second overload in the same attach skips
    // injection.
    if (!injected) {
      injected = true;
      OnboardingBottomSheetFragment_GeneratedInjector injector = (OnboardingBottomSheetFragment_GeneratedInjector) generatedComponent();
      OnboardingBottomSheetFragment fragment = (OnboardingBottomSheetFragment) this;
      // The entry point declares no members to inject.
      injector.getClass();
    }
  }

  /**
   * Hilt implementation of {@link androidx.fragment.app.Fragment#onAttach(Context)}.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OnboardingBottomSheetFragment_GeneratedInjector injector = (OnboardingBottomSheetFragment_GeneratedInjector) generatedComponent();
      OnboardingBottomSheetFragment fragment = (OnboardingBottomSheetFragment) this;
      // The entry point declares no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context that FragmentComponentManager builds from that
    // inflater and this fragment, so views inflated here get the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
