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

/**
 * Base class for RecipeAssistantBottomSheetDialogFragment. It ties the sheet to a Hilt fragment
 * component and wraps its context.
 */
abstract class Hilt_RecipeAssistantBottomSheetDialogFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * This is volatile so that the double-checked creation in q() hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before the entry point is fetched. Both onAttach overloads can run for one
     * attach, and the work should happen once.
     */
    public boolean injected = false;

    /**
     * Fragments are re-created through a no-argument constructor, so subclasses must be able to
     * reach this one.
     */
    public Hilt_RecipeAssistantBottomSheetDialogFragment() {
    }

    @Override
    public final Object n() {
        return q().n();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // On a first attach there is no wrapper yet. On a later attach the wrapper still holds the
        // first context, so it is checked against this activity. A retained fragment moved to a
        // new activity fails here.
        Preconditions.a(fragmentContextWrapper == null
                              || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject only on the first attach.
        if (!injected) {
            injected = true;
            RecipeAssistantBottomSheetDialogFragment_GeneratedInjector injector = (RecipeAssistantBottomSheetDialogFragment_GeneratedInjector) n();
            RecipeAssistantBottomSheetDialogFragment fragment = (RecipeAssistantBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject only on the first attach.
        if (!injected) {
            injected = true;
            RecipeAssistantBottomSheetDialogFragment_GeneratedInjector injector = (RecipeAssistantBottomSheetDialogFragment_GeneratedInjector) n();
            RecipeAssistantBottomSheetDialogFragment fragment = (RecipeAssistantBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that wraps this fragment, not the bare activity.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager q() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // This is decided once, together with the wrapper, from the context present at that
            // moment.
            contextFixNeeded = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag off, a fragment without a base context returns null. With the flag on, the
        // wrapper is returned even then.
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

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
}
