/*
 * Hilt base class for ProductDetailsPaymentInstalmentsBottomSheetFragment on
 * TabletSupportedBottomSheetDialogFragment. The first onAttach wraps the host context and injects
 * the fragment through its generated FragmentComponent entry point. The component manager is
 * created on demand. getContext, the layout inflater and the default ViewModel factory are all
 * routed through Hilt, so views and ViewModels see the fragment's bindings. ensureContext depends
 * on super.onAttach having run first, since it reads super.getContext.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui;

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

public abstract class Hilt_ProductDetailsPaymentInstalmentsBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needToInjectComponent;

  /**
   * Created on demand in componentManager under componentManagerLock, with a second null check
   * inside the lock so two threads cannot both create it. volatile makes the finished object
   * visible to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so repeated attaches through either onAttach overload do not
   * inject a second time.
   */
  public boolean componentInjected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When Hilt's getContext fix is disabled for this context, this flag makes getContext keep
      // returning the wrapper after detach instead of null.
      needToInjectComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needToInjectComponent) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws if a retained instance is attached to a different activity. A null wrapper means this
    // is the first attach, and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!componentInjected) {
      componentInjected = true;
      ((ProductDetailsPaymentInstalmentsBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectProductDetailsPaymentInstalmentsBottomSheetFragment((ProductDetailsPaymentInstalmentsBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!componentInjected) {
      componentInjected = true;
      ((ProductDetailsPaymentInstalmentsBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectProductDetailsPaymentInstalmentsBottomSheetFragment((ProductDetailsPaymentInstalmentsBottomSheetFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a wrapped context, so inflated views can resolve
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so ViewModels requested here can be
    // created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
