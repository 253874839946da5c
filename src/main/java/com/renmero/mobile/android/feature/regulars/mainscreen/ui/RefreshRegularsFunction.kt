/*
 * Exposes the view model's loadRegulars as a no-argument callback for refreshing.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

private class RefreshRegularsFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() = receiver.loadRegulars()
}
