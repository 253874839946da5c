/*
 * Base dialog fragment that wires Hilt into PharmacyDeleteConfirmationDialog. On attach it wraps
 * the host context in a FragmentContextWrapper, then casts the lazily created fragment component
 * to the dialog's entry point and injects the dialog, at most once per instance. getContext and
 * onGetLayoutInflater hand out Hilt wrappers instead of the raw context, and view models come from
 * Hilt's fragment factory over the default one. Both onAttach overloads take the same steps; the
 * Activity one first checks that any existing wrapper belongs to the activity being attached.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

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

public abstract class Hilt_PharmacyDeleteConfirmationDialog extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled returned; it is only set together with the wrapper,
   * so true implies a wrapper exists.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
   */
  public boolean injected = false;

  // Lazily wraps the fragment's context and reads whether the context fix applies.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once per instance; a later attach keeps this first wrapper, which the Activity check
      // relies on.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // with it true it returns the wrapper kept from attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Checked and set before injecting, so repeated attaches or both overloads together inject
    // only once.
    if (!injected) {
      injected = true;
      ((PharmacyDeleteConfirmationDialog_GeneratedInjector) this.generatedComponent()).inject(((PharmacyDeleteConfirmationDialog) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated by this dialog see the Hilt
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Check that the ContextWrapper's Activity is the one being attached.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // With no wrapper yet, as on a first attach, the check passes at once.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PharmacyDeleteConfirmationDialog_GeneratedInjector) this.generatedComponent()).inject(((PharmacyDeleteConfirmationDialog) this));
    }
  }
}
