/*
 * Base class that wires CheckoutWalkPageFragment into Hilt. The first onAttach builds a context
 * wrapper around the host context and injects the fragment through its FragmentComponentManager,
 * which is created lazily and only once. getContext and onGetLayoutInflater then hand out the
 * wrapped context. Both onAttach overloads share the injected flag, so injection happens once per
 * instance, and a reattach to a different activity is rejected.
 */
package com.renmero.mobile.android.feature.cow.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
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

public abstract class Hilt_CheckoutWalkPageFragment<VM extends AutoClearViewModel & ProductImpressionReporter> extends ProductFragment<VM> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read only when the wrapper is built; until then it is false, so getContext returns null
     * whenever the host context is null.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    public Hilt_CheckoutWalkPageFragment() {
        super();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached (super context null), this returns null unless the flag
        // was found disabled; in that case the wrapper built at the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Same double-checked locking as in the activity: there is one manager per
                    // fragment even if two threads make the first call at the same time.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; later calls, including those from getContext, return that
        // same wrapper.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // No wrapper yet means this is the first attach, so any activity is accepted.
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            Object fragmentContext = FragmentComponentManager.findActivity(contextWrapper);
            sameActivity = fragmentContext == activity;
        }

        // Example: first attached to activity A, the wrapper resolves to A; a later onAttach with
        // activity B gives sameActivity false, and checkState fails with this message rather than
        // keeping a wrapper tied to A.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before inject so the other onAttach overload, which checks the same
        // flag, does not inject a second time.
        if (!injected) {
            injected = true;
            ((CheckoutWalkPageFragment_GeneratedInjector) generatedComponent()).inject((CheckoutWalkPageFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CheckoutWalkPageFragment_GeneratedInjector)this.generatedComponent()).inject((CheckoutWalkPageFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper built around it, so views inflated through it see the
        // wrapped context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
