/*
 * A singleton Throwable, so every throw reuses one object and stack trace.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

object NotLoggedInException : Throwable()
