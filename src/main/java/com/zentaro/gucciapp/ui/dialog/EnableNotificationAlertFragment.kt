/*
 * Shows a full-screen dialog that asks the user to turn on notifications. It has a content card
 * with three decorative images overlapping its top edge, a localized title and body styled through
 * StringParser, and an optional stack of text buttons. Callers create it with newInstance, then
 * register buttons with addButton and set onClose before calling show, because setup reads
 * buttonConfigs and onClose once, when the view is created. onCreateView inflates the binding, and
 * onViewCreated converts dp sizes to pixels before setup builds every child view in code.
 */
package com.zentaro.gucciapp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentAlertBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.setCustomAlignment

class EnableNotificationAlertFragment: DialogFragment() {
    companion object {
        fun newInstance(): EnableNotificationAlertFragment {
            val args = Bundle()
            val fragment = EnableNotificationAlertFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Fixed literal used as the fragment tag by both show overloads.
         */
        val TAG: String = "javaClass"
    }

    private lateinit var binding: FragmentAlertBinding
    /**
     * Invoked when closeLayer is tapped; setup does nothing else on that tap. By default it
     * dismisses the dialog, as a recreated dialog gets no callback from its caller.
     */
    var onClose: (() -> Unit)? = { dismiss() }

    /**
     * These pixel sizes stay 0 until onViewCreated fills them, so setup must only run after that
     * assignment.
     */
    private var separatorHeight: Int = 0
    private var smallSeparatorHeight: Int = 0
    private var buttonHeight: Int = 0
    private data class ButtonConfig(
        val text: String,
        val color: Int,
        val action: (() -> Unit)?
    )
    /**
     * List order is display order, top to bottom. Entries added after the view is created are not
     * rendered, because setup walks this list only once.
     */
    private val buttonConfigs = mutableListOf<ButtonConfig>()
    private val hasButtons get() = buttonConfigs.isNotEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = FragmentAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The conversion needs a context, which is why it happens here and not in field
        // initializers.
        separatorHeight = dpToPx(18f)
        smallSeparatorHeight = dpToPx(8f)
        buttonHeight = dpToPx(40f)
        // Clips the card's children to the outline of its background.
        binding.containerView.clipToOutline = true
        setup()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    /**
     * Uses the parent's childFragmentManager, so the dialog belongs to that fragment. Any
     * exception from showing is only printed, and the dialog simply does not appear.
     */
    fun show(parent: Fragment) {
        try {
            show(parent.childFragmentManager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(manager: FragmentManager) {
        try {
            show(manager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Color defaults to black. A null action leaves the button tappable but doing nothing.
     */
    fun addButton(text: String, color: Int = Color.BLACK, action: (() -> Unit)? = null) {
        buttonConfigs.add(ButtonConfig(text, color, action))
    }

    private fun setup() {
        // If the fragment has no context, no views are built and the card stays empty.
        context?.let { context->
            // close layer
            binding.closeLayer.setOnClickListener { onClose?.invoke() }
            // The empty listener consumes taps inside the card, so they do not reach closeLayer
            // and trigger onClose.
            binding.contentView.setOnClickListener { }
            binding.contentView.setBackgroundResource(R.drawable.notification_alert_background)

            // surf view
            val surfView = ImageView(context)
            val surfWidth = surfView.dpToPx(79f)
            val surfHeight = surfView.dpToPx(88f)
            val surfBottomCent = surfView.dpToPx(55f)
            surfView.setImageResource(R.drawable.notification_alert_surf)
            surfView.layoutParams = RelativeLayout.LayoutParams(surfWidth, surfHeight).apply {
                addRule(RelativeLayout.ALIGN_START, R.id.containerView)
                addRule(RelativeLayout.ABOVE, R.id.containerView)
                leftMargin = surfView.dpToPx(1f)
                // ABOVE puts the image's bottom at the card's top edge, and the negative margin
                // pulls it back down. For example, 55 - 88 = -33 dp, so 55 dp shows above the card
                // and 33 dp overlaps it.
                bottomMargin = surfBottomCent - surfHeight
            }
            surfView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.mainContainer.addView(surfView)

            // dolphin view
            val dolphinView = ImageView(context)
            val dolphinWidth = dolphinView.dpToPx(80f)
            val dolphinHeight = dolphinView.dpToPx(48f)
            val dolphinBottomCent = dolphinView.dpToPx(24f)
            dolphinView.setImageResource(R.drawable.notification_alert_dolphin)
            dolphinView.layoutParams = RelativeLayout.LayoutParams(dolphinWidth, dolphinHeight).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ABOVE, R.id.containerView)
                // 24 - 48 = -24 dp, so the lower half of the dolphin overlaps the card and it
                // stays centered horizontally.
                bottomMargin = dolphinBottomCent - dolphinHeight
            }
            dolphinView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.mainContainer.addView(dolphinView)

            // mouth view
            val mouthView = ImageView(context)
            val mouthWidth = mouthView.dpToPx(60f)
            val mouthHeight = mouthView.dpToPx(35f)
            val mouthBottomCent = mouthView.dpToPx(16f)
            mouthView.setImageResource(R.drawable.notification_alert_mouth)
            mouthView.layoutParams = RelativeLayout.LayoutParams(mouthWidth, mouthHeight).apply {
                addRule(RelativeLayout.ALIGN_END, R.id.containerView)
                addRule(RelativeLayout.ABOVE, R.id.containerView)
                rightMargin = mouthView.dpToPx(16f)
                // 16 - 35 = -19 dp overlap. The 16 dp right margin keeps the image inset from the
                // card's end edge.
                bottomMargin = mouthBottomCent - mouthHeight
            }
            mouthView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.mainContainer.addView(mouthView)

            // title view
            val titleString = getRemoteLocalized("notification_reminder_title")
            val titleView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The this@ label is required because inside TextView.apply an unqualified
                    // dpToPx would not resolve to the fragment.
                    marginStart = this@EnableNotificationAlertFragment.dpToPx(5f)
                    marginEnd = this@EnableNotificationAlertFragment.dpToPx(5f)
                    topMargin = this@EnableNotificationAlertFragment.dpToPx(35f)
                }
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val titleState = StringParser.State()
            titleState.fgColor = Color.BLACK
            titleState.fontType = "heavy"
            titleState.fontSize = 18
            titleState.kerning = 0f
            // parse turns the localized string into styled text, using titleState as the base
            // style.
            val titleAttrString = StringParser(titleState, context).parse(titleString)
            titleView.text = titleAttrString
            binding.contentView.addView(titleView)


            // body view
            val bodyString = getRemoteLocalized("notification_reminder_body")
            val bodyView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = smallSeparatorHeight
                    marginStart = this@EnableNotificationAlertFragment.dpToPx(5f)
                    marginEnd = this@EnableNotificationAlertFragment.dpToPx(5f)
                }
            }

            val bodyState = StringParser.State()
            bodyState.fgColor = Color.BLACK
            bodyState.fontType = "light"
            bodyState.fontSize = 13
            bodyState.kerning = 0.0015f
            bodyState.lineSpacing = 1.1f
            // Initial alignment for the parser state. The value actually applied to the view is
            // read from the parser on the next lines.
            bodyState.alignment = 0
            val bodyAttrParser = StringParser(bodyState, context)
            bodyView.text = bodyAttrParser.parse(bodyString)
            // 8 dp of padding is added inside the 5 dp side margins, so body text is indented more
            // than the title.
            bodyView.setPadding(dpToPx(8f), 0, dpToPx(8f), 0)
            // Reads alignment from bodyAttrParser after parse has run, instead of from bodyState.
            bodyView.setCustomAlignment(bodyAttrParser.alignment)
            binding.contentView.addView(bodyView)

            // buttons
            if (hasButtons) {
                // Each config becomes its own fixed-height row of buttonHeight (40 dp) in
                // contentView.
                buttonConfigs.forEachIndexed { index, buttonInfo ->
                    val text = buttonInfo.text

                    val buttonView = TextView(context).apply {
                        gravity = Gravity.CENTER
                    }
                    val containerView = RelativeLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            buttonHeight
                        ).apply {
                            // Only the first row gets the 8 dp gap below the body. Later rows
                            // stack directly, separated only by their top line.
                            topMargin = if (index == 0) smallSeparatorHeight else 0
                        }
                    }
                    val buttonState = StringParser.State()
                    buttonState.fgColor = Color.BLACK
                    buttonState.fontType = "heavy"
                    buttonState.fontSize = 13
                    // This second assignment wins over the black set above, so the button's
                    // configured color is used.
                    buttonState.fgColor = buttonInfo.color
                    buttonState.kerning = 0f

                    val buttonAttrParser = StringParser(buttonState, context)
                    // The click listener only runs the configured action; the dialog is not
                    // dismissed here.
                    buttonView.setOnClickListener {
                        buttonInfo.action?.invoke()
                    }

                    buttonView.text = buttonAttrParser.parse(text)

                    // The text fills the whole row, so a tap anywhere in the row runs the action.
                    buttonView.layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    containerView.addView(buttonView)

                    // A 1 dp white line is pinned to the top of every row, including the first, so
                    // each button has a divider above it.
                    val seperateLineView = View(context)
                    seperateLineView.setBackgroundColor(Color.WHITE)
                    seperateLineView.layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1f)).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    containerView.addView(seperateLineView)
                    binding.contentView.addView(containerView)
                }

            }

            // the last added view gets no bottom margin
            val lastView = binding.contentView.getChildAt(binding.contentView.childCount - 1)
            (lastView.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.bottomMargin = 0
                // Assigning the params back makes the view request a new layout, so the zeroed
                // margin takes effect.
                lastView.layoutParams = params
            }
        }
    }
}
