/*
 * Suspending contract whose invoke takes a forceRefresh flag and returns Unit.
 */
package com.renmero.mobile.android.lib.contentexperience.domain.usecase

interface GetContentExperienceUserIdUseCase {

    suspend operator fun invoke(forceRefresh: Boolean)
}
