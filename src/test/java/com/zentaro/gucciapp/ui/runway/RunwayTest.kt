/*
 * Opens the runway tab and picks the SPRING SUMMER 2026 show from its list. It then waits for the
 * coordinator's live child to show its photo counter.
 */
package com.zentaro.gucciapp.ui.runway

import android.view.View
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorFragment
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment
import com.zentaro.gucciapp.ui.runway.live.RunwayLiveFragment
import org.junit.Test

class RunwayTest : MainScreenTest() {

    @Test
    fun aLiveShowOpensFromTheListWithItsPhotoStream() {
        open()
        tapHub(HubBarIconType.Runway)
        val list = center<RunwayListFragment>().requireView()
        waitUntil({ texts(list) }) { "SPRING SUMMER 2026" in texts(list) }
        tapText(list, "SPRING SUMMER 2026")
        // the live show is the coordinator's child
        val coordinator = center<RunwayCoordinatorFragment>()
        var live: View? = null
        // The newest live child is taken, and the wait repeats until that child has a view.
        waitUntil { live = coordinator.childFragmentManager.fragments.lastOrNull { it is RunwayLiveFragment }?.view; live != null }
        val shown = live!!
        // The counter text shows that the photo stream has loaded in the live view.
        waitUntil({ texts(shown) }) { "1 / 3" in texts(shown) }
    }
}
