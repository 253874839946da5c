/*
 * Calls contentExperienceUserIdUseCase with isLogged true on each user-details emission.
 */
package com.renmero.mobile.android.feature.home.ui

private suspend fun HomeViewModel.observeUserDetailsAvailable() {
    userDetailsAvailableUseCase().collect {
        contentExperienceUserIdUseCase(isLogged = true)
    }
}
