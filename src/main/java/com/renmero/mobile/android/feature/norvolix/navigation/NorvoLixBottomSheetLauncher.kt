/*
 * Contract for opening the NorvoLix bottom sheet from a fragment with an optional UUID.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import androidx.fragment.app.Fragment
import java.util.UUID

interface NorvoLixBottomSheetLauncher {

    fun launch(fragment: Fragment, uuid: UUID?)
}
