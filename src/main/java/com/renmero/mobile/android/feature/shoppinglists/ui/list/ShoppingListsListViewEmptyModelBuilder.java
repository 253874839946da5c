/*
 * Epoxy builder interface for the empty shopping lists model, declaring no setters.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ShoppingListsListViewEmptyModelBuilder {
}
