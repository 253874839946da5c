/*
 * Declares the ResetFeaturesUseCaseKt class with no body and no constructor parameters.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

class ResetFeaturesUseCaseKt
