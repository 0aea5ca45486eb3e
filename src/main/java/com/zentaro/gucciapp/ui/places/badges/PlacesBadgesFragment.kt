/*
 * Shows the user's place badges as a paged grid with a close button and a dot indicator. The
 * fragment copies each badge list emitted by the view model into its own list. The nested pager
 * adapter reads that list through a weak reference to count pages and to fill each page. Each page
 * looks up its badges' place ids in the local Realm store and passes the places it finds to a page
 * view.
 */
package com.zentaro.gucciapp.ui.places.badges

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.PlaceEntity
import com.zentaro.gucciapp.databinding.FragmentPlacesBadgesBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import com.zentaro.gucciapp.ui.places.PlacesViewModel
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.invisible
import dagger.hilt.android.AndroidEntryPoint
import io.realm.kotlin.ext.query
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PlacesBadgesFragment : Hilt_PlacesBadgesFragment() {
    private val viewModel: PlacesViewModel by viewModels()
    private lateinit var binding: FragmentPlacesBadgesBinding
    private lateinit var adapter: ViewPagerAdapter

    /**
     * Written only by the LiveData observer, which replaces its contents on every emission; read
     * by the adapter whenever it counts pages or builds one.
     */
    private val badges: MutableList<PlaceBadgeModel> = mutableListOf()

    /**
     * Set by the host; while it is null, tapping the close button does nothing.
     */
    var onClose: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentPlacesBadgesBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                onClick = { onClose?.invoke() },
                contentDescription = getRemoteLocalized("close_accessibility_label")
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getLocalized("places_my_badges")
        binding.pageIndicator.dotColor = Color.WHITE
        // Keep the page indicator in step with the pager
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Moves the indicator one dot toward the selected page on each selection event.
            override fun onPageSelected(position: Int) {
                val actual = binding.pageIndicator.position
                if (actual < position)
                    binding.pageIndicator.moveNext()
                else if (actual > position)
                    binding.pageIndicator.moveBack()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        this.adapter = ViewPagerAdapter(this)
        binding.pager.adapter = adapter

        viewModel.badges.observe(viewLifecycleOwner) {
            this.badges.clear()
            this.badges.addAll(it)
            this.adapter.notifyDataSetChanged()
            // Setting the adapter again makes the pager rebuild its pages. PagerAdapter's default
            // getItemPosition keeps pages it has already built, so notifyDataSetChanged alone
            // would not refresh them.
            binding.pager.adapter = adapter
            binding.pageIndicator.dotsCount = adapter.count
            // With a single page there is nothing to page through, so the dots are hidden.
            if (adapter.count < 2) {
                binding.pageIndicator.invisible()
            } else {
                binding.pageIndicator.visibility = View.VISIBLE
            }
        }

        // Badges are requested only when a stored profile has a customer id; otherwise the list
        // stays empty.
        MyAccountUtils.shared.loadUserProfile()?.customerId?.let {
            this.viewModel.getBadges(it)
            this.viewModel.refreshBadges(it)
        }
    }

    class ViewPagerAdapter(outer: PlacesBadgesFragment) :
        PagerAdapter() {

        /**
         * Held weakly so the adapter does not keep the fragment alive; once the fragment is
         * collected, the adapter reports zero pages.
         */
        private val ref = WeakReference(outer)

        override fun getCount(): Int {
            val fragment = this.ref.get()
                ?: return 0

            // Rounds the page count up: 12 badges give 1 + 11/12 = 1 page, and 13 give 1 + 12/12 =
            // 2. An empty list gives 1 + (-1)/12 = 1, because integer division truncates toward
            // zero, so one empty page is shown.
            return 1 + (fragment.badges.size - 1) / ELEMENTS_PER_PAGE
        }

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = PlacesBadgesView.newInstance(container)

            // Page 2 covers indices 24 to 35. Setting the iterator to iMax stops the loop early at
            // the end of the list. Badges with a null placeId are skipped, so a page can show
            // fewer than twelve places.
            var iterator = ELEMENTS_PER_PAGE * position
            val iMax = iterator + ELEMENTS_PER_PAGE

            val idsList = mutableListOf<String>()
            val badges = this.ref.get()?.badges ?: emptyList()
            while (iterator < iMax) {
                if (iterator >= badges.size) {
                    iterator = iMax
                } else {
                    val id = badges[iterator].placeId
                    id?.let {
                        idsList.add(it)
                    }
                    iterator++
                }
            }

            // Look up each place separately, skipping ones not stored locally
            val realm = RealmApp.getDefaultInstance()
            // Places missing from Realm are dropped, and the rest keep the badge order.
            val places = idsList.mapNotNull { id ->
                realm.query<PlaceEntity>("id == $0", id)
                    .find()
                    .firstOrNull()
                    ?.toModel()
            }

            view.places = places
            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Works because instantiateItem returns the page view itself as the page key, which is
            // also what isViewFromObject compares.
            container.removeView(obj as View)
        }
    }

    companion object {
        /**
         * Used both for the page count and for slicing badges into pages, so the two always agree.
         */
        const val ELEMENTS_PER_PAGE = 12

        fun newInstance() = PlacesBadgesFragment()
    }
}
