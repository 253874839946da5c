/*
 * Contract for a resettable counter, plus callbacks for increments, value changes and min/max
 * limits.
 */
package com.renmero.mobile.android.core.common.ui.widget

interface ICounter {
    fun reset()

    interface Callbacks {

        fun onIncrement()

        fun onValueChanged(value: Int)

        fun onMinReached()

        fun onMaxReached()
    }
}
