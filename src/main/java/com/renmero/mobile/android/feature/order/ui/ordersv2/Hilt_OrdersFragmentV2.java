/*
 * Serves as the Hilt base for OrdersFragmentV2. On attach it wraps the host context, builds a
 * FragmentComponentManager on first use and injects the fragment once through
 * OrdersFragmentV2_GeneratedInjector. getContext and onGetLayoutInflater return the wrapped
 * context, so lookups and inflated views reach the fragment's component. The default ViewModel
 * factory is routed through Hilt's fragment factory. The injected flag and the lazily set
 * componentManager field are the shared state that limit injection and component creation to one
 * pass each.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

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

public abstract class Hilt_OrdersFragmentV2 extends Fragment implements GeneratedComponentManagerHolder {
    public Hilt_OrdersFragmentV2() {
        // Passes a layout resource id to Fragment's constructor, so the base onCreateView inflates
        // that layout without an override.
        super(2131493042);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
     * The second null test, made under componentManagerLock, stops two threads from each creating
     * a manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initContext() {
        // The wrapper is built once and reused by later attaches, which is why onAttach(Activity)
        // checks that it still points at the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // contextFixNeeded is set only inside initContext, so when it is true the wrapper already
        // exists and is returned even with no base context.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Both onAttach overloads can run, and this flag keeps inject to a single call.
        if (!this.injected) {
            this.injected = true;
            ((OrdersFragmentV2_GeneratedInjector) this.generatedComponent()).inject((OrdersFragmentV2) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt wrapper context and so can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((OrdersFragmentV2_GeneratedInjector) this.generatedComponent()).inject((OrdersFragmentV2) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
