/*
 * Holds a composable lambda that shows the onboarding screen inside the root content layout, with
 * content padding around it. The root layout passes its width type on to the screen, which shows
 * the cards returned by createOnboardingData. Every card callback is empty, so viewing, selecting,
 * clicking or dismissing a card has no effect outside the screen.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.feature.promotion.ui.coupons.createOnboardingData
import tv.abema.compose.impression.c

private val rootContentLambda: @Composable () -> Unit = {
    RootContentScreen(Modifier.padding(Spacing.contentPadding)) { _, _, widthType ->
        val impressionState = c()
        OnboardingScreen(
            false,
            createOnboardingData(),
            widthType,
            null,
            object : OnboardingCallbacks {
                override fun onCardViewed(onboardingCardType: OnboardingCardType) {
                }

                override fun onCardSelectionChanged(selected: Boolean, onboardingCardType: OnboardingCardType) {
                }

                override fun onCardClicked(onboardingCardType: OnboardingCardType) {
                }

                override fun onCardDismissed(onboardingCardType: OnboardingCardType) {
                }
            },
            impressionState.value,
            FocusRequester(),
        )
    }
}
