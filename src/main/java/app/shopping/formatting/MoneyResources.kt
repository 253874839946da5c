/*
 * Bundles Android resources with a money formatter so that both travel together.
 */
package app.shopping.formatting

import android.content.res.Resources
import app.prefs.MoneyFormatter

class MoneyResources(
    val resources: Resources,
    val moneyFormatter: MoneyFormatter
)
