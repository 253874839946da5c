/*
 * Holds a single Context inside a distinct type that other code can pass around.
 */
package app.di.context

import android.content.Context

class ContextHolder2(val context: Context)
