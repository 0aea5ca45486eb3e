/*
 * Shows a profile circle with the user's initials, or a placeholder image when there are none,
 * plus a notification balloon with a count. Each property setter pushes its new value into the
 * inflated binding views right away, and init applies the defaults once the binding exists.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zentaro.gucciapp.databinding.ViewMyAccountProfileCircleComponentBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountProfileCircleComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var fullNameInitials: String = ""
        set(value) {
            field = value
            updateInitials()
        }

    var notificationCount = 0
    set(value){
        field = value
        updateNotificationCount()
    }

    /**
     * Inflated and attached to this layout during construction; it is declared before init, so the
     * update calls there can reach its views.
     */
    private val binding = ViewMyAccountProfileCircleComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init{
        updateInitials()
        updateNotificationCount()
    }

    private fun updateInitials() {
        // An empty string shows the placeholder. Otherwise the placeholder is hidden with
        // invisible, which keeps its space in the layout.
        if (fullNameInitials.isEmpty()){
            binding.placeholderImage.visible()
            binding.initialsLabel.text = null
            return
        }
        binding.placeholderImage.invisible()
        binding.initialsLabel.text = fullNameInitials
    }

    private fun updateNotificationCount() {
        // A zero or negative count clears the text and removes the balloon with gone.
        if (notificationCount <= 0){
            binding.notificationCountLabel.text = null
            binding.baloonView.gone()
            return
        }
        binding.baloonView.visible()

        // The count is rendered as its decimal text, so 7 becomes "7", and styled by StringParser
        // in white at size 14 with the heavy font type.
        val countText = "$notificationCount"
        val state = StringParser.State()
        state.fgColor = Color.WHITE
        state.fontSize = 14
        state.fontType = "heavy"
        state.kerning = 0.001f
        val parser = StringParser(state, context)
        val spann = parser.parse(countText)
        binding.notificationCountLabel.text = spann
    }
}
