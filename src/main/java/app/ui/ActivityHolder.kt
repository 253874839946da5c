package app.ui

import android.app.Activity

/**
 * Holds a reference to an [activity].
 *
 */
open class ActivityHolder(open val activity: Activity)
