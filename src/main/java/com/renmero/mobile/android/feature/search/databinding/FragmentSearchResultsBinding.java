/*
 * Binds the search results screen's inflated view tree to typed fields. The static bind looks up
 * each required child by ID in a fixed order. It stops at the first child that is missing and
 * throws an exception naming that ID; otherwise it passes every found view to the constructor. The
 * root view is cast to CoordinatorLayout and stored twice, as rootView and as container, and
 * getRoot hands back rootView.
 */
package com.renmero.mobile.android.feature.search.databinding;

import android.view.View;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.core.common.ui.LoadingStateView;
import com.renmero.mobile.android.core.common.ui.epoxy.TitleView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.search.R;
import com.renmero.mobile.android.feature.search.suggestions.ui.ScrollFeedbackAppBarLayout;
import com.renmero.mobile.android.feature.search.suggestions.ui.SuggestionsRibbon;
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockEpoxyView;
import com.renmero.mobile.android.lib.search.ui.view.CorrectedSearchView;

public final class FragmentSearchResultsBinding implements ViewBinding {
    public final CommunicationsBlockEpoxyView communicationsBlock;
    /**
     * When built through bind this is the same object as rootView, because bind passes the root
     * for both slots.
     */
    public final CoordinatorLayout container;
    public final EmptyOrErrorStateView emptyOrErrorState;
    public final LoadingStateView loadingState;
    public final EpoxyRecyclerView recyclerView;
    public final CoordinatorLayout rootView;
    public final CorrectedSearchView searchView;
    public final Space space;
    public final SuggestionsRibbon suggestionsRibbon;
    public final TitleView titleView;

    /**
     * Stores the views exactly as given, with no checks of its own; bind calls it only after every
     * lookup has returned a non-null view.
     */
    public FragmentSearchResultsBinding(CoordinatorLayout coordinatorLayout, CommunicationsBlockEpoxyView communicationsBlockEpoxyView, CorrectedSearchView correctedSearchView, Space space, TitleView titleView, CoordinatorLayout coordinatorLayout2, EmptyOrErrorStateView emptyOrErrorStateView, LoadingStateView loadingStateView, EpoxyRecyclerView epoxyRecyclerView, SuggestionsRibbon suggestionsRibbon) {
        this.rootView = coordinatorLayout;
        this.communicationsBlock = communicationsBlockEpoxyView;
        this.searchView = correctedSearchView;
        this.space = space;
        this.titleView = titleView;
        this.container = coordinatorLayout2;
        this.emptyOrErrorState = emptyOrErrorStateView;
        this.loadingState = loadingStateView;
        this.recyclerView = epoxyRecyclerView;
        this.suggestionsRibbon = suggestionsRibbon;
    }

    public static FragmentSearchResultsBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when any nested check fails the
        // exception at the end names exactly that missing view.
        int i = R.id.communications_block;
        CommunicationsBlockEpoxyView communicationsBlockEpoxyView = (CommunicationsBlockEpoxyView) ViewBindings.findChildViewById(view, R.id.communications_block);
        if (communicationsBlockEpoxyView != null) {
            i = R.id.searchView;
            CorrectedSearchView correctedSearchView = (CorrectedSearchView) ViewBindings.findChildViewById(view, R.id.searchView);
            if (correctedSearchView != null) {
                i = R.id.search_toolbar;
                // The toolbar must be present but is not kept in a field; only its existence is
                // checked before moving on.
                if (((ScrollFeedbackAppBarLayout) ViewBindings.findChildViewById(view, R.id.search_toolbar)) != null) {
                    i = R.id.space;
                    Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                    if (space != null) {
                        i = R.id.titleView;
                        TitleView titleView = (TitleView) ViewBindings.findChildViewById(view, R.id.titleView);
                        if (titleView != null) {
                            // The root itself serves as the container; a layout whose root is not
                            // a CoordinatorLayout fails here with ClassCastException instead of
                            // the missing-view error.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            i = R.id.ui_empty_or_error_state;
                            EmptyOrErrorStateView emptyOrErrorStateView = (EmptyOrErrorStateView) ViewBindings.findChildViewById(view, R.id.ui_empty_or_error_state);
                            if (emptyOrErrorStateView != null) {
                                i = R.id.ui_loading_state;
                                LoadingStateView loadingStateView = (LoadingStateView) ViewBindings.findChildViewById(view, R.id.ui_loading_state);
                                if (loadingStateView != null) {
                                    i = R.id.ui_recycler_view;
                                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.ui_recycler_view);
                                    if (epoxyRecyclerView != null) {
                                        i = R.id.suggestions_ribbon;
                                        SuggestionsRibbon suggestionsRibbon = (SuggestionsRibbon) ViewBindings.findChildViewById(view, R.id.suggestions_ribbon);
                                        if (suggestionsRibbon != null) {
                                            return new FragmentSearchResultsBinding(coordinatorLayout, communicationsBlockEpoxyView, correctedSearchView, space, titleView, coordinatorLayout, emptyOrErrorStateView, loadingStateView, epoxyRecyclerView, suggestionsRibbon);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored ID into
        // its resource name, so a missing suggestions ribbon reports the name of
        // R.id.suggestions_ribbon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
