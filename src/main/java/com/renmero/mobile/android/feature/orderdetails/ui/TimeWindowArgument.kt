/*
 * The view model factory invokes this as a function, and it throws if the time window cannot be
 * read.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.util.time.TimeWindow

// Reads the required time window argument, failing when it is missing or of another type.
internal class TimeWindowArgument(private val fragment: Fragment) : () -> TimeWindow {

    /**
     * Must equal the key under which the caller stored the time window.
     */
    private val key: String = "time_window"

    override fun invoke(): TimeWindow {
        // A null arguments bundle gives null here, the same as an absent key, and so reports "not
        // found".
        return when (val arg = fragment.arguments?.get(key)) {
            is TimeWindow -> {
                arg
            }
            null -> {
                throw IllegalArgumentException("Key \"$key\" was not found")
            }
            else -> {
                throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $arg")
            }
        }
    }
}
