/*
 * Accepts assistant input whose trimmed length is at most 300, and reports the constructor text as
 * its error message.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import com.renmero.mobile.android.core.ui.FieldValidation

public class RecipeAssistantFieldValidation(
  public val text: String,
) : FieldValidation(text) {
  private val maxLength: Int = 300

  public override fun getErrorMessage(): String {
    return text
  }

  public override fun isValid(`value`: String): Boolean {
    // Trimming comes first, so a 302-character value with one space at each end still passes.
    return value.trim().length <= maxLength
  }
}
