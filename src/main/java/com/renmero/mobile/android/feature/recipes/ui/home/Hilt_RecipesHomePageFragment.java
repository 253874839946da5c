/*
 * Base for RecipesHomePageFragment that ties it to Hilt. Both onAttach overloads build a wrapper
 * around the host context once and mark the fragment injected on the first attach. getContext and
 * onGetLayoutInflater then hand out that wrapper, so code inside the fragment sees a context bound
 * to this fragment's component. componentManager creates its FragmentComponentManager lazily under
 * a lock, and generatedComponent reads through it.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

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

public abstract class Hilt_RecipesHomePageFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is first built and false until then.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after a detach, super.getContext() is null. With the fix enabled (flag false)
        // this returns null; with it disabled, the wrapper kept from the earlier attach is
        // returned.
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
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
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

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, so later calls keep the first wrapper and the flag read with it
            // even if super.getContext() changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach passes only when the existing wrapper resolves to the same activity; a
        // different activity fails this check with the message shown.
        Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component is fetched, so whichever onAttach overload runs
        // second skips this block.
        if (!injected) {
            injected = true;
            // The injector has no members to inject into this fragment.
            RecipesHomePageFragment_GeneratedInjector injector = (RecipesHomePageFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to it, built around the
        // inflater the superclass returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject into this fragment.
            RecipesHomePageFragment_GeneratedInjector injector = (RecipesHomePageFragment_GeneratedInjector) generatedComponent();
        }
    }
}
