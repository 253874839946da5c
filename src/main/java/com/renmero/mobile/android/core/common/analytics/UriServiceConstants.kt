/*
 * Declares an empty class with no members, fields or methods.
 */
package com.renmero.mobile.android.core.common.analytics

class UriServiceConstants
