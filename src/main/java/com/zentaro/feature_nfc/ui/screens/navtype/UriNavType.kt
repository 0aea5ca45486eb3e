/*
 * Carries an optional Uri as a navigation argument. It stores the Uri as a Parcelable in a Bundle
 * or SavedStateHandle, and turns it into a route string and back through the serializer it is
 * given. A null Uri becomes a fixed marker string, so the round trip through the route keeps null
 * apart from real values.
 */
package com.zentaro.feature_nfc.ui.screens.navtype

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class UriNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Uri?>() {

    override fun put(bundle: Bundle, key: String, value: Uri?) {
        bundle.putParcelable(key, value)
    }

    override operator fun get(bundle: Bundle, key: String): Uri? {
        return bundle.getParcelable(key)
    }

    // A null argument travels in the route as a marker string
    override fun parseValue(value: String): Uri? {
        // parseValue receives the marker already decoded, while serializeValue writes it
        // percent-encoded.
        if (value == "\u0002null\u0003")
            return null

        // The cast holds only when the serializer rebuilds a Uri, as the shared instance's
        // Uri-typed serializer does.
        return stringSerializer.fromRouteString(value) as Uri
    }

    override fun serializeValue(value: Uri?): String {
        if (value == null)
            return "%02null%03"

        // The serializer's output is escaped so that it fits inside the route path.
        return encodeForRoute(
            stringSerializer.toRouteString(value)
        )
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Uri? {
        return savedStateHandle[key]
    }
}
