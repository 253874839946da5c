/*
 * Declares an empty class with no members or behavior.
 */
package com.renmero.mobile.android.feature.quickadd.ui

class BulkQuickAddArgsResolver
