/*
 * Declares a final class with no body, members or constructor parameters.
 */
package app.slots.unavailable

class SlotsModule
