/*
 * Hilt base class for ProductDetailsFragment: it wraps the host Context in a
 * FragmentContextWrapper, injects the fragment from a lazily built FragmentComponentManager when
 * it is attached, and returns the wrapper from getContext and from a cloned LayoutInflater.
 * initContextWrapper is the only place that sets the wrapper and hasContextFix, and getContext and
 * both onAttach overloads go through it, so each fragment instance builds at most one wrapper.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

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

public abstract class Hilt_ProductDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Guards injection so that a fragment reaching both onAttach overloads is injected only once.
     */
    public boolean componentInjected = false;
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContextFix;
    public final Object lock = new Object();

    public Hilt_ProductDetailsFragment() {
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once: later calls reuse the first wrapper, and hasContextFix is read from the host
        // Context at that same moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same Activity the existing wrapper belongs to; with no
        // wrapper yet, the check passes, otherwise checkState throws.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProductDetailsFragment_GeneratedInjector) generatedComponent()).inject((ProductDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProductDetailsFragment_GeneratedInjector) generatedComponent()).inject((ProductDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper around this fragment, so views inflated here get a
        // Context tied to the fragment rather than the plain host Context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives super's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
