/*
 * Declares callbacks for a summary becoming shown or becoming hidden.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

interface SummaryStateListener {

    fun onShown()

    fun onHidden()

}
