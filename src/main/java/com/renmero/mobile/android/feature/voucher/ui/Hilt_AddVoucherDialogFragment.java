/*
 * Base class for AddVoucherDialogFragment that connects the fragment to Hilt. It lazily builds one
 * component manager, wraps the host context so lookups and inflated views see the fragment
 * component, and injects the subclass once when attached. Both onAttach overloads call super
 * first, then initContext, then injectIfNecessary. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the raw one, and the default ViewModel factory goes through Hilt's
 * fragment factory.
 */
package com.renmero.mobile.android.feature.voucher.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddVoucherDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once in initContext; when true, getContext keeps returning the wrapper even after the
   * fragment's own base context has become null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unlocked first check in componentManager sees an instance fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only by componentManager to serialize creation of the manager.
   */
  public final Object componentLock = new Object();

  /**
   * Created once by initContext and then reused for the fragment's lifetime; null until the first
   * attach or first getContext with a base context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards injectIfNecessary so members are injected at most once even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  @Override
  @Nullable
  public final Context getContext() {
    // With no base context and the flag unset there is nothing to wrap, so null is returned just
    // as a plain fragment would return it.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested from this fragment can be created by Hilt,
    // with the default one passed along to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContext() {
    // Only the first call with a null wrapper does work, so both the wrapper and contextFixed are
    // fixed from the base context seen at that moment.
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(base);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager so the manager exists before the component is read.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null by the time initContext wraps
    // it.
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this dialog fragment can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if the fragment is re-attached to an activity other than the one its existing
    // wrapper points to; the first attach passes because contextWrapper is still null.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((AddVoucherDialogFragment_GeneratedInjector) generatedComponent()).injectAddVoucherDialogFragment((AddVoucherDialogFragment) this);
    }
  }
}
