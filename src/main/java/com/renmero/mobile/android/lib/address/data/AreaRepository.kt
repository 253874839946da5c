/*
 * Contract for searching areas by query text, emitting one RxJava Single that wraps the matching
 * DTO list in a Result.
 */
package com.renmero.mobile.android.lib.address.data

import com.renmero.mobile.android.lib.address.data.dto.AreaDto
import io.reactivex.Single

public interface AreaRepository {
  public fun searchAreas(query: String): Single<Result<List<AreaDto>>>
}
