/*
 * Builds taxation labels from string resources, each as an AlternatePronunciationString that pairs
 * a short written abbreviation with the full phrase for speech. formatTaxedAmount first formats
 * the money with MoneyPresentationFormatter. When a label applies, it adds the label to the amount
 * in both the written and the spoken form, so screen readers hear the full phrase. The class keeps
 * no state beyond its injected dependencies, which lets it be marked @Reusable.
 */
package com.renmero.mobile.android.core.util

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import dagger.Reusable
import javax.inject.Inject

@Reusable
public class TaxPresentationFormatter @Inject constructor(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
) {

    /**
     * Every branch pairs the abbreviation resource, used as written, with the full resource, used
     * as pronounced.
     */
    public fun getTaxationPronunciation(taxation: Taxation): AlternatePronunciationString = when (taxation) {
        Taxation.TAX_EXCLUDED -> alternatePronunciationStringFactory.create(
            asWritten = resources.getString(R.string.taxation_excluding_abbr),
            asPronounced = resources.getString(R.string.taxation_excluding),
        )
        Taxation.TAX_INCLUDED -> alternatePronunciationStringFactory.create(
            asWritten = resources.getString(R.string.taxation_including_abbr),
            asPronounced = resources.getString(R.string.taxation_including),
        )
    }

    /**
     * Gives the same label as TAX_INCLUDED when true. When false it gives null, so this method
     * never builds an excluded label.
     */
    public fun getTaxPronunciation(includeTax: Boolean): AlternatePronunciationString? =
        if (includeTax) {
            alternatePronunciationStringFactory.create(
                asWritten = resources.getString(R.string.taxation_including_abbr),
                asPronounced = resources.getString(R.string.taxation_including),
            )
        } else {
            null
        }

    /**
     * The amount followed by its taxation label, written and pronounced. An amount that is not
     * taxed, or has no taxation, is the formatted amount alone.
     */
    public fun formatTaxedAmount(isTaxed: Boolean, taxationMoney: TaxationMoney): CharSequence {
        val amount = moneyFormatter.formatMoney(taxationMoney.money)
        // Falls back to the bare formatted amount unless isTaxed is true and the money carries a
        // taxation. For example, a false isTaxed on TAX_INCLUDED money still returns only the
        // amount.
        val taxation = taxationMoney.taxation?.takeIf { isTaxed } ?: return amount
        val label = getTaxationPronunciation(taxation)
        // Both forms start with the same formatted amount, followed by one space and the label.
        // For TAX_EXCLUDED, the written form ends in the excluding abbreviation and the spoken
        // form ends in the full excluding phrase.
        return alternatePronunciationStringFactory.create(
            asWritten = "$amount ${label.asWritten}",
            asPronounced = "$amount ${label.asPronounced}",
        )
    }
}
