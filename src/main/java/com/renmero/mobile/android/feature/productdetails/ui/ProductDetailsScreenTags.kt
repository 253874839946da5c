/*
 * Holds the test tag strings set on the loading and error screens in ProductDetailsScreen.
 */
package com.renmero.mobile.android.feature.productdetails.ui

class ProductDetailsScreenTags {
    companion object {
        const val LOADING_SCREEN = "product_details_loading_screen"
        const val ERROR_SCREEN = "product_details_error_screen"
    }
}
