/*
 * Base class that links the recipe assistant bottom sheet to Hilt's fragment component. The first
 * attach creates a single context wrapper and asks for the component once. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment. componentManager() builds the
 * manager lazily under componentManagerLock, generatedComponent() reads through it, and Hilt wraps
 * the default view model factory.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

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

public abstract class Hilt_RecipeAssistantBottomSheetDialogFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * This is volatile so that the double-checked creation in componentManager() hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the double-checked creation in componentManager(); nothing else in this
     * class synchronizes on it.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Assigned only while null by ensureContextWrapper(), so it keeps the wrapper from the first
     * attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix reports its fix disabled for the base context; getContext()
     * reads it.
     */
    public boolean contextFixApplied;

    /**
     * Set before the lookup, so whichever onAttach overload runs second skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject into this sheet.
            RecipeAssistantBottomSheetDialogFragment_GeneratedInjector injector = (RecipeAssistantBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // A later attach must come from the same activity as the existing wrapper; the first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject into this sheet.
            RecipeAssistantBottomSheetDialogFragment_GeneratedInjector injector = (RecipeAssistantBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the superclass context rather than this.getContext(), which would return the
            // wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null: a false flag yields null, and a true flag
        // keeps returning the wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a wrapper around the original inflater
        // and this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The inner null check keeps two racing threads from each building a manager.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass default factory for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
