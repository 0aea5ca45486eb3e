/*
 * Shows a Compose page indicator inside a classic View hierarchy and keeps it in step with a
 * ViewPager. Compose state fields hold the selected index, page count and colors, so every setter
 * or move call recomposes Content. setViewPager wires page-change and adapter-change callbacks
 * that drive those fields, and requestLayout resynchronizes the index with the pager's current
 * item.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.viewpager.widget.ViewPager
import com.zentaro.gucciapp.composeElements.components.CustomPageIndicator
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

class FunHousePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning it recomposes the indicator.
     */
    private var selectedIndex by mutableIntStateOf(0)
    private var itemCountInternal by mutableIntStateOf(0)
    private var selectedColor by mutableStateOf(FunHouseColors.black)
    private var unSelectedColor by mutableStateOf(FunHouseColors.CustomColor.gray200)
    var onPageSelected: ((Int) -> Unit)? = null
    private var viewPager: ViewPager? = null

    @Composable
    override fun Content() {
        // With zero or one page nothing is drawn.
        if(itemCountInternal > 1) {
            CustomPageIndicator(
                itemCountInternal,
                currentPage = selectedIndex,
                activeColor = selectedColor,
                inactiveColor = unSelectedColor,
            )
        }
    }

    /**
     * Each layout request copies the pager's current item into selectedIndex, so the index stays
     * in step with the pager.
     */
    override fun requestLayout() {
        super.requestLayout()
        viewPager?.let {
            if(it.currentItem != selectedIndex){
                selectedIndex = it.currentItem
            }
        }
    }

    fun setItemCount(itemCount: Int) {
        itemCountInternal = itemCount
    }

    fun setColors(selectedColor: Color, unSelectedColor: Color) {
        this.selectedColor = selectedColor
        this.unSelectedColor = unSelectedColor
    }

    /**
     * Needs an adapter already set, since its count is read with !!. Replaces every page-change
     * listener on the pager with this one.
     */
    fun setViewPager(viewPager: ViewPager){
        this.viewPager = viewPager
        setItemCount(viewPager.adapter!!.count)
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Moves straight to the selected page whatever the distance: going from page 0 to
                // page 3 sets selectedIndex to 3.
                selectedIndex = position
                onPageSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        viewPager.adapter?.registerDataSetObserver(object: DataSetObserver(){
            override fun onChanged() {
                super.onChanged()
                // Adapter changes refresh the count; selectedIndex is kept within the new count.
                setItemCount(viewPager.adapter!!.count)
                selectedIndex = selectedIndex.coerceAtMost(itemCountInternal - 1).coerceAtLeast(0)
            }

        })
    }

    fun moveNext() {
        // Clamped to the last page: with 4 pages at index 3 it stays 3.
        selectedIndex = (selectedIndex + 1).coerceAtMost(itemCountInternal - 1)
    }

    fun moveBack() {
        selectedIndex = (selectedIndex - 1).coerceAtLeast(0)
    }

    fun moveToStart() {
        selectedIndex = 0
    }

    fun moveToEnd() {
        if(itemCountInternal > 0)
            selectedIndex = itemCountInternal - 1
    }
}
