/*
 * Row calculator key whose spanFor returns one, whatever context is passed.
 */
package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

object ProductList : RowCalculator {

    override fun spanFor(context: Context) = 1
}
