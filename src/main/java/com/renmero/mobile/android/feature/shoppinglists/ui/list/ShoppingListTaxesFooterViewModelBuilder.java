package com.renmero.mobile.android.feature.shoppinglists.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the shopping list taxes footer model, declaring no setters.
 */
@EpoxyBuildScope
public interface ShoppingListTaxesFooterViewModelBuilder {}
