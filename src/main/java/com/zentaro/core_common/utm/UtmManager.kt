/*
 * Holds one shared set of UTM parameters and adds them to URLs. edit gives callers an Editor that
 * writes into that set. appendUtmToUrl first reads the Firebase instance id and clears the set
 * when the id differs from the last one seen. It then merges the URL's query, the stored UTMs and
 * any per-call UTMs, and rebuilds the URI from the result.
 */
package com.zentaro.core_common.utm

import android.content.Context
import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Singleton
class UtmManager @Inject constructor() {

    /**
     * Stored UTMs keyed by parameter name, where a later addUtm with the same key overwrites the
     * value.
     */
    private val utms: MutableMap<String, String> = mutableMapOf()
    private var firebaseInstanceId: String? = null

    // A changed Firebase instance id drops all stored UTMs
    private fun setFirebaseInstanceId(value: String?) {
        if (firebaseInstanceId != null && value != null && firebaseInstanceId != value) {
            cleanAll()
        }
        firebaseInstanceId = value
    }

    fun edit(action: Editor.() -> Unit) {
        Editor().action()
    }

    inner class Editor {
        fun addUtm(key: String, value: String) {
            utms[key] = value
        }
    }

    fun appendUtmToUrl(
        url: Uri,
        context: Context,
        localUtms: Map<String, String>? = null
    ): Uri {
        // Blocks the calling thread until the instance id lookup on the IO dispatcher returns.
        runBlocking(Dispatchers.IO) {
            val firebaseInstanceId = FirebaseAnalytics.getInstance(context).firebaseInstanceId
            setFirebaseInstanceId(firebaseInstanceId)
        }
        val urlParams = url.queryParameterNames.associateWith { url.getQueryParameter(it) }
        // When a key is in both maps, the stored value goes in front: URL a=x with stored a=y
        // gives a=y_x.
        val mergedParams = mergeMap(urlParams, utms)
        // Per-call UTMs are merged last and go in front again: a local a=z on top of a=y_x gives
        // a=z_y_x.
        val finalParams = localUtms?.let { mergeMap(mergedParams, it) } ?: mergedParams
        return url.replaceQueryParameters(finalParams)
    }

    private fun cleanAll() {
        utms.clear()
    }

    private fun mergeMap(
        thisMap: Map<String, String?>,
        otherMap: Map<String, String>
    ): MutableMap<String, String> {
        val mergedParams = thisMap.mapValues { (key, value) ->
            if (otherMap.containsKey(key)) {
                "${otherMap[key]!!}_$value"
            } else {
                value!!
            }
        }.toMutableMap()
        otherMap.keys.forEach {
            // If a key is present in otherMap but not in thisMap, then we should add it
            if (!mergedParams.contains(it)) {
                mergedParams[it] = otherMap[it]!!
            }
        }
        return mergedParams
    }

    private fun Uri.replaceQueryParameters(newQueryParams: Map<String, String?>): Uri {
        // Only scheme, authority, path and fragment are kept, and the whole old query is replaced
        // by newQueryParams.
        val builder = Uri.Builder().scheme(scheme).authority(authority).path(path)

        // Append the new query parameters
        for ((paramName, paramValue) in newQueryParams) {
            builder.appendQueryParameter(paramName, paramValue)
        }

        // Add the fragment if present
        builder.fragment(fragment)
        return builder.build()
    }
}
