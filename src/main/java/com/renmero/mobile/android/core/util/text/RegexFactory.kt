package com.renmero.mobile.android.core.util.text

/**
 * Compiles a pattern read from resources; the link handlers find references in paths with it.
 */
class RegexFactory : (String) -> Regex {
    override fun invoke(pattern: String): Regex = Regex(pattern)
}
