/*
 * Declares an empty class with no members or behaviour.
 */
package app.perf

class PerformanceMarker
