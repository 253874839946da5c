/*
 * Declares a class with no members or constructor parameters.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

class BrowseContainerTags
