package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

/**
 * Has no constructor parameters, so it needs no injected dependencies.
 */
class BasicShoppingListMapper
