package app.ui

/**
 * Holds a boolean flag
 *
 */
class FlagHolder {

    // The wrapped boolean flag.
    var enabled: Boolean = false
}
