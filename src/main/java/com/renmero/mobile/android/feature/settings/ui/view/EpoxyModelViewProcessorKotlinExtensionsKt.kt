/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.renmero.mobile.android.feature.settings.ui.view

class EpoxyModelViewProcessorKotlinExtensionsKt {}
