package com.renmero.mobile.android.feature.quickadd.ui.compose

/**
 * What a quick add sheet's close button does.
 */
typealias CloseCallback = () -> Unit
