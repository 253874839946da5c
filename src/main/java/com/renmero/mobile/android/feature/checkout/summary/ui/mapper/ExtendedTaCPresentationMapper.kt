/*
 * Turns domain extended terms and conditions into the first UI state of the checkout terms step,
 * taking the agree-to-all label from Android string resources and copying each consent's text and
 * link.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.R
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI
import com.renmero.mobile.android.feature.checkout.summary.ui.model.ExtendedTaCState
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions

class ExtendedTaCPresentationMapper(
    private val resources: Resources,
) {

    /**
     * Every consent of the terms is required and starts unticked, under an agree-to-all consent.
     */
    fun mapTermsAndConditions(extendedTermsAndConditions: ExtendedTermsAndConditions) = ExtendedTaCState(
        agreeToAllConsent = ConsentUI(textBefore = resources.getString(R.string.checkout_summary_extra_tac_agree_to_all), checked = false, isRequired = false),
        consents = extendedTermsAndConditions.consents.map {
            // Each consent keeps its text split around its link: the text before, the link data,
            // then the text after. The agree-to-all entry above is created with isRequired false,
            // so only these per-term entries are marked required, and invalidState starts false.
            ConsentUI(textBefore = it.preLinkText, linkData = it.link, textAfter = it.postLinkText, checked = false, isRequired = true)
        },
        privacyUrl = extendedTermsAndConditions.gdprUrl,
        invalidState = false,
    )
}
