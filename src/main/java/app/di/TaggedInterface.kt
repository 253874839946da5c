package app.di

/**
 * Marker interface.
 */
interface TaggedInterface
