/*
 * Marker interface with no members.
 */
package app.activity.web

interface ProductListMarker
