/*
 * Error-state payload: the failure kind plus whether contact details are available.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

data class Error(
    val backendErrorType: BackendErrorType,
    val areContactDetailsAvailable: Boolean
)
