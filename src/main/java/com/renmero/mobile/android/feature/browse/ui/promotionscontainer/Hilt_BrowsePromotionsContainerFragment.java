/*
 * Attaches BrowsePromotionsContainerFragment to Hilt: on attach it wraps the host context, lazily
 * creates a FragmentComponentManager and resolves the component against the fragment's entry point
 * once per instance. getContext and onGetLayoutInflater return wrapped contexts that let the
 * fragment and its views reach the component. View models are built by Hilt's factory.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrowsePromotionsContainerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager assigned under the lock in componentManager() is visible, fully
   * built, to threads that read it without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  public Hilt_BrowsePromotionsContainerFragment() {
    injected = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix flag off, this returns null instead of a wrapper around
    // null.
    if (super.getContext() == null && !hasContextFix) {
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
    // The outer check avoids locking after the first call, and the inner check keeps racing
    // threads from creating two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // createContextWrapper returns a plain Context, which is cast back to the wrapper type so it
      // can be stored in contextWrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, together with the wrapper. getContext uses it to keep returning the
      // wrapper after the host context becomes null.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; the casts only check the component and fragment types.
      BrowsePromotionsContainerFragment_GeneratedInjector injector = (BrowsePromotionsContainerFragment_GeneratedInjector) generatedComponent();
      BrowsePromotionsContainerFragment fragment = (BrowsePromotionsContainerFragment) this;
      // getClass() throws NullPointerException if the component is null. Its result is discarded.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper around the inflater's context, through which they can find the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if this was attached to a ContextWrapper previously and the base context has a
    // different Activity. Fragments should not be reused in different Activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created only after checkState, so the comparison uses the activity captured
    // on an earlier attach.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BrowsePromotionsContainerFragment_GeneratedInjector injector = (BrowsePromotionsContainerFragment_GeneratedInjector) generatedComponent();
      BrowsePromotionsContainerFragment fragment = (BrowsePromotionsContainerFragment) this;
      injector.getClass();
    }
  }
}
