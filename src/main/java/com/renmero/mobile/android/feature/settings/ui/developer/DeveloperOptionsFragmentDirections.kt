/*
 * Declares an empty holder with no navigation actions from this screen.
 */
package com.renmero.mobile.android.feature.settings.ui.developer

/**
 * The private constructor and the empty companion object allow no instances and define no members.
 */
class DeveloperOptionsFragmentDirections private constructor() {
    companion object
}
