/*
 * Builds the lower part of a home content page in code: a title (image or styled text), an
 * optional main CTA, body text and, for the MultiCta template, a stack of extra CTA buttons. Each
 * assignment to content removes all children and rebuilds them from the model's localized
 * sub-content. The rebuild reads pageTemplate and ctaTop at that moment, so both should be set
 * before content. Views find each other through fixed resource ids in RelativeLayout BELOW rules,
 * and ctaTop later swaps those rules to move the main CTA. Taps on any CTA go out through
 * onCtaSelected with the matching CTA model.
 */
package com.zentaro.gucciapp.ui.home.content

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.HomeSubContentModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.view.CtaView
import com.zentaro.gucciapp.view.PagerView
import java.util.Locale

class HomeContentBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Any assignment, even of the same model, runs update(), which first removes every child;
     * assigning null leaves the layout empty.
     */
    var content: HomeSubContentModel? = null
        set(value) {
            field = value
            update()
        }

    /**
     * Receives the CTA model whose button was tapped; while null, taps do nothing.
     */
    var onCtaSelected: ((SubContentLocalizedCTAModel) -> Unit)? = null

    /**
     * True places the main CTA under the title, inside the gap above the body text; false moves it
     * under the body text. Setting it does not rebuild the view, it only rewrites layout rules.
     */
    var ctaTop: Boolean = true
        set(value) {
            field = value
            // Moves the main CTA between the title and the body text
            val ctaAnimation = object : Animation() {
                // Every frame applies the final rule rather than an in-between position, so the
                // CTA takes its new place on the first frame; ctaTop is read when the frame runs.
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    super.applyTransformation(interpolatedTime, t)
                    val view = cta ?: return
                    val lp = view.layoutParams as LayoutParams
                    lp.removeRule(BELOW)
                    if (ctaTop) {
                        // The title image and the title label carry the same id, so this rule
                        // works whichever one update() created.
                        lp.addRule(BELOW, R.id.home_content_title_view)
                    } else {
                        lp.addRule(BELOW, R.id.home_content_text_label)
                    }
                    view.layoutParams = lp
                }
            }
            ctaAnimation.duration = 500
            cta?.startAnimation(ctaAnimation)
            val textAnimation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    super.applyTransformation(interpolatedTime, t)
                    val view = textLabel ?: return
                    val lp = view.layoutParams as LayoutParams
                    if (ctaTop) {
                        // 26 * 4 = 104dp, the same top margin update() gives the text label,
                        // restoring the gap the CTA fills when on top; 0 closes the text up under
                        // the title once the CTA sits below it.
                        lp.topMargin = dpToPx(26f * 4)
                    } else {
                        lp.topMargin = 0
                    }
                    view.layoutParams = lp
                }
            }
            textAnimation.duration = 500
            textLabel?.startAnimation(textAnimation)
            // The extra CTA block follows the main CTA: under the text label when the CTA is on
            // top, under the CTA when it has moved below the text.
            additionalCtasViewPager?.let {
                val lp = it.layoutParams as LayoutParams
                lp.removeRule(BELOW)
                if (value) {
                    lp.addRule(BELOW, R.id.home_content_text_label)
                } else {
                    lp.addRule(BELOW, R.id.home_content_cta)
                }
            }
            firstAdditionalCta?.let {
                val lp = it.layoutParams as LayoutParams
                lp.removeRule(BELOW)
                if (value) {
                    lp.addRule(BELOW, R.id.home_content_text_label)
                } else {
                    lp.addRule(BELOW, R.id.home_content_cta)
                }
            }
        }

    /**
     * Only update() reads this, and only MultiCta changes what is built; changing it alone does
     * not rebuild.
     */
    var pageTemplate: HomeContentModel.PageTemplate = HomeContentModel.PageTemplate.OneCta

    private var titleImage: ImageView? = null

    private var titleLabel: TextView? = null
    private var textLabel: TextView? = null

    private var cta: CtaView? = null

    // Additional CTAs
    private var firstAdditionalCta: CtaView? = null

    // Gallery additional ctas
    private var additionalCtasViewPager: ViewPager? = null
    /**
     * These gallery views are created only by setupBottomTwoGalleries.
     */
    private var additionalCtasAdapter: ViewPagerAdapter? = null
    private var additionalCtasPagerView: PagerView? = null
    private var additionalCtasTextLabel: TextView? = null
    private var additionalCta: CtaView? = null

    /**
     * Every CTA after the first, which is the main one. For example, 3 CTAs give the 2 at indices
     * 1 and 2; a single CTA, or a null list, gives an empty list.
     */
    private val additionalCtas: List<SubContentLocalizedCTAModel>
        get() {
            return content?.subContentLocalized?.ctas?.let {
                if (it.size > 1) {
                    it.subList(1, it.size)
                } else {
                    emptyList()
                }
            } ?: emptyList()
        }

    private fun update() {
        // Clears views from any earlier model so a rebuild never stacks duplicate children.
        removeAllViews()

        val subContentLocalized = content?.subContentLocalized ?: return
        // An image title takes precedence over title text; either way the view gets the title id
        // the other rules anchor to.
        if (subContentLocalized.titleImage != null) {
            titleImage = ImageView(context).also {
                it.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx(100f)
                )
                it.id = R.id.home_content_title_view
            }
            addView(titleImage!!)
            titleImage?.let {
                // Glide ties the load to this view, and a missing url passes null to load().
                Glide.with(this@HomeContentBottomView)
                    .load(subContentLocalized.titleImage?.url?.let { UrlManager.getSafeUrl(it) })
                    .fitCenter().into(it)
            }
        } else {
            titleLabel = TextView(context).also {
                it.id = R.id.home_content_title_view
                it.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(38f)
                    bottomMargin = dpToPx(38f)
                    marginStart = dpToPx(15f)
                    marginEnd = dpToPx(15f)
                }
                it.gravity = Gravity.CENTER
            }
            addView(titleLabel!!)
            updateTitleText()
        }

        subContentLocalized.ctas?.let {
            // Only the first CTA becomes the main button; the rest are handled by
            // setupBottomMultipleCtas.
            val cta = if (it.isNotEmpty()) it[0] else null
            if (cta != null) {
                this.cta = CtaView(context).also {
                    it.id = R.id.home_content_cta
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        addRule(BELOW, if (ctaTop) R.id.home_content_title_view else R.id.home_content_text_label)
                    }
                }
                addView(this.cta!!)

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a
                // missing color falls back to black.
                val textColor = cta.textColor
                if (textColor != null) {
                    this.cta?.textColor = Color.parseColor(textColor)
                } else {
                    this.cta?.textColor = Color.BLACK
                }
                // Locale.ROOT keeps the upper-casing the same whatever the device language.
                this.cta?.text = cta.name?.uppercase(Locale.ROOT) ?: ""
                this.cta?.setOnClickListener {
                    onCtaSelected?.invoke(cta)
                }
            }
        }

        textLabel = TextView(context).also {
            it.id = R.id.home_content_text_label
            it.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics), 1f)
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // The 104dp top margin leaves room for the main CTA, which is also anchored below
                // the title, so the two don't overlap while ctaTop is true.
                topMargin = if (ctaTop) dpToPx(104f) else 0
                bottomMargin = dpToPx(38f)
                marginStart = dpToPx(50f)
                marginEnd = dpToPx(50f)
                addRule(BELOW, R.id.home_content_title_view)
            }
        }
        addView(textLabel!!)
        updateMainText()


        // Other templates get no extra CTAs, only title, main CTA and text.
        when (pageTemplate) {
            HomeContentModel.PageTemplate.MultiCta -> {
                setupBottomMultipleCtas()
            }
            else -> {
            }
        }
    }

    /**
     * Title text is parsed with black 16-size styling and slight kerning; without title text the
     * label stays empty.
     */
    private fun updateTitleText() {
        content?.subContentLocalized?.titleText?.let { titleText ->
            val state = StringParser.State()
            state.fgColor = Color.BLACK
            state.fontSize = 16
            state.fontType = "black"
            state.kerning = 0.01f
            val parser = StringParser(state, context)
            titleLabel?.text = parser.parse(titleText)
        }
    }

    /**
     * Same parsing as the title but at size 17, without the font type set there.
     */
    private fun updateMainText() {
        content?.subContentLocalized?.bodyText?.let { text ->
            val state = StringParser.State()
            state.fgColor = Color.BLACK
            state.fontSize = 17
            state.kerning = 0.01f
            val parser = StringParser(state, context)
            textLabel?.text = parser.parse(text)
        }
    }

    /**
     * Stacks one button per extra CTA: the first is anchored to the text label or main CTA
     * depending on ctaTop, each later one under the one before it through generated ids.
     */
    private fun setupBottomMultipleCtas() {
        if (additionalCtas.isEmpty()) {
            // No ctas
            return
        }

        var previousId: Int? = null
        additionalCtas.forEach { additionalCta ->
            val viewId = View.generateViewId()
            val additionalCtaView: CtaView = CtaView(context).also {
                it.id = viewId
                it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            // previousId is null only on the first pass, so only that button is kept as
            // firstAdditionalCta for the ctaTop setter to move.
            if (previousId == null) {
                firstAdditionalCta = additionalCtaView
                if (ctaTop) {
                    additionalCtaView.layoutParams = (additionalCtaView.layoutParams as LayoutParams).apply {
                        addRule(BELOW, R.id.home_content_text_label)
                    }
                } else {
                    additionalCtaView.layoutParams = (additionalCtaView.layoutParams as LayoutParams).apply {
                        addRule(BELOW, R.id.home_content_cta)
                    }
                }
            } else {
                additionalCtaView.layoutParams = (additionalCtaView.layoutParams as LayoutParams).apply {
                    // Non-null here because the else branch runs only after a first pass has
                    // stored an id.
                    addRule(BELOW, previousId!!)
               }
            }
            additionalCtaView.layoutParams = (additionalCtaView.layoutParams as LayoutParams).apply {
                addRule(BELOW, previousId ?: if (ctaTop) R.id.home_content_text_label else R.id.home_content_cta)
            }
            addView(additionalCtaView)

            val textColor = additionalCta.textColor
            if (textColor != null) {
                additionalCtaView.textColor = Color.parseColor(textColor)
            } else {
                additionalCtaView.textColor = Color.BLACK
            }
            additionalCtaView.text = additionalCta.name?.uppercase(Locale.ROOT) ?: ""
            additionalCtaView.setOnClickListener {
                onCtaSelected?.invoke(additionalCta)
            }

            // Remembered so the next button can anchor below this one.
            previousId = viewId
        }
    }

    /**
     * Builds a swipeable gallery for the extra CTAs: a pager of their assets with page dots, a
     * description and one CTA button, both updated whenever a page is selected.
     */
    private fun setupBottomTwoGalleries() {
        if (additionalCtas.isEmpty()) {
            // No ctas
            return
        }

        additionalCtasViewPager =  ViewPager(context).also {
            it.id = R.id.home_content_additional_cta_view_pager
            // The pager is fixed at 333dp and anchored like the extra CTA stack in
            // setupBottomMultipleCtas.
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(333f)).apply {
                if (ctaTop) {
                    addRule(BELOW, R.id.home_content_text_label)
                } else {
                    addRule(BELOW, R.id.home_content_cta)
                }
                topMargin = dpToPx(45f)
            }
        }
        addView(additionalCtasViewPager!!)

        additionalCtasPagerView = PagerView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(50f)).apply {
                // ALIGN_BOTTOM lays the 50dp dot strip over the lower edge of the pager instead of
                // below it.
                addRule(ALIGN_BOTTOM, R.id.home_content_additional_cta_view_pager)
            }
            // One dot per extra CTA, starting from the first.
            it.dotsCount = additionalCtas.size
            it.dotResId = R.drawable.ic_white_dot_empty
            it.selectedDotResId = R.drawable.ic_white_dot
        }
        addView(additionalCtasPagerView!!)

        additionalCtasAdapter = ViewPagerAdapter(context).also {
            additionalCtasViewPager?.adapter = it
        }

        additionalCtasViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Guards the additionalCtas[position] lookups in the two update calls below.
                if (position < 0 || position >= additionalCtas.size) {
                    return
                }
                updateAdditionalCtaDescription(position)
                updateAdditionalCta(position)
                additionalCtasPagerView?.apply {
                    // The dot indicator moves one step toward the new page, compared with the
                    // position it holds now.
                    if (position > this.position) {
                        moveNext()
                    } else if (position < this.position) {
                        moveBack()
                    }
                }
            }
        })

        additionalCtasTextLabel = TextView(context).also {
            it.id = R.id.home_content_additional_cta_description
            it.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics), 1f)
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(38f)
                bottomMargin = dpToPx(38f)
                marginStart = dpToPx(50f)
                marginEnd = dpToPx(50f)
                addRule(BELOW, R.id.home_content_additional_cta_view_pager)
            }
        }
        // Index 0 is in range because the method already returned on an empty list.
        updateAdditionalCtaDescription(0)
        addView(additionalCtasTextLabel!!)

        additionalCta = CtaView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(BELOW, R.id.home_content_additional_cta_description)
            }
        }
        addView(additionalCta!!)
        // Fills the single gallery button from the first extra CTA; later pages refill it from
        // onPageSelected.
        updateAdditionalCta(0)
    }


    private fun updateAdditionalCtaDescription(position: Int) {
        val text = additionalCtas[position].text ?: ""
        val state = StringParser.State()
        state.fgColor = Color.BLACK
        state.fontSize = 17
        state.kerning = 0.01f
        val parser = StringParser(state, context)
        additionalCtasTextLabel?.text = parser.parse(text)
    }

    private fun updateAdditionalCta(position: Int) {
        // Throws if position is outside additionalCtas, so callers pass 0 or a checked page index.
        val cta = additionalCtas[position]
        val textColor = cta.textColor
        // A null color keeps whatever color the button had from an earlier page, unlike the main
        // CTA, which falls back to black.
        if (textColor != null) {
            additionalCta?.textColor = Color.parseColor(textColor)
        }
        additionalCta?.text = cta.name?.uppercase(Locale.ROOT) ?: ""
        additionalCta?.setOnClickListener {
            onCtaSelected?.invoke(cta)
        }
    }



    /**
     * Inner class so it reads additionalCtas live from the current content; each page is a plain
     * view made from a CTA's first asset.
     */
    inner class ViewPagerAdapter(val context: Context) : PagerAdapter() {

        override fun getCount(): Int {
            // Counts only CTAs that have a first asset, while instantiateItem indexes
            // additionalCtas directly by position.
            return additionalCtas.mapNotNull { it.firstAsset }.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page object is the page view itself, so identity is enough.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cta = additionalCtas[position]
            // A CTA without a first asset fails here with RuntimeException.
            val additionalCtaAsset = cta.firstAsset ?: throw RuntimeException()

            // Only JPEG and PNG assets are loaded; any other content type still gets a page, shown
            // as an empty View.
            when (additionalCtaAsset.contentType) {
                "image/jpeg", "image/png" -> {
                    val imageView = ImageView(context)
                    container.addView(imageView)
                    Glide.with(imageView).load(additionalCtaAsset.url?.let { UrlManager.getSafeUrl(it) })
                        .centerInside().into(imageView)
                    return imageView
                }
                else -> {
                    val view = View(context)
                    container.addView(view)
                    return view
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page view that instantiateItem added to the container.
            if (obj is View) {
                container.removeView(obj)
            }
        }
    }

}
