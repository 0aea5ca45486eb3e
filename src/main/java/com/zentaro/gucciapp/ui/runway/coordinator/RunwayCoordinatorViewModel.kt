/*
 * Turns a runway id into a stream of which fragment to show: the repository supplies the section,
 * and fragmentToShow picks the type and phase on each tick.
 */
package com.zentaro.gucciapp.ui.runway.coordinator

import androidx.lifecycle.ViewModel
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class RunwayCoordinatorViewModel @Inject constructor(
    private val runwayRepository: RunwayRepository,
) :
    ViewModel() {
    /**
     * Returns null when the repository has no runway for the id; otherwise the flow stops after
     * emitting an AFTER value, and distinctUntilChanged drops repeats so collectors only see
     * changes.
     */
    fun getFragmentToShowFlow(runwayContentId: String): Flow<RunwayFragmentToShow>? {
        runwayRepository.getById(runwayContentId)?.let { runway ->
            // Re-evaluates the fragment every second until the runway reaches its last phase
            return flow {
                var fragmentToShow = runway.fragmentToShow()
                emit(fragmentToShow)
                while (fragmentToShow.phase != FashionSectionPhaseModel.Phase.AFTER) {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    fragmentToShow = runway.fragmentToShow()
                    emit(fragmentToShow)
                }
            }.distinctUntilChanged()
        }
        return null
    }
}
