/*
 * Declares a class holding only an empty companion object and no members.
 */
package com.renmero.mobile.android.core.common.navigation

class IntentExtraCode {
    companion object
}
