/*
 * Fills an arcade cell from its view model: it loads the badge and line images, colours the
 * button, dims it when the item is inactive and styles its label. It shows a buy price with a coin
 * only for locked games. The click callback goes on the inner content view, and the button and
 * coin are raised above their siblings last.
 */
package com.zentaro.gucciapp.ui.arcade

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.ViewArcadeCellBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.loadFromUrl
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

fun ViewArcadeCellBinding.bind(arcadeItem: ArcadeItemViewModel, onOpenGameSelected: () -> Unit) {
    val context = root.context
    val manager = Glide.with(context)

    buttonContainer.clipToOutline = true

    arcadeItem.badgeImage?.let {
        manager.load(UrlManager.getSafeUrl(it)).into(gameImageView)
    }

    arcadeItem.lineImage?.let {
        manager.load(UrlManager.getSafeUrl(it)).into(lineImageView)
    }

    (buttonContainer.background as? GradientDrawable)?.run {
        // Stroke and fill share the item's colour, so the border blends into the button; this
        // stroke width is in raw pixels, unlike the dp-converted price border below.
        setStroke(1, arcadeItem.buttonBackground)
        this.setColor(arcadeItem.buttonBackground)
    }

    if (!arcadeItem.isActive) {
        // An inactive item gets a translucent black view that fills the button container and is
        // added after its existing children.
        buttonContainer.addView(View(context).apply {
            setBackgroundColor(Color.parseColor("#73000000"))
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        })
    }

    button.text = StringParser(
        StringParser.State(fgColor = Color.WHITE, fontType = "monospace", fontSize = 16, kerning = 0.015f), context
    ).parse(arcadeItem.buttonText)

    innerContentView.setOnClickListener { onOpenGameSelected.invoke() }

    if (arcadeItem.isGameLocked()) {
        priceContainer.visible()
        priceCoin.visible()

        // The price text uses the button colour, which contrasts with the white price background
        // set below.
        priceLabel.text = StringParser(
            StringParser.State(fgColor = arcadeItem.buttonBackground, fontType = "bold", fontSize = 12, kerning = 0.015f), context
        ).parse(getRemoteLocalized("arcade_map_buy"))

        loadFromUrl(priceCoin, getRemoteLocalized("arcade_game_coin_image"))
    } else {
        priceContainer.gone()
        priceCoin.gone()
    }

    (priceContainer.background as? GradientDrawable)?.run {
        setStroke(Utils.dpToPx(1f, context), arcadeItem.buttonBackground)
        this.setColor(Color.WHITE)
    }

    // Raised last so the button and coin draw above any overlapping sibling views.
    buttonContainer.bringToFront()
    priceCoin.bringToFront()
}
