package com.zentaro.gucciapp.ui.alchemist

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fragrance combiner as a scanned link opens it: a fragrance, an oil, and the server's combination of the two. */
class AlchemistTest : MainScreenTest() {
    @Test
    fun theChosenPairShowsItsCombination() {
        openLink("exampleapp://open?type=native&contentId=alchemist")
        val screen = center<AlchemistCombineFragmentV3>()
        val view = screen.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        val wheel = view.findViewById<RecyclerView>(R.id.roundRecycler)
        val model = ViewModelProvider(screen)[AlchemistViewModel::class.java]
        // stubs/server/data/static.json: two fragrances, then oils and waters on the wheel
        waitUntil({ pager.adapter?.itemCount to wheel.childCount }) {
            pager.adapter?.itemCount == 2 && wheel.childCount > 0 && model.combinationsV2.isNotEmpty()
        }
        pager.currentItem = 1 // the second fragrance, as a swipe brings it
        (0 until wheel.childCount).map(wheel::getChildAt).first { wheel.getChildAdapterPosition(it) % 4 == 0 }.performClick() // the first oil
        view.findViewById<ViewGroup>(R.id.ctaContainer).getChildAt(0).performClick()
        assertEquals("fragrances-1 with oils-0", view.findViewById<TextView>(R.id.galleryText).text.toString())
        // a rotation or a process's death has the fragment manager create each page again, with no arguments
        screen.childFragmentManager.fragmentFactory.instantiate(app.classLoader, FragranceFragment::class.java.name)
    }
}
