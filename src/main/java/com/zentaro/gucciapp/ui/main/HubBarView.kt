/*
 * Builds a horizontal bar of tappable icons, tracks which one is selected and reports taps to a
 * listener. After inflation, a weighted horizontal row is added and refresh fills it. Home, try-on
 * and runway icons are always shown. Search or arcade is shown depending on an entry-point flag,
 * then NFC or podcast depending on device support and a remote flag. Each click handler first
 * updates the selection through selectIcon and then calls onItemSelected, while select changes the
 * selection from outside without notifying.
 */
package com.zentaro.gucciapp.ui.main

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.di.SearchProductsAvailableEntryPoint
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.utils.doesPhoneSupportNfc
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.EntryPoints

class HubBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mainLayout: LinearLayout? = null
    private var homeIcon: HubBarIconView? = null
    private var cameraIcon: HubBarIconView? = null
    private var runwayIcon: HubBarIconView? = null
    private var podcastIcon: HubBarIconView? = null
    private var arcadeIcon: HubBarIconView? = null
    private var nfcIcon: HubBarIconView? = null
    private var searchIcon: HubBarIconView? = null
    var onItemSelected: ((HubBarIconType) -> Unit)? = null
    /**
     * Checks the icons in a fixed order and falls back to Home when no other icon is selected,
     * including before refresh has ever run.
     */
    val selectedItem: HubBarIconType
        get() {
            if (cameraIcon?.isSelected == true) return HubBarIconType.TryOn
            if (runwayIcon?.isSelected == true) return HubBarIconType.Runway
            if (podcastIcon?.isSelected == true) return HubBarIconType.Podcast
            if (arcadeIcon?.isSelected == true) return HubBarIconType.Arcade
            if (nfcIcon?.isSelected == true) return HubBarIconType.Nfc
            if (searchIcon?.isSelected == true) return HubBarIconType.Search
            return HubBarIconType.Home
        }

    /**
     * Setting this starts or stops the overlay immediately; refresh builds a new runway icon
     * without reapplying the value.
     */
    var liveIconAnimated: Boolean = false
        set(value) {
            field = value
            animateLiveIcon()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The row is created in code rather than XML, so refresh only attaches icons once this has
        // run; before that, mainLayout is null and addIcon adds nothing.
        mainLayout = LinearLayout(context)
        mainLayout?.orientation = LinearLayout.HORIZONTAL
        mainLayout?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mainLayout?.let { addView(it) }

        refresh()
    }

    fun refresh() {
        val inflater = LayoutInflater.from(context)
        // Clearing first lets refresh run repeatedly without stacking duplicate icons.
        mainLayout?.removeAllViews()

        // The dependency is fetched through a Hilt entry point because this view, created from
        // XML, receives no constructor injection here.
        val searchProductsAvailable = EntryPoints.get(
            context.applicationContext, SearchProductsAvailableEntryPoint::class.java
        ).searchProductsAvailable()

        homeIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
        homeIcon?.type = HubBarIconType.Home
        // Every refresh starts with Home selected, since all the other icons are freshly inflated
        // and unselected.
        homeIcon?.isSelected = true
        homeIcon?.setOnClickListener {
            selectIcon(homeIcon)
            onItemSelected?.invoke(HubBarIconType.Home)
        }
        addIcon(homeIcon, 1f)

        cameraIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
        cameraIcon?.type = HubBarIconType.TryOn
        cameraIcon?.setOnClickListener {
            selectIcon(cameraIcon)
            onItemSelected?.invoke(HubBarIconType.TryOn)
        }
        addIcon(cameraIcon, 1f)

        runwayIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
        runwayIcon?.type = HubBarIconType.Runway
        runwayIcon?.setOnClickListener {
            selectIcon(runwayIcon)
            onItemSelected?.invoke(HubBarIconType.Runway)
        }
        addIcon(runwayIcon, 1f)

        // Search and arcade share the fourth slot, so only one of them is ever built in a given
        // refresh.
        if (searchProductsAvailable.isEnabled) {
            arcadeIcon = null
            searchIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
            searchIcon?.type = HubBarIconType.Search
            searchIcon?.setOnClickListener {
                selectIcon(searchIcon)
                onItemSelected?.invoke(HubBarIconType.Search)
            }
            addIcon(searchIcon, 1f)
        } else {
            searchIcon = null
            arcadeIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
            arcadeIcon?.type = HubBarIconType.Arcade
            arcadeIcon?.setOnClickListener {
                selectIcon(arcadeIcon)
                onItemSelected?.invoke(HubBarIconType.Arcade)
            }
            addIcon(arcadeIcon, 1f)
        }

        // NFC needs both hardware support and the remote flag; otherwise podcast takes the fifth
        // slot.
        if (doesPhoneSupportNfc(context) && RemoteConfig.shared.isNfcTagEnabledOnTab()) {
            podcastIcon = null
            nfcIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
            nfcIcon?.type = HubBarIconType.Nfc
            nfcIcon?.setOnClickListener {
                selectIcon(nfcIcon)
                onItemSelected?.invoke(HubBarIconType.Nfc)
            }
            // With four other icons at weight 1, the total is 5.1, so NFC gets about 21.6% of the
            // width against about 19.6% for each of the others.
            addIcon(nfcIcon, 1.1f)
        } else {
            nfcIcon = null
            podcastIcon = inflater.inflate(R.layout.view_hub_bar_icon, this, false) as? HubBarIconView
            podcastIcon?.type = HubBarIconType.Podcast
            podcastIcon?.setOnClickListener {
                selectIcon(podcastIcon)
                onItemSelected?.invoke(HubBarIconType.Podcast)
            }
            addIcon(podcastIcon, 1f)
        }
    }

    /**
     * Exactly the matching icon becomes selected and no listener is called; if that type's icon
     * was not built, every visible icon ends up unselected.
     */
    fun select(type: HubBarIconType) {
        homeIcon?.isSelected = type == HubBarIconType.Home
        cameraIcon?.isSelected = type == HubBarIconType.TryOn
        runwayIcon?.isSelected = type == HubBarIconType.Runway
        podcastIcon?.isSelected = type == HubBarIconType.Podcast
        arcadeIcon?.isSelected = type == HubBarIconType.Arcade
        nfcIcon?.isSelected = type == HubBarIconType.Nfc
        searchIcon?.isSelected = type == HubBarIconType.Search
    }

    private fun addIcon(icon: HubBarIconView?, weight: Float) {
        // Zero width plus a weight makes the row split its width in proportion to the weights.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = weight
        icon?.layoutParams = params
        mainLayout?.addView(icon)
    }

    private fun selectIcon(icon: HubBarIconView?) {
        // A tap on the already-selected icon changes nothing here, but its click handler still
        // invokes onItemSelected afterwards.
        if (icon?.isSelected == true) return

        homeIcon?.isSelected = false
        cameraIcon?.isSelected = false
        runwayIcon?.isSelected = false
        podcastIcon?.isSelected = false
        arcadeIcon?.isSelected = false
        nfcIcon?.isSelected = false
        searchIcon?.isSelected = false
        icon?.isSelected = true
    }

    private fun animateLiveIcon() {
        // The overlay is looked up inside the current runway icon on each call, so nothing happens
        // if that icon or the view is missing.
        val liveImageView = runwayIcon?.findViewById<ImageView>(R.id.live_overlay)

        if (liveIconAnimated) {
            (liveImageView?.drawable as? AnimationDrawable)?.start()
            liveImageView.visible()
        } else {
            (liveImageView?.drawable as? AnimationDrawable)?.stop()
            liveImageView.invisible()
            (liveImageView?.drawable as? AnimationDrawable)?.stop()
        }
    }
}
