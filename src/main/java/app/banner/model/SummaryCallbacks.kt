/*
 * Callbacks told when a summary view expands or collapses.
 */
package app.banner.model

interface SummaryCallbacks {
    fun onExpanded()
    fun onCollapsed()
}
