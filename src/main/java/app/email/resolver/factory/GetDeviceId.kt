package app.email.resolver.factory

import app.email.address.AndroidIdRepository
import com.renmero.mobile.android.common.reference.DeviceIdReference
import org.joda.time.DateTime

class GetDeviceId(private val androidIdRepository: AndroidIdRepository) {

    // Without an Android id, a time-based id prefixed with "ad" is used.
    fun getDeviceId(): DeviceIdReference {
        // Two calls without an Android id can give different ids; clock millis 12345 gives
        // "ad12345".
        return DeviceIdReference(androidIdRepository.androidId ?: "ad" + DateTime().millis)
    }
}
