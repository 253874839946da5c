/*
 * Holds a titled saving amount as Joda Money, visible only inside this module.
 */
package com.renmero.mobile.android.lib.basket.domain.model

import org.joda.money.Money

internal data class Savings(val title: String, val amount: Money)
