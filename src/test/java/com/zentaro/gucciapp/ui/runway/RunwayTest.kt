package com.zentaro.gucciapp.ui.runway

import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.ui.main.HubBarIconType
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
        val live = center<RunwayLiveFragment>().requireView()
        waitUntil({ texts(live) }) { "1 / 3" in texts(live) }
    }
}
