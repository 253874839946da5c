/*
 * Declares an empty public class with no members or behavior.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

class EpoxyModelViewProcessorKotlinExtensionsKt
