/*
 * A read-only entry of an account form: a section header, or a confirmation text with an extra
 * line under it. It holds no value and is always valid, so it only takes its place in the rows.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewMyAccountTitleBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class MyAccountTitleView : MyAccountBaseFieldView {

    companion object {
        fun view(context: Context?, root: ViewGroup?): MyAccountTitleView? {
            val ctx = context ?: return null
            return ViewMyAccountTitleBinding.inflate(LayoutInflater.from(ctx), root, false).root
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Parsed with the form's markup, so it may carry bold or links; null or blank hides the label.
     */
    var sectionTitle: String? = null
        set(value) {
            field = value
            show(findViewById(R.id.label), value, 20, Color.BLACK)
        }

    var extraText: String? = null
        set(value) {
            field = value
            show(findViewById(R.id.extraTextLabel), value, 14, Color.parseColor("#676666"))
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.label).gone()
        findViewById<TextView>(R.id.extraTextLabel).gone()
    }

    private fun show(label: TextView?, text: String?, size: Int, color: Int) {
        if (text.isNullOrBlank()) {
            label.gone()
            return
        }
        val state = StringParser.State()
        state.fontType = "book"
        state.fontSize = size
        state.fgColor = color
        state.kerning = 0.001f
        label?.text = StringParser(state, context).parse(text)
        label.visible()
    }
}
