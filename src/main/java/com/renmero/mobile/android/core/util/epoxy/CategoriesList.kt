/*
 * Row calculator key whose spanFor always returns one, whatever the context.
 */
package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

object CategoriesList : RowCalculator {

    override fun spanFor(context: Context) = 1
}
