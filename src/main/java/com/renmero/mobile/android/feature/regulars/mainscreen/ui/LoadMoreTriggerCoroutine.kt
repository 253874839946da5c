/*
 * Suspending wrapper whose each invocation calls onTrigger exactly once.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

internal class LoadMoreTriggerCoroutine(
    private val onTrigger: () -> Unit
) {

    suspend operator fun invoke() {
        onTrigger()
    }
}
