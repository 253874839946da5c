/*
 * Base class that connects the push-notification testing dialog fragment to Hilt's fragment
 * component. Each onAttach overload builds a fragment-bound context wrapper first, then casts the
 * lazily created component to the generated injector and injects the fragment once, guarded by the
 * injected flag. getContext returns that wrapper, onGetLayoutInflater clones the inflater into a
 * new fragment-bound wrapper, and the default ViewModel factory goes through Hilt's fragment
 * factory. The Activity overload also verifies that a repeated attach comes from the same activity
 * the wrapper was created for.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.push;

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

public abstract class Hilt_PushNotificationTestingDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureContextWrapper first runs, then is kept and reused for this instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled for the base context, set only when the wrapper is
   * built, so it is never true without a wrapper.
   */
  public boolean contextWrapperFixApplied;

  /**
   * Declared volatile so the first, unlocked null check in componentManager() observes a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true ahead of the injector call in both onAttach overloads, preventing a second
   * injection.
   */
  public boolean injected = false;

  // Lazily creates the component manager, double-checked on componentManagerLock.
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

  /**
   * Only the first call builds a wrapper; a changed base context later is not picked up, so
   * onAttach(Activity) checks the activity before calling this.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: when detached with the flag false, this returns null; when the flag is true, the
    // wrapper built earlier is returned instead.
    if (super.getContext() == null && !contextWrapperFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory so that default-factory ViewModels are provided by
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Calling this the first time creates the manager via componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // The wrapper is null on the first attach, so the check passes; later, the wrapper's activity
    // must equal the one given, otherwise checkState throws.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Runs only after the wrapper is in place and only on the first attach.
    if (!injected) {
      injected = true;
      ((PushNotificationTestingDialogFragment_GeneratedInjector) generatedComponent()).injectPushNotificationTestingDialogFragment((PushNotificationTestingDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PushNotificationTestingDialogFragment_GeneratedInjector) generatedComponent()).injectPushNotificationTestingDialogFragment((PushNotificationTestingDialogFragment) this);
    }
  }

  // Inflated views get a context wrapper bound to this fragment.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
