/*
 * Declares an empty parser class with no members or behaviour.
 */
package com.renmero.mobile.android.util.link

class BrowseTagUriParser
