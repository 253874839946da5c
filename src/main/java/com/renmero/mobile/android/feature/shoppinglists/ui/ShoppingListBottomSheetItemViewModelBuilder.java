package com.renmero.mobile.android.feature.shoppinglists.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy builder interface for the shopping list bottom sheet item model, declaring no setters.
 */
@EpoxyBuildScope
public interface ShoppingListBottomSheetItemViewModelBuilder {}
