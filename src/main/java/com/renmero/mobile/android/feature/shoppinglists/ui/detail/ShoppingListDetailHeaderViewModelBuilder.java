/*
 * Epoxy builder interface for the shopping list detail header model, declaring no setters.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ShoppingListDetailHeaderViewModelBuilder {
}
