/*
 * Returns a state flow's current value through a private, file-local extension function.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.StateFlow

private fun <T> StateFlow<T>.getValue(): T = value
