/*
 * Empty class that carries Dagger's qualifier and scope metadata for AlternatePronunciationString
 * and declares no members.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlternatePronunciationString_Factory {
}
