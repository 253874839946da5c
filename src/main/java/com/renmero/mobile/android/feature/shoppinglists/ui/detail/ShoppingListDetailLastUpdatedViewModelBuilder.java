package com.renmero.mobile.android.feature.shoppinglists.ui.detail;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the shopping list "last updated" model, declaring no setters.
 */
@EpoxyBuildScope
public interface ShoppingListDetailLastUpdatedViewModelBuilder {}
