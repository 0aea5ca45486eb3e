/*
 * Supplies ViewPager2 with one FragranceFragment page per model, with the page count equal to the
 * list size.
 */
package com.zentaro.gucciapp.ui.alchemist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentaro.gucciapp.data.models.FragrancesElementV2Model

class AlchemistPagerAdapter(
    fragment: Fragment,
    val list: List<FragrancesElementV2Model>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment from the model at that position.
        return FragranceFragment(list[position])
    }
}
