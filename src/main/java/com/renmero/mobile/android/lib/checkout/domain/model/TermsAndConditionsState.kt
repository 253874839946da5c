/*
 * Sealed states for terms-and-conditions acceptance. None is always accepted. Single holds one URL
 * and a switch flag. Extended wraps the full consent data.
 */
package com.renmero.mobile.android.lib.checkout.domain.model

/**
 * accepted is open, so Single and Extended pass their own value up through the constructor.
 */
sealed class TermsAndConditionsState(open val accepted: Boolean) {
    data object None : TermsAndConditionsState(true)

    data class Single(
        val url: String,
        override val accepted: Boolean,
        val showSwitch: Boolean
    ) : TermsAndConditionsState(accepted) {
        // Hashes and prints the fields as accepted, showSwitch, url
        override fun hashCode(): Int =
            (accepted.hashCode() * 31 + showSwitch.hashCode()) * 31 + url.hashCode()

        override fun toString(): String =
            "Single(accepted=$accepted, showSwitch=$showSwitch, url=$url)"
    }

    data class Extended(
        override val accepted: Boolean,
        val extended: ExtendedTermsAndConditions
    ) : TermsAndConditionsState(accepted)
}
