/*
 * Validates a list name by trimming it, rejecting it if empty, and otherwise matching it against a
 * regex from config. The pattern is read and rebuilt on every call, so a config change applies at
 * once.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.lib.config.model.Config
import java.util.regex.PatternSyntaxException
import javax.inject.Singleton

@Singleton
class ListNameValidator(private val config: Config) {

    fun validate(listName: String): ValidationResult {

        val trimmed = listName.trim()

        // An invalid pattern from config disables the check
        val regex = try {
            // A missing pattern in config also lets every non-blank name pass.
            config.getListNameRegex()?.let {
                Regex(it)
            }
        } catch (e: PatternSyntaxException) {
            null
        }

        return when {
            trimmed.isEmpty() -> ValidationResult.Empty
            // matches requires the whole trimmed name to fit, so the pattern [a-z]+ accepts "milk"
            // but rejects "milk 2".
            regex != null && trimmed.matches(regex) -> ValidationResult.ValidListName(trimmed)
            regex == null -> ValidationResult.ValidListName(trimmed)
            else -> ValidationResult.InvalidListName
        }
    }

    sealed class ValidationResult {

        data class ValidListName(val listName: String) : ValidationResult()

        object Empty : ValidationResult()

        object InvalidListName : ValidationResult()
    }
}
