/*
 * Builds the typed handle for the shop-for-ingredients layout. inflate creates the view tree,
 * looks up the three child views by id, and passes them with the root to the constructor. getRoot
 * returns that root so it can be given to setContentView. Every field is set once in the
 * constructor and never changes.
 */
package com.renmero.mobile.android.feature.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.recipes.R;

/**
 * Binding for the activity_shop_for_ingredients layout: the ingredients' carousels with the loading and the empty or
 * error states.
 */
public final class ActivityShopForIngredientsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EpoxyRecyclerView ingredientsCarousels;
    public final LoadingStateView loadingStateView;
    public final EmptyOrErrorStateView emptyOrErrorStateView;

    public ActivityShopForIngredientsBinding(LinearLayout rootView, EpoxyRecyclerView ingredientsCarousels,
            LoadingStateView loadingStateView, EmptyOrErrorStateView emptyOrErrorStateView) {
        this.rootView = rootView;
        this.ingredientsCarousels = ingredientsCarousels;
        this.loadingStateView = loadingStateView;
        this.emptyOrErrorStateView = emptyOrErrorStateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityShopForIngredientsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller decides where the root goes
        // and no parent layout params are applied.
        View rootView = inflater.inflate(R.layout.activity_shop_for_ingredients, null, false);
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // that was missing; if loadingStateView is absent, the message names loadingStateView.
        int id = R.id.ingredientsCarousels;
        EpoxyRecyclerView ingredientsCarousels = ViewBindings.findChildViewById(rootView, id);
        if (ingredientsCarousels != null) {
            id = R.id.loadingStateView;
            LoadingStateView loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView != null) {
                id = R.id.emptyOrErrorStateView;
                EmptyOrErrorStateView emptyOrErrorStateView = ViewBindings.findChildViewById(rootView, id);
                if (emptyOrErrorStateView != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one;
                    // any other root type fails here with a ClassCastException.
                    return new ActivityShopForIngredientsBinding((LinearLayout) rootView, ingredientsCarousels,
                            loadingStateView, emptyOrErrorStateView);
                }
            }
        }
        // Reached only when a lookup returns null; the nested checks stop at the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
