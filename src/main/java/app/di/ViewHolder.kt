package app.di

import android.view.View

/**
 * Wrapper around a [View].
 */
class ViewHolder(val view: View)
