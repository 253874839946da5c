/*
 * Marks a cutoff as standard or extended, which decides the warnings scheduled.
 */
package app.cutoff

sealed class CutoffType {
    object StandardCutoff : CutoffType()
    object ExtendedCutoff : CutoffType()
}
