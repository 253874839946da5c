/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

class EditOrderDialogFragmentDirections {
    companion object
}
