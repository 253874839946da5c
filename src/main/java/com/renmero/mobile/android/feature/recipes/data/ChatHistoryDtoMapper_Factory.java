/*
 * Implements Dagger's Factory for ChatHistoryDtoMapper without constructing the mapper itself.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatHistoryDtoMapper_Factory implements Factory<ChatHistoryDtoMapper> {
  @Override
  public ChatHistoryDtoMapper get() {
    // Reads the static INSTANCE field instead of calling a constructor, so every call hands back
    // that shared object.
    return ChatHistoryDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
