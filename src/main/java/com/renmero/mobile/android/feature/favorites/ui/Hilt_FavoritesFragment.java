/*
 * Hilt base class for FavoritesFragment, placed between ProductFragment and the concrete fragment
 * and passing on its VM type bound unchanged. On attach it wraps the host context in a
 * FragmentContextWrapper tied to this fragment. It then builds the FragmentComponentManager on
 * first use and casts its component to FavoritesFragment_GeneratedInjector to inject the fragment.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper
 * and component, so the wrapper has to exist before injection runs.
 */
package com.renmero.mobile.android.feature.favorites.ui;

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

public abstract class Hilt_FavoritesFragment<VM extends AutoClearViewModel & ProductImpressionReporter> extends ProductFragment<VM> implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixNeeded;

    /**
     * Volatile so that the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base class has no context and the fix flag is off. Once
        // contextFixNeeded is true, the cached wrapper is still returned after the host context is
        // gone.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base class's factory in as the fallback for view models that Hilt does not
        // build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // This is the only place the flag is set, right after the first wrapper is created, so
            // it stays false until the first attach.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedActivityContext = contextWrapper;
        // The condition is true when no wrapper exists yet, or when the wrapper's activity is the
        // activity now attaching.
        Preconditions.a(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    protected void inject() {
        // The flag limits injection to one run, even if both onAttach overloads fire or the
        // fragment attaches again.
        if (!injected) {
            injected = true;
            ((FavoritesFragment_GeneratedInjector) generatedComponent()).inject((FavoritesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing contextWrapper, so
        // inflated views get a context bound to this fragment.
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }
}
