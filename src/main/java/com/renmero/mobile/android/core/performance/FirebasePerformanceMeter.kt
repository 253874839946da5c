/*
 * Declares starting and stopping named traces, with one stop variant that attaches string
 * attributes.
 */
package com.renmero.mobile.android.core.performance

import java.util.HashMap

interface FirebasePerformanceMeter {
    fun startTrace(name: String)
    fun stopTrace(name: String)
    fun stopTraceWithAttributes(name: String, attributes: HashMap<String, String>)

    companion object
}
