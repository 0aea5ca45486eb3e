/*
 * Shows one place in the places list: assigning place redraws the row by loading its phone cover
 * image with Glide and rendering the title and a "locality, country" subtitle through StringParser
 * in fixed white styles. The row keeps no other state, so each assignment fully rebuilds what it
 * shows.
 */
package com.zentaro.gucciapp.ui.places.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewPlacesListRowBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager

class PlacesListRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Every assignment, null included, calls update, so the row's imageView, title and subtitle
     * children must already be inflated.
     */
    var place: PlaceModel? = null
        set(value) {
            field = value;
            update()
        }

    companion object {
        fun newInstance(parent: ViewGroup): PlacesListRow {
            return ViewPlacesListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }
    }

    private fun update() {
        val phoneCoverUrl: String? = place?.phoneCover?.url

        if (phoneCoverUrl == null) {
            // Clearing the drawable when there is no cover URL keeps an earlier place's image from
            // staying on screen.
            Glide.with(context).clear(findViewById<android.widget.ImageView>(R.id.imageView))
            findViewById<android.widget.ImageView>(R.id.imageView).setImageDrawable(null)
        } else {
            Glide.with(context).load(UrlManager.getSafeUrl(phoneCoverUrl)).into(findViewById<android.widget.ImageView>(R.id.imageView))
        }

        // A missing place or title becomes an empty string, so parse always gets text.
        val title = place?.localizedMainContent?.title ?: ""
        val state = StringParser.State().apply {
            fgColor = Color.WHITE
            fontSize = 26
            fontType = "baskerville"
            kerning = .001f
        }
        val parsed = StringParser(state, this.context).parse(title)

        val titleTextView: TextView = findViewById(R.id.title)
        titleTextView.setText(parsed)

        val locality = place?.localizedMainContent?.locality ?: ""
        val country = place?.localizedMainContent?.country ?: ""
        // Missing parts become empty, so locality "Paris" with no country gives "Paris, " and a
        // null place gives ", ".
        val subtitle = "$locality, $country"


        val subtitleState = StringParser.State() .apply {
            fgColor = Color.WHITE
            fontSize = 14
            fontType = "book"
            kerning = .004f
        }
        val subtitleParsed = StringParser(subtitleState, this.context).parse(subtitle)
        val subtitleTextView:  TextView = findViewById(R.id.subtitle)
        subtitleTextView.setText(subtitleParsed)

    }
}
