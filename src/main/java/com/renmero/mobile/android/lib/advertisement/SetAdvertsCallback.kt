/*
 * Single callback that receives a list of advert data maps keyed by string.
 */
package com.renmero.mobile.android.lib.advertisement

interface SetAdvertsCallback {
    fun onAdvertsSet(advertData: ArrayList<Map<String, Any>>)
}
