/*
 * Whether product alternatives are loading, shown, or not shown.
 */
package com.renmero.mobile.android.core.common.ui

enum class ProductAlternativesViewState {
    LOADING,
    DISPLAYING_ALTERNATIVES,
    NOT_DISPLAYING_ALTERNATIVES,
}
