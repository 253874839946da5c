/*
 * Names where a banner's content came from, as a banner's source field reports it.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public enum class ContentSource {
    CONTENTFUL,
    OSP_CMS,
    UNKNOWN,
}
