/*
 * Hilt base class for QuickAddBottomSheetFragment that attaches the tablet-aware bottom sheet to a
 * fragment-scoped component. The component manager is created lazily under a lock. The host
 * context is wrapped once so that getContext() and layout inflation resolve bindings through the
 * fragment's component. Each onAttach overload builds the wrapper and then injects through
 * QuickAddBottomSheetFragment_GeneratedInjector, guarded so injection happens at most once. The
 * Activity overload also checks that a repeat attach targets the same activity.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's fragment factory.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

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

@SuppressWarnings("nullness")
public abstract class Hilt_QuickAddBottomSheetFragment extends TabletSupportedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily from the base context in initializeContextWrapper. Once it is non-null, this
     * class never replaces it, which is why the Activity attach compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix is disabled for the base context; in that case getContext()
     * returns the wrapper even with no base context.
     */
    public boolean contextFixed;

    /**
     * Declared volatile so the unlocked read in componentManager() sees either null or a
     * completely built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // The base context is null while the fragment is detached, and null is then returned
        // unless contextFixed keeps the wrapper available.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock on every call, and the inner
        // check ensures only one FragmentComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Uses the same base context that the wrapper was just created from.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Both attach paths share this flag, so whichever onAttach runs first performs the single
        // injection.
        if (!injected) {
            injected = true;
            ((QuickAddBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((QuickAddBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets inflated views find the fragment's component
        // instead of only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach with a
        // different activity, checkState throws rather than keeping a wrapper around the old
        // activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((QuickAddBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((QuickAddBottomSheetFragment) this);
        }
    }
}
