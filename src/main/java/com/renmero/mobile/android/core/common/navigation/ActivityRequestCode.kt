/*
 * Declares a class with no members or constructor parameters.
 */
package com.renmero.mobile.android.core.common.navigation

class ActivityRequestCode
