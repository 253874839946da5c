/*
 * Hooks BrowseItemsFragment into Hilt: on attach it wraps the host context, lazily creates a
 * FragmentComponentManager and has its component inject the fragment once per instance. getContext
 * and onGetLayoutInflater return wrapped contexts, so the fragment and the views it inflates can
 * reach that component. View models come from Hilt's factory.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel;
import com.renmero.mobile.android.lib.product.ui.ProductFragment;
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrowseItemsFragment<VM extends AutoClearViewModel & ProductImpressionReporter> extends ProductFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock in componentManager() is seen fully built
   * by threads that read it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so inject runs only once even if both are called.
   */
  public boolean injected;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean hasContextFix;

  public Hilt_BrowseItemsFragment() {
    injected = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix flag off, this returns null rather than wrapping a null
    // context.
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
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from each creating a manager.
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
    // Only the first call builds the wrapper, so later attaches are compared against the original
    // host activity.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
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
    // The cast throws ClassCastException if the component does not implement
    // BrowseItemsFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((BrowseItemsFragment_GeneratedInjector) generatedComponent()).inject((BrowseItemsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated with it find the fragment's component.
    return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if this was attached to a ContextWrapper previously and the base context has a
    // different Activity. Fragments should not be reused in different Activities.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created only after the check, so the comparison uses the wrapper kept from an
    // earlier attach.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BrowseItemsFragment_GeneratedInjector) generatedComponent()).inject((BrowseItemsFragment) this);
    }
  }
}
