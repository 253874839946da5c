/*
 * Declares an empty singleton object with no members.
 */
package com.renmero.mobile.android.core.ui.orderitems

object OrderItemsComponentTags
