/*
 * Declares an internal suspending extension on CoroutineScope for this package that returns Unit.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.progressStepperEffect(): Unit = TODO()
