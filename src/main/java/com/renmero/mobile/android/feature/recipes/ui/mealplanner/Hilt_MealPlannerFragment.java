/*
 * Base class that ties MealPlannerFragment to a Hilt fragment component manager and injects it on
 * first attach. Attaching builds a context wrapper once, then casts the object from n() to
 * MealPlannerFragment_GeneratedInjector and injects this fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts. q() creates the manager lazily under
 * componentManagerLock, and n() reads through it.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner;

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

public abstract class Hilt_MealPlannerFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read in q() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object n() {
        // Always goes through q(), so the manager exists before its n() is called.
        return q().n();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Passes Preconditions.a the condition that no wrapper exists yet or that
        // FragmentComponentManager.b of the existing wrapper is this activity, along with the
        // retained-fragment message.
        Preconditions.a(fragmentContextWrapper == null
                              || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject only on the first attach.
        if (!injected) {
            injected = true;
            ((MealPlannerFragment_GeneratedInjector) n()).inject((MealPlannerFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject only on the first attach.
        if (!injected) {
            injected = true;
            ((MealPlannerFragment_GeneratedInjector) n()).inject((MealPlannerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext(), each call builds a new wrapper around the inflater instead of
        // reusing contextWrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager q() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so racing threads create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Records FragmentGetContextFix.a for the base context; getContext() consults it once
            // super.getContext() is null.
            contextFixNeeded = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach this returns null unless contextFixNeeded is true, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Declared after the methods, but only initializeComponentContext() sets it, and only once.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
}
