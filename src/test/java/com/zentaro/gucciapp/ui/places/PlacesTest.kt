package com.zentaro.gucciapp.ui.places

import android.view.ViewGroup
import com.zentaro.gucciapp.MainActivityTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment
import org.junit.Test

class PlacesTest : MainActivityTest() {

    /** Opens the places list as home content does, then its Florence row, and returns the detail. */
    private fun openFlorence(): PlaceDetailFragment {
        activity.openContent("places", "native", null)
        val rows = center<PlacesListFragment>().requireView().findViewById<ViewGroup>(R.id.scrollViewChild)
        waitUntil { rows.childCount > 2 }
        (1 until rows.childCount).map { rows.getChildAt(it) }.first { "Florence" in it.contentDescription }.performClick()
        val detail = center<PlaceDetailFragment>()
        waitUntil({ texts(detail.requireView()) }) { "The story of Florence Garden." in texts(detail.requireView()) }
        return detail
    }

    @Test
    fun theListOpensAPlaceWithItsBlocks() {
        open()
        openFlorence()
    }
}
