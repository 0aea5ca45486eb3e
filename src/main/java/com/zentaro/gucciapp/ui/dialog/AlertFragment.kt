/*
 * Builds a configurable alert as a DialogFragment whose optional image, title, message and button
 * row or column are added to the layout in code. The factory stores every scalar option in the
 * fragment arguments, and the getters below read them back on each access; button definitions
 * instead live only in an in-memory list filled by addButton. onViewCreated resolves the sizes and
 * colours first, then setup adds the views in order, tracking the last one added to place margins,
 * and finally may swap the solid background for a blurred one. Closing is reported through onClose,
 * which dismisses the alert unless the caller replaces it.
 */
package com.zentaro.gucciapp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.FragmentAlertBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.setCustomAlignment
import eightbitlab.com.blurview.RenderScriptBlur
import kotlin.math.round

class AlertFragment : DialogFragment() {

    /**
     * Called when closeLayer is tapped, unless auto-close is prevented; by default it dismisses
     * the alert, as a recreated alert gets no callback from its caller.
     */
    var onClose: (() -> Unit)? = { dismiss() }

    private lateinit var binding: FragmentAlertBinding

    /**
     * Pixel sizes left at 0 until onViewCreated fills them, so setup must run after that step.
     */
    private var separatorHeight = 0
    private var smallSeparatorHeight = 0
    private var buttonHeight = 0
    private var imageWidth = 0
    private var imageHeight = 0
    private var imageOffset = 0

    /**
     * Replaced in onViewCreated by the argument value or the same default colour, so these initial
     * values only matter before the view exists.
     */
    private var buttonColor = Color.parseColor("#f2f2f2")
    private var backgroundColor = Color.parseColor("#dcdada")

    private val title: String?
    get() {
        return arguments?.getString(ARG_TITLE)
    }

    private val message: String?
    get() {
        return arguments?.getString(ARG_MESSAGE)
    }

    private val imageUrl: String?
    get() {
        return arguments?.getString(ARG_IMAGE_URL)
    }

    /**
     * A Bundle cannot hold a null Int, so the presence of the key stands for a non-null id and its
     * absence returns null.
     */
    private val imageResId: Int?
    get() {
        if (arguments == null) return null
        if (!arguments!!.containsKey(ARG_IMAGE_RES_ID)) return null
        return arguments!!.getInt(ARG_IMAGE_RES_ID)
    }

    private val buttonStyle: ButtonStyle
    get() {
        // The style is stored as its ordinal and mapped back by index; with no arguments it falls
        // back to index 0, HORIZONTAL.
        return ButtonStyle.values()[arguments?.getInt(ARG_BUTTON_STYLE) ?: 0]

    }

    private val hasImage: Boolean
    get() {
        return imageUrl != null || imageResId != null
    }

    private val hasButtons: Boolean
    get() {
        return buttonConfigs.isNotEmpty()
    }

    /**
     * When true, taps on closeLayer do nothing and the alert can only be closed from a button
     * action.
     */
    private val preventsAutoClose: Boolean
    get() {
        return arguments?.getBoolean(ARG_PREVENTS_AUTOCLOSE, false) ?: false
    }

    /**
     * Not stored in the arguments, so buttons must be added with addButton before the view is set
     * up, and a recreated fragment starts with an empty list.
     */
    private val buttonConfigs = arrayListOf<ButtonConfig>()

    /**
     * Null unless the key was stored; a null here leaves the message line spacing unchanged.
     */
    private val textLineSpacing: Float?
    get() {
        if (arguments?.containsKey(ARG_LINE_SPACING) == true) {
            return arguments?.getFloat(ARG_LINE_SPACING)
        }
        return null
    }

    /**
     * Null when unset, which lets setup apply a different fallback kerning for the title and for
     * the message.
     */
    private val kerning: Float?
    get() {
        if (arguments?.containsKey(ARG_KERNING) == true) {
            return arguments?.getFloat(ARG_KERNING)
        }
        return null
    }

    private val alignment: Int
    get() {
        // The fallback of 2 only applies when arguments are null; a Bundle without the key would
        // yield 0, but newInstance always stores it.
        return arguments?.getInt(ARG_ALIGNMENT) ?: 2
    }

    private val blurBackground: Boolean
    get() {
        return arguments?.getBoolean(ARG_BLUR_BACKGROUND, false) ?: false
    }

    /**
     * One button as given to addButton; full selects the filled look and a bold or heavy default
     * font.
     */
    private data class ButtonConfig(
        val text: String,
        val full: Boolean = false,
        val fontName: String? = null,
        val fontColor: String? = null,
        val action: (() -> Unit)? = null
    )

    companion object {

        /**
         * Used as the fragment tag in show and as the prefix of every argument key below.
         */
        val TAG = "javaClass"

        private val ARG_TITLE = "$TAG.args.TITLE"
        private val ARG_MESSAGE = "$TAG.args.MESSAGE"
        private val ARG_IMAGE_URL = "$TAG.args.IMAGE_URL"
        private val ARG_IMAGE_RES_ID = "$TAG.args.IMAGE_RES_ID"
        private val ARG_BUTTON_STYLE = "$TAG.args.BUTTON_STYLE"
        private val ARG_PREVENTS_AUTOCLOSE = "$TAG.args.PREVENTS_AUTOCLOSE"
        private val ARG_IMAGE_WIDTH = "$TAG.args.IMAGE_WIDTH"
        private val ARG_IMAGE_HEIGHT = "$TAG.args.IMAGE_HEIGHT"
        private val ARG_IMAGE_OFFSET = "$TAG.args.IMAGE_OFFSET"
        private val ARG_BACKGROUND_COLOR = "$TAG.args.BACKGROUND_COLOR"
        private val ARG_BUTTON_COLOR = "$TAG.args.BUTTON_COLOR"

        private val ARG_LINE_SPACING = "$TAG.args.ARG_LINE_SPACING"

        private val ARG_KERNING = "$TAG.args.ARG_KERNING"

        private val ARG_ALIGNMENT = "$TAG.args.ARG_ALIGNMENT"

        private val ARG_BLUR_BACKGROUND = "$TAG.args.ARG_BLUR_BACKGROUND"

        /**
         * Packs all options into a Bundle so they survive fragment recreation; -1 for the image
         * sizes means keep the built-in default, and nullable colours, spacing and kerning are
         * stored only when given.
         */
        fun newInstance(
            title: String? = null,
            message: String,
            imageUrl: String? = null,
            @DrawableRes
            imageResId: Int? = null,
            buttonStyle: ButtonStyle = ButtonStyle.HORIZONTAL,
            preventsAutoClose: Boolean = false,
            imageWidth: Int = -1,
            imageHeight: Int = -1,
            imageOffset: Int = -1,
            @ColorInt
            backgroundColor: Int? = null,
            @ColorInt
            buttonColor: Int? = null,
            textLineSpacing: Float? = null,
            kerning: Float? = null,
            alignment: Int = 2,
            blurBackground: Boolean = false
        ): AlertFragment {
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_IMAGE_URL, imageUrl)
                // Each nullable value is written only when present, so its getter can treat a
                // missing key as null.
                if (imageResId != null) {
                    putInt(ARG_IMAGE_RES_ID, imageResId)
                }
                // Stored as an ordinal, which ties the saved value to the declaration order of
                // ButtonStyle.
                putInt(ARG_BUTTON_STYLE, buttonStyle.ordinal)
                putBoolean(ARG_PREVENTS_AUTOCLOSE, preventsAutoClose)
                putInt(ARG_IMAGE_WIDTH, imageWidth)
                putInt(ARG_IMAGE_HEIGHT, imageHeight)
                putInt(ARG_IMAGE_OFFSET, imageOffset)
                if (backgroundColor != null) {
                    putInt(ARG_BACKGROUND_COLOR, backgroundColor)
                }
                if (buttonColor != null) {
                    putInt(ARG_BUTTON_COLOR, buttonColor)
                }
                if (textLineSpacing != null) {
                    putFloat(ARG_LINE_SPACING, textLineSpacing)
                }
                if (kerning != null) {
                    putFloat(ARG_KERNING, kerning)
                }
                putInt(ARG_ALIGNMENT, alignment)
                putBoolean(ARG_BLUR_BACKGROUND, blurBackground)
            }
            return AlertFragment().apply {
                arguments = args
            }
        }

    }

    enum class ButtonStyle {
        HORIZONTAL,
        VERTICAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sizes are resolved here, before setup, because setup reads every one of them when placing
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults come from dpToPx, e.g. separatorHeight from 18 and smallSeparatorHeight from 8.
        separatorHeight = dpToPx(18F)
        smallSeparatorHeight = dpToPx(8F)
        buttonHeight = dpToPx(40F)
        imageWidth = dpToPx(135F)
        imageHeight = dpToPx(90F)
        imageOffset = dpToPx(30F)
        // An argument of -1 or any other negative value keeps the default; a value of 0 or more
        // replaces it as given, without passing through dpToPx.
        arguments?.let { args ->
            args.getInt(ARG_IMAGE_WIDTH, -1).let { width ->
                if (width >= 0) {
                    imageWidth = width
                }
            }
            args.getInt(ARG_IMAGE_HEIGHT, -1).let { height ->
                if (height >= 0) {
                    imageHeight = height
                }
            }
            args.getInt(ARG_IMAGE_OFFSET, -1).let { offset ->
                if (offset >= 0) {
                    imageOffset = offset
                }
            }

            // Get background color
            backgroundColor = args.getInt(ARG_BACKGROUND_COLOR, Color.parseColor("#dcdada"))

            // Get button color
            buttonColor = args.getInt(ARG_BUTTON_COLOR, Color.parseColor("#f2f2f2"))
        }

        // Children of containerView are clipped to its outline, so content such as the overlapping
        // image is cut to the container's shape.
        binding.containerView.clipToOutline = true

        setup()
    }

    /**
     * Every dialog shown by this class uses the FullScreenDialog style.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    /**
     * Any exception from showing is printed and swallowed, so the caller gets no error and the
     * alert may simply not appear.
     */
    fun show(parent: Fragment) {
        try {
            super.show(parent.childFragmentManager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(manager: FragmentManager) {
        try {
            super.show(manager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the fragment into a container view of the caller's layout instead of showing it as a
     * dialog; errors are printed and ignored.
     */
    fun showNonModal(manager: FragmentManager, @IdRes containerId: Int) {
        try {
            manager.beginTransaction()
                .add(containerId, this)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart to showNonModal that removes the fragment with a new transaction; errors are
     * printed and ignored.
     */
    fun dismissNonModal(manager: FragmentManager) {
        try {
            manager.beginTransaction()
                .remove(this)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends to buttonConfigs; order of calls is the order buttons appear, left to right or top
     * to bottom.
     */
    fun addButton(
        text: String,
        full: Boolean = false,
        fontName: String? = null,
        fontColor: String? = null,
        action: (() -> Unit)? = null
    ) {
        buttonConfigs.add(
            ButtonConfig(
                text = text,
                full = full,
                fontName = fontName,
                fontColor = fontColor,
                action = action
            )
        )
    }

    /**
     * Adds views in a fixed order (image, title, message, buttons) while lastView tracks the most
     * recent one, which decides top and bottom margins.
     */
    private fun setup() {
        // Without a context nothing is built, leaving only the inflated layout.
        val context = getContext() ?: return

        binding.closeLayer.setOnClickListener {
            if (!preventsAutoClose) {
                onClose?.invoke()
            }
        }

        // A click listener makes contentView clickable, so taps on the content are consumed there
        // instead of passing on to views beneath it.
        binding.contentView.setOnClickListener {
            /* intentional stub */
        }

        binding.contentView.setBackgroundColor(backgroundColor)

        // Stays null when no title, message or buttons are added, which selects the smaller top
        // margin for the first button.
        var lastView: View? = null

        // The image goes into mainContainer, not contentView, so it is never assigned to lastView.
        if (hasImage) {
            val imageView = ImageView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    imageWidth,
                    imageHeight
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ABOVE, R.id.containerView)
                    // With the defaults of 90 and 30, the bottom margin is -60, so the image hangs
                    // 60 into the container and 30 above it.
                    bottomMargin = imageOffset - imageHeight
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            binding.mainContainer.addView(imageView)
            if (imageUrl != null) {
                // A URL takes precedence over a resource id when both are given.
                Glide.with(context).load(imageUrl?.let { UrlManager.getSafeUrl(it) }).into(imageView)
            } else if (imageResId != null) {
                imageView.setImageResource(imageResId!!)
            }
        }

        title
            ?.let { title ->
                val textView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        marginStart = dpToPx(10F)
                        marginEnd = dpToPx(10F)
                        // Pushes the title below the overlapping part of the image, e.g. 90 - 30 =
                        // 60 with the defaults.
                        topMargin = if (hasImage) {
                            imageHeight - imageOffset
                        } else {
                            dpToPx(22F)
                        }
                    }
                    gravity = Gravity.CENTER_HORIZONTAL
                    val textState = StringParser.State().apply {
                        fgColor = Color.BLACK
                        fontType = "heavy"
                        fontSize = 16
                        kerning =
                            this@AlertFragment.kerning ?: 0F
                    }
                    text = StringParser(textState, context).parse(title)
                }
                binding.contentView.addView(textView)
                lastView = textView
            }

        message
            ?.let { message ->
                val textView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        // Follows the title by a small gap; with only an image it clears the
                        // overlap plus the gap, e.g. 60 + 8 = 68 from the defaults.
                        topMargin = if (title != null) {
                            smallSeparatorHeight
                        } else if (hasImage) {
                            imageHeight - imageOffset + smallSeparatorHeight
                        } else {
                            dpToPx(22F)
                        }
                        marginStart = dpToPx(10F)
                        marginEnd = dpToPx(10F)
                    }
                    gravity = Gravity.CENTER_HORIZONTAL
                    val textState = StringParser.State().apply {
                        fgColor = Color.BLACK
                        fontType = "light"
                        fontSize = 13
                        kerning =
                            this@AlertFragment.kerning ?: 0.0015F
                    }
                    text = StringParser(textState, context).parse(message)
                    setCustomAlignment(this@AlertFragment.alignment)
                    textLineSpacing?.let {
                        // Passed as the multiplier, with no extra spacing added.
                        setLineSpacing(0F, it)
                    }
                }
                binding.contentView.addView(textView)
                lastView = textView
            }

        if (hasButtons) {
            when (buttonStyle) {
                ButtonStyle.HORIZONTAL -> {
                    val linearLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            MATCH_PARENT, buttonHeight
                        ).apply {
                            marginStart = dpToPx(20F)
                            marginEnd = dpToPx(20F)
                            // With no title or message above, the row uses half the separator,
                            // e.g. 9 instead of 18.
                            topMargin = if (lastView == null) {
                                separatorHeight / 2
                            } else {
                                separatorHeight
                            }
                        }
                    }
                    binding.contentView.addView(linearLayout)
                    for (i in buttonConfigs.indices) {
                        val buttonConfig = buttonConfigs[i]
                        val buttonTitle = buttonConfig.text
                        val textView = TextView(context).apply {
                            contentDescription = buttonConfig.text
                            gravity = Gravity.CENTER
                            if (buttonConfig.full) {
                                setBackgroundResource(R.drawable.alert_button_full_background)
                            } else {
                                setBackgroundResource(R.drawable.alert_button_empty_background)
                            }
                            // Zero width with weight 1 splits the row equally between all buttons;
                            // every button after the first gets a small gap on its start side.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                MATCH_PARENT
                            ).apply {
                                weight = 1f
                                if (i > 0) {
                                    marginStart = smallSeparatorHeight
                                }
                            }
                            val textState = StringParser.State().apply {
                                fgColor = Color.BLACK
                                // A fontColor must be a string Color.parseColor accepts; a
                                // malformed one throws while building the view.
                                buttonConfig.fontColor?.let {
                                    fgColor = Color.parseColor(it)
                                }
                                if (buttonConfig.full) {
                                    fontType = "bold"
                                } else {
                                    fontType = "book"
                                }
                                // An explicit fontName overrides the bold or book default chosen
                                // by full.
                                buttonConfig.fontName?.let {
                                    fontType = it
                                }
                                fontSize = 15
                                kerning = 0f
                            }

                            val parser = StringParser(textState, context)
                            // The action runs but the alert is not closed by this class; the
                            // action or onClose must do that.
                            setOnClickListener {
                                buttonConfig.action?.invoke()
                            }
                            text = parser.parse(buttonTitle)
                        }
                        linearLayout.addView(textView)
                    }
                    lastView = linearLayout
                }
                ButtonStyle.VERTICAL -> {
                    for (i in buttonConfigs.indices) {
                        val buttonConfig = buttonConfigs[i]
                        val buttonTitle = buttonConfig.text
                        TextView(context).apply {
                            contentDescription = buttonConfig.text
                            gravity = Gravity.CENTER
                            val layoutParams = LinearLayout.LayoutParams(
                                MATCH_PARENT,
                                buttonHeight
                            )
                            // Only full vertical buttons get a solid background in buttonColor;
                            // the others stay transparent with a thin top line.
                            if (buttonConfig.full) {
                                setBackgroundColor(buttonColor)
                            }
                            val textState = StringParser.State().apply {
                                fgColor = Color.BLACK
                                buttonConfig.fontColor?.let {
                                    fgColor = Color.parseColor(it)
                                }
                                fontType = "heavy"
                                buttonConfig.fontName?.let {
                                    fontType = it
                                }
                                fontSize = 13
                                kerning = 0f
                            }
                            val parser = StringParser(textState, context)
                            setOnClickListener {
                                buttonConfig.action?.invoke()
                            }
                            text = parser.parse(buttonTitle)

                            if (buttonConfig.full) {
                                // Only the first button gets a top margin: half the separator when
                                // nothing is above, the small gap after text; later buttons sit
                                // flush because lastView is set by then.
                                layoutParams.topMargin = if (lastView == null) {
                                    separatorHeight / 2
                                } else if (i == 0) {
                                    smallSeparatorHeight
                                } else {
                                    0
                                }
                                setLayoutParams(layoutParams)
                                binding.contentView.addView(this)
                                lastView = this
                            } else {
                                // A non-full button is wrapped in a RelativeLayout so a thin line
                                // can be overlaid along its top while the button fills the
                                // wrapper.
                                val buttonView = this
                                RelativeLayout(context).apply {
                                    val view = this
                                    buttonView.apply {
                                        setLayoutParams(
                                            RelativeLayout.LayoutParams(
                                                MATCH_PARENT,
                                                MATCH_PARENT
                                            )
                                        )

                                        view.addView(this)
                                    }

                                    // Thin line in the button color along the top edge of the button
                                    View(context).apply {
                                        setBackgroundColor(buttonColor)
                                        setLayoutParams(
                                            RelativeLayout.LayoutParams(
                                                MATCH_PARENT,
                                                dpToPx(2F)
                                            ).apply {
                                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                            }
                                        )
                                        view.addView(this)
                                    }
                                    // The wrapper reuses the LinearLayout params built for the
                                    // button, so it gets the same height and top margin rules.
                                    this@apply.layoutParams = layoutParams.apply {
                                        topMargin = if (lastView == null) {
                                            separatorHeight / 2
                                        } else if (i == 0) {
                                            smallSeparatorHeight
                                        } else {
                                            0
                                        }
                                    }
                                    binding.contentView.addView(this)
                                    lastView = this
                                }
                            }
                        }
                    }
                }
            }
        }

        // The last view added gets a bottom margin: the full separator for a horizontal row, none
        // for a vertical stack, so vertical buttons sit on the bottom edge.
        lastView?.let { view ->
            val layoutParams = view.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.bottomMargin = if (buttonStyle == ButtonStyle.HORIZONTAL) {
                    separatorHeight
                } else {
                    0
                }
                view.setLayoutParams(layoutParams)
            }
        }

        if (blurBackground) {
            // Keeps the background colour but reduces its alpha to three quarters, e.g. an opaque
            // 255 becomes round(191.25) = 191.
            val overlayColor = Color.argb(
                round(Color.alpha(backgroundColor) * 0.75F).toInt(),
                Color.red(backgroundColor),
                Color.green(backgroundColor),
                Color.blue(backgroundColor)
            )

            // Clears contentView's solid colour so the blurred view shows through instead of being
            // covered.
            binding.contentView.setBackgroundColor(0)

            // The blur is taken from closeLayer and tinted with the overlay colour.
            binding.contentBlurView.setupWith(binding.closeLayer)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setOverlayColor(overlayColor)
                .setBlurRadius(25F)
                .setHasFixedTransformationMatrix(true)


        }
    }

}
