/*
 * Lists the two positions that banner events can report.
 */
package app.analytics.events2

enum class BannerPosition {
    HERO,
    FOP
}
