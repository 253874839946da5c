/*
 * Builds the voucher savings message by formatting the Money through MoneyPresentationFormatter
 * and inserting it, with the voucher id, into a localized string resource.
 */
package com.renmero.mobile.android.lib.voucher.model

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import org.joda.money.Money

public class VoucherFormatter(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
) {

    public fun formatSavingsMessage(voucherId: String, savings: Money): String {
        // Argument order matters: the id fills the first placeholder and the money text the
        // second.
        return resources.getString(R.string.you_ve_got_a_discount_of_for_products_on_your_order, voucherId, moneyFormatter.formatMoney(savings))
    }
}
