/*
 * Lists the four kinds of banner: success, warning, error and utility.
 */
package app.banner.model

enum class BannerType {
    SUCCESS,
    WARNING,
    ERROR,
    UTILITY
}
