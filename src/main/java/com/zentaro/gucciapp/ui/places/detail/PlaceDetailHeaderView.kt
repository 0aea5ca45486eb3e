/*
 * Renders the top block of a place page: a RelativeLayout whose title, location line and
 * description come from a PlaceModel, and whose colors and background picture come from a
 * PlaceContentModel. Assigning either property restyles the matching child views at once, so the
 * layout must already be inflated, as newInstance does, before content or place is set. Every text
 * goes through a StringParser built from a State holding font, size, color and kerning. The info
 * and check-in buttons are wired once in onFinishInflate and pass taps to the two nullable
 * callbacks.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailHeaderBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.setCustomAlignment
import kotlin.jvm.JvmOverloads

/**
 * Header of a place detail: background image, title, location, description and info / check-in buttons
 */
class PlaceDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked when the info button is tapped; while it is null the tap does nothing, because the
     * listener uses a safe call.
     */
    var onInfoPressed: (() -> Unit)? = null
    var onCheckInPressed: (() -> Unit)? = null
    // Header content: colors and background image
    var content: PlaceContentModel? = null
        set(value) {
            field = value
            // Restyles the background colors, picture and check-in label; assigning null leaves
            // the previous styling on screen, because updateContent does nothing when content is
            // null.
            updateContent()
        }
    // Place object
    var place: PlaceModel? = null
        set(value) {
            field = value
            // Rewrites title, location and description together; a null place gives an empty title
            // and description and the location text ", ".
            updatePlace()
        }

    /**
     * Only the three text updaters read this, and they run when place is assigned, so set it
     * before place; a later change shows only after place is assigned again.
     */
    var textColor: Int = Color.WHITE

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Clips the children to the outline of mainLayout, so the background image cannot draw
        // outside its shape.
        findViewById<RelativeLayout>(R.id.mainLayout).clipToOutline = true
        findViewById<RelativeLayout>(R.id.infoButton).setOnClickListener { onInfoPressed?.invoke() }
        setupInfoButton()

        findViewById<RelativeLayout>(R.id.checkInButton).setOnClickListener { onCheckInPressed?.invoke() }
        // This runs before any content exists, so the label starts black; updateContent calls it
        // again to take the content background color.
        setupCheckInButton()
    }

    private fun setupInfoButton() {
        val params = StringParser.State()
        params.fgColor = Color.WHITE
        params.fontSize = 11
        params.fontType = "heavy"
        params.kerning = 0.005f

        val parser = StringParser(params, context)
        findViewById<TextView>(R.id.infoButtonLabel).text =
            parser.parse(getLocalized("places_header_info"))
    }

    private fun setupCheckInButton() {
        val params = StringParser.State()
        // The label uses the same color that updateContent paints on mainLayoutContent; the string
        // must be a format Color.parseColor accepts, or it throws IllegalArgumentException.
        params.fgColor = content?.backgroundColor?.let { Color.parseColor(it) } ?: Color.BLACK
        params.fontSize = 11
        params.fontType = "heavy"
        params.kerning = 0.005f

        val parser = StringParser(params, context)

        findViewById<TextView>(R.id.checkInButtonLabel).text =
            parser.parse(getLocalized("places_header_check_in"))
    }

    private fun updateContent() {
        content?.let {
            // Main background color
            findViewById<RelativeLayout>(R.id.mainLayoutContent).setBackgroundColor(
                it.backgroundColor?.let { bg -> Color.parseColor(bg) }
                    ?: Color.BLACK
            )

            // The secondary block is colored and spaced only when a non-empty color string is
            // given; the 24dp is added to the margins it already has, above and below.
            if (!it.secondaryBackgroundColor.isNullOrEmpty()) {
                val secondaryContent = findViewById<RelativeLayout>(R.id.secondaryContent)
                // Secondary background color
                secondaryContent.setBackgroundColor(
                    it.secondaryBackgroundColor?.let { bg -> Color.parseColor(bg) }
                        ?: Color.TRANSPARENT

                )
                (secondaryContent.layoutParams as? LayoutParams)?.let {
                    it.topMargin += Utils.dpToPx(24f, context)
                    it.bottomMargin += Utils.dpToPx(24f, context)
                    secondaryContent.layoutParams = it
                }
            }

            // Main image asset
            it.assets?.let { assets ->
                if (assets.isNotEmpty()) {
                    // Only the first asset is shown; an asset without a url loads no image but
                    // still sets the accessibility description.
                    assets.firstOrNull()?.let { asset ->
                        val backgroundImage = findViewById<ImageView>(R.id.backgroundImage)
                        asset.url?.let { assetUrl ->
                            // Image URL
                            Glide.with(context)
                                .load(UrlManager.getSafeUrl(assetUrl))
                                .into(backgroundImage)
                        }
                        // Accessibility
                        backgroundImage.contentDescription = asset.voiceOver?.getLocalized()?.text
                    }
                }
            }

            // Check in button
            setupCheckInButton()
        }
    }

    private fun updatePlace() {
        updateTitle(place?.localizedMainContent?.title ?: "" )
        // Example: locality "Paris" and country "France" give "Paris, France"; a missing part
        // leaves only its side of the comma.
        updateSubtitle("${place?.localizedMainContent?.locality ?: ""}, ${place?.localizedMainContent?.country ?: ""}")
        updateDescription(place?.info?.localizedContent?.description ?: "")

    }

    private fun updateTitle(title: String) {
        val params = StringParser.State()
        params.fgColor = textColor
        params.fontSize = 24
        params.fontType = "baskerville"
        params.kerning = 0.001f

        val parser = StringParser(params, context)

        findViewById<TextView>(R.id.name).text = parser.parse(title)
    }

    private fun updateSubtitle(subtitle: String) {
        val params = StringParser.State()
        params.fgColor = textColor
        params.fontSize = 12
        params.fontType = "heavy"
        params.kerning = 0.006f

        val parser = StringParser(params, context)

        findViewById<TextView>(R.id.location).text = parser.parse(subtitle)
    }

    private fun updateDescription(descriptionText: String) {
        val params = StringParser.State()
        params.fgColor = textColor
        params.fontSize = 16
        params.fontType = "light"
        params.kerning = 0.004f
        params.lineSpacing = 2f

        val parser = StringParser(params, context)

        val description = findViewById<TextView>(R.id.description)
        description.text = parser.parse(descriptionText)
        // Only the description applies the alignment the parser reports after parsing; title and
        // location keep the alignment set in the layout.
        description.setCustomAlignment(parser.alignment)
    }

    companion object {
        /**
         * Inflates the layout without attaching it, so the caller must add the view to a parent;
         * onFinishInflate has already wired the buttons when this returns.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailHeaderView  = ViewPlaceDetailHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
    }
}
