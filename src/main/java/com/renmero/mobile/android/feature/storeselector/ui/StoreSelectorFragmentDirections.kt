/*
 * Declares an empty class whose sole member is an empty companion object.
 */
package com.renmero.mobile.android.feature.storeselector.ui

class StoreSelectorFragmentDirections {
    companion object
}
