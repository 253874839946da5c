package com.renmero.mobile.android.feature.pharmacyform.ui.model

/**
 * A product of the form: still to fill in, filled in, or taken out of the basket.
 */
enum class ProductState { NONE, FILLED, DELETED }
