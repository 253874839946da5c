/*
 * Supplies the environment list fragment's dependency injection: a fragment component manager
 * built on first use, a context wrapper that getContext and the layout inflater hand out, and one
 * injection of SwitchEnvironmentFragment's fields on attach. Either onAttach overload first makes
 * the wrapper, then casts generatedComponent to SwitchEnvironmentFragment_GeneratedInjector and
 * injects. The injected flag keeps that to one call. The constructor passes the environment list
 * layout to Fragment, so that layout becomes the view. View models get the default factory wrapped
 * by DefaultViewModelFactories.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.feature.settings.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the environment list; its view is the environment list layout. It supplies a wrapped context, builds its component lazily
 * and injects fields once.
 */
public abstract class Hilt_SwitchEnvironmentFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile, so a thread that reads it non-null
     * outside the lock also sees the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper
     * was made; getContext reads it to decide whether a missing base context gives null.
     */
    public boolean contextFixApplied;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public Hilt_SwitchEnvironmentFragment() {
        super(R.layout.fragment_switch_environment);
        injected = false;
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach) this returns null, unless the flag
        // was set true when the wrapper was made, in which case the existing wrapper is returned.
        if ((super.getContext() == null) && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made only on the first call, so later attaches keep the wrapper of the first
            // context; the flag is read from that same base context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads may run for one attach; the flag lets only the first inject, and the cast
        // requires this instance to be a SwitchEnvironmentFragment.
        if (!injected) {
            injected = true;
            ((SwitchEnvironmentFragment_GeneratedInjector) generatedComponent()).inject(((SwitchEnvironmentFragment) (this)));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated for this fragment get
        // a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // No wrapper yet means a first attach; otherwise the wrapper must resolve to this same
        // activity, or checkState throws with the message below.
        boolean isValid = (contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SwitchEnvironmentFragment_GeneratedInjector) generatedComponent()).inject(((SwitchEnvironmentFragment) (this)));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
