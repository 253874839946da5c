/*
 * Distinguishes a mandatory update from one the user may dismiss.
 */
package app.inject

enum class UpdateType {
    MUST_UPDATE, SHOULD_UPDATE
}
