package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import kotlin.text.Regex

@StabilityInferred(parameters = 1)
object CategoryStringMapper {

    // Drops punctuation, collapses whitespace runs and turns whitespace into hyphens.
    @JvmStatic
    fun toSlug(replacementString: String): String =
        replacementString.replace("[,&_:<>\\^{}\"\$£%;]+".toRegex(), "")
            .replace("\\s{2,}".toRegex(), " ")
            .replace("\\s".toRegex(), "-")
}
