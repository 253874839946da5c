package app.di

/**
 * Marker interface.
 */
interface MarkerInterface
