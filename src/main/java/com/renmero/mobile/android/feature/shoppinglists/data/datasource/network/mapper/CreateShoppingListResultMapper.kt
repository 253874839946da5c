/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

class CreateShoppingListResultMapper
