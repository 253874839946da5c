/*
 * Two ways the selector can be shown: by carrier or by method.
 */
package com.renmero.mobile.android.feature.carriers.ui

enum class SelectorDisplayMode {
    Carriers,
    Methods
}
