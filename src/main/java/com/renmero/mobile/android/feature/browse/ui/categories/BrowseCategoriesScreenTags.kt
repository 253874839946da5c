/*
 * Declares an empty object with no members.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

object BrowseCategoriesScreenTags
