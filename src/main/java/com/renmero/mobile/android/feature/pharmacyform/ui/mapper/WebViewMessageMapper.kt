package com.renmero.mobile.android.feature.pharmacyform.ui.mapper

import com.google.gson.Gson

/**
 * The Gson instance is supplied by the caller rather than created here.
 */
class WebViewMessageMapper(private val gson: Gson) {

    companion object
}
