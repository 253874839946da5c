/*
 * Wraps an AppCompatActivity; only code in the same module can create one.
 */
package app.activity.web

import androidx.appcompat.app.AppCompatActivity

class ActivityHolder internal constructor(val activity: AppCompatActivity)
