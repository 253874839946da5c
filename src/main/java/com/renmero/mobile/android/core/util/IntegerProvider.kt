/*
 * Abstraction for anything that yields a single integer on demand.
 */
package com.renmero.mobile.android.core.util

interface IntegerProvider {

    fun getInteger(): Int
}
