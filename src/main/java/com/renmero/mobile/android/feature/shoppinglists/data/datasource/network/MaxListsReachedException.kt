/*
 * Signals that the server refused a new list with MAX_LISTS_REACHED.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network

class MaxListsReachedException : Exception()
