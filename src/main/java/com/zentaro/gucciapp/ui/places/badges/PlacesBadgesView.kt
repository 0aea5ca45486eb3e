/*
 * Lays out a fixed grid of twelve badge images, three per row, inside the layout's mainLayout, and
 * fills it whenever places is assigned. For each slot it takes the place at the same index and
 * queries the Realm store for a badge record tied to that place and the current customer id. When
 * such a record exists, Glide loads the place's badge image; otherwise the slot shows the
 * empty-badge drawable. The accessibility description always comes from the place's localized
 * voice-over text, whether or not the badge is earned.
 */
package com.zentaro.gucciapp.ui.places.badges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.entities.PlaceBadgeEntity
import com.zentaro.gucciapp.databinding.ViewPlacesBadgesBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils

class PlacesBadgesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Slots per row: with twelve slots, update starts a new row when i is 0, 3, 6 and 9,
         * giving four rows.
         */
        const val ELEMENTS_PER_ROW = 3

        fun newInstance(parent: ViewGroup): PlacesBadgesView {
            val binding = ViewPlacesBadgesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return binding.root
        }
    }

    /**
     * Every assignment, including null, runs update; list entries past index 11 are never shown.
     */
    var places: List<PlaceModel>? = null
        set(value) {
            field = value
            update()
        }

    var onBadgeSelected: ((String) -> Unit)? = null

    private fun update() {
        val margin = Utils.dpToPx(12f, context)
        val userProfile = MyAccountUtils.shared.loadUserProfile()
        val userId = userProfile?.customerId ?: ""
        var row: LinearLayout? = null
        for (i in 0 until 12) {
            if (i % ELEMENTS_PER_ROW == 0) {
                row = LinearLayout(context)
                row.orientation = LinearLayout.HORIZONTAL
                // Zero height with weight 1 makes the rows share mainLayout's height equally; the
                // image params below do the same for width within a row.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                params.weight = 1f
                row.layoutParams = params
                findViewById<LinearLayout>(R.id.mainLayout).addView(row)
            }

            val view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            params.setMargins(0, margin, 0, margin)
            view.layoutParams = params
            row?.addView(view)

            // getOrNull turns slots past the end of the list into empty badges instead of
            // throwing.
            val place = places?.getOrNull(i)
            if (place != null) {
                // The badge is shown only if the current user has earned it for this place
                val badges = RealmApp.getDefaultInstance().query(PlaceBadgeEntity::class, "placeId == $0 AND userId == $1", place.id, userId).find()
                if (badges.isNotEmpty()) {
                    val badge = place.badge
                    // An earned badge without a URL leaves its slot with no image at all.
                    if (badge != null && badge.url != null) {
                        Glide.with(context).load(UrlManager.getSafeUrl(badge.url!!)).into(view)
                    }
                } else {
                    view.setImageResource(R.drawable.places_badges_empty)
                }
            } else {
                view.setImageResource(R.drawable.places_badges_empty)
            }
            val desc = place?.badge?.voiceOver?.getLocalized()?.text
            view.contentDescription = desc
        }
    }
}
