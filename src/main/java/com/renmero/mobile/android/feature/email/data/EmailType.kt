/*
 * Pairs two strings: the display form and the send form.
 */
package com.renmero.mobile.android.feature.email.data

data class EmailType(val typeForDisplay: String, val typeForSend: String)
