/*
 * Declares SortAndFilterTags, a class with no members or body.
 */
package com.renmero.mobile.android.lib.filters.ui

class SortAndFilterTags
