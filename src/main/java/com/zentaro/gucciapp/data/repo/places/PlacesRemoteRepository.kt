/*
 * Wraps the calls on RetrofitHelper's placesApi in suspend functions that throw only on cancellation. Each getter
 * returns the response body. If the body is null or the call throws, it prints the stack trace and
 * returns an empty list instead. As a result, callers cannot tell an empty result from a failure.
 * saveBadge reports success only as a Boolean.
 */
package com.zentaro.gucciapp.data.repo.places

import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.legacy.ws.PlacesApi
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class PlacesRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {

    suspend fun get(): List<PlaceModel> {
        return try {
            val response = helper.placesApi.getPlaces()
            // Retrofit's body() is null for a non-2xx status, so server errors also give an empty
            // list here.
            response.body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun getContents(id: String): List<PlaceContentModel> {
        return try {
            val response = helper.placesApi.getPlaceContents(id)
            response.body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun getImages(id: String): List<PlaceImageModel> {
        return try {
            val response = helper.placesApi.getPlaceGallery(id)
            response.body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun getBadges(userId: String): List<PlaceBadgeModel> {
        return try {
            val response = helper.placesApi.getBadges(userId)
            response.body() ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Returns true only when the HTTP status is 2xx. Any exception other than cancellation gives
     * false.
     */
    suspend fun saveBadge(place: PlaceModel, userId: String?, date: String?): Boolean {
        // A null place id is sent as an empty string, not omitted.
        val form = PlacesApi.CheckInForm(userId, place.id ?: "", date)
        return try {
            val response = helper.placesApi.savePlaceBadge(form)
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
