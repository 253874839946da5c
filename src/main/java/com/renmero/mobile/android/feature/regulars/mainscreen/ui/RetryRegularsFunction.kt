/*
 * Exposes the view model's loadRegulars as a no-argument retry callback, the same call used for
 * refreshing.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

private class RetryRegularsFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() = receiver.loadRegulars()
}
