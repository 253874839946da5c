package com.renmero.mobile.android.feature.pharmacyform.ui.model

/**
 * What the form's screen asks of the view model: the page's messages and the sheet's buttons.
 */
enum class ProductAction { SAVE, DELETE_REQUEST, READY_TO_INTEGRATE, RETRY, CLOSE }
