/*
 * Holds no navigation actions; the private constructor leaves only an empty companion.
 */
package com.renmero.mobile.android.feature.basket.ui

class EditOrderFragmentDirections private constructor() {
    companion object
}
