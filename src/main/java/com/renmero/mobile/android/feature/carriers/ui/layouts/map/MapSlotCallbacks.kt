/*
 * Interface with no members, implemented by MapSlotViewModel and carried in MapSlotContentData.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map

interface MapSlotCallbacks
