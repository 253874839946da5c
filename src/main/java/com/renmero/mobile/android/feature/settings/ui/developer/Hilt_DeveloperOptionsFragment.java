/*
 * Adds Hilt injection to DeveloperOptionsFragment on top of PreferenceFragmentCompat, using its
 * no-argument constructor. Attaching builds one fragment-bound context wrapper and then injects
 * the fragment once through the component, cast to DeveloperOptionsFragment_GeneratedInjector. A
 * single FragmentComponentManager is created lazily under componentLock. getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt's fragment helpers.
 */
package com.renmero.mobile.android.feature.settings.ui.developer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeveloperOptionsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context the first time initContextWrapper runs, and returned by
     * getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set together with the wrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled.
     * When true, getContext still returns the wrapper after the host context is null.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so that threads reading it outside the lock see a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true before inject so that repeated onAttach calls do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: with no host context and the flag false, as before the first attach, the result
        // is null. After detach with the flag true, the existing wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // Builds the wrapper if getContext is read with a host context present before onAttach has
        // done so.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default ViewModel factory as the delegate of Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps one manager per fragment while avoiding the lock after
        // creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call builds anything; the wrapper is never replaced afterwards.
        if (contextWrapper == null) {
            // Must read super.getContext(), because the overridden getContext calls back here and
            // would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use via componentManager().
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Runs super.onAttach first so that a host context exists for the wrapper.
        super.onAttach(context);
        initContextWrapper();
        // Both overloads may run in one attach, and the flag leaves inject to whichever gets here
        // first. The cast to DeveloperOptionsFragment throws ClassCastException if the runtime
        // object is another subclass.
        if (!injected) {
            injected = true;
            ((DeveloperOptionsFragment_GeneratedInjector) generatedComponent()).inject((DeveloperOptionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapping it and this fragment, so preference views
        // inflated here get the fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity. Example: attached
        // to A, then to B; findActivity returns A, which is not B, and checkState fails with the
        // message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DeveloperOptionsFragment_GeneratedInjector) generatedComponent()).inject((DeveloperOptionsFragment) this);
        }
    }
}
