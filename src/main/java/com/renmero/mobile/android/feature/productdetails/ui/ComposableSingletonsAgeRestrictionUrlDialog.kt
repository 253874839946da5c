/*
 * Holds a composable lambda that renders AgeRestrictionUrlDialog with empty callbacks and age 19.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable

internal val ageRestrictionUrlDialogLambda: @Composable () -> Unit = {
    AgeRestrictionUrlDialog(onBackPressed = {}, onVerifyAgeClicked = {}, age = 19)
}
