/*
 * Fetches arcade games and won badges through RetrofitHelper's APIs. A caught exception or a null
 * response body becomes an empty list, so callers cannot tell a failure from a genuinely empty
 * answer.
 */
package com.zentaro.gucciapp.data.repo.arcade

import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import com.zentaro.gucciapp.legacy.data.models.WonBadgeModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ArcadeRemoteRepository @Inject constructor(
    private val helper: RetrofitHelper
) {
    suspend fun getAll(): List<ArcadeModel> {
        return try {
            helper.arcadeApi.getArcades("Android", "24").body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    suspend fun getBadges(gameId: String, userId: String?): List<WonBadgeModel> {
        return try {
            // A null userId is sent as an empty string rather than left out.
            helper.arcadeBadgesApi.getBadges(gameId, userId ?: "").body() ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

}
