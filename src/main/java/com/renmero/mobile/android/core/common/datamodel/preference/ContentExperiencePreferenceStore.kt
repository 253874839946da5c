/*
 * Declares reading and writing an optional content experience string, with null allowed both ways.
 */
package com.renmero.mobile.android.core.common.datamodel.preference

interface ContentExperiencePreferenceStore {

    fun setContentExperience(contentExperience: String?)

    fun getContentExperience(): String?
}
