package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.fragment.app.DialogFragment

/**
 * Gives the filters screen the sheet that shows it, to hand back its result and close it.
 */
internal typealias CloseAction = () -> DialogFragment
