/*
 * Declares no navigation actions and cannot be instantiated from outside, since its constructor is
 * private.
 */
package com.renmero.mobile.android.feature.norvolix.ui

class NorvoLixBottomSheetFragmentDirections private constructor() {

    companion object
}
