/*
 * Holds a deleted product's name and a loading flag, blank and false by default.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.model

data class DeletedProductState(val name: String = "", val isLoading: Boolean = false)
