/*
 * Defines a composable lambda whose body emits no UI when invoked.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import androidx.compose.runtime.Composable

val primarySecondaryActionLambda: @Composable () -> Unit = {
}
