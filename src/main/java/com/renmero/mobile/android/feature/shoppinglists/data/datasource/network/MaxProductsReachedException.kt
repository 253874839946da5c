/*
 * Signals that the server refused another product with MAX_PRODUCTS_REACHED.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network

class MaxProductsReachedException : Exception()
