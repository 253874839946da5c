/*
 * Declares a class whose companion object has no members.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

class BrowseContainerFragmentDirections {
  companion object {
  }
}
