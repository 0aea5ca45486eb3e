/*
 * Hosts a Compose-drawn action button inside a classic RelativeLayout, so that XML layouts and
 * view code can use it. Each setter copies its change into one state flow. The embedded
 * ComposeView collects that flow, picks the theme from the language flag and hands this view and
 * the state to the button content. The Compose child is attached once in init, so the setters work
 * at any time after construction.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Single source of truth for what is drawn. StateFlow emits only when the new value differs by
     * data-class equality, so setting an unchanged value causes no recomposition.
     */
    private val uiStateFlow = MutableStateFlow(ActionButtonUiState())
    /**
     * Kept in a plain field, not in the flow, so replacing the callback triggers no recomposition.
     */
    internal var onButtonPressed: () -> Unit = {}

    init {
        ComposeView(context).apply {
            setContent {
                // This local shadows the field and wraps the flow in Compose State, so every
                // emitted copy recomposes the theme and the content.
                val uiStateFlow = uiStateFlow.collectAsState()
                FunHouseTheme(isChineseLanguage = uiStateFlow.value.isChineseLanguage) {
                    ActionButtonViewContent(this@ActionButtonView, uiStateFlow)
                }
            }
            // When the view is inflated from XML, the child's layout params are built from the
            // same attributes. Otherwise it wraps its width and fills the parent's height. Either
            // way it sits at index 0.
            if (attrs != null) {
                this@ActionButtonView.attachViewToParent(
                    this,
                    0,
                    RelativeLayout.LayoutParams(context, attrs),
                )
            } else {
                this@ActionButtonView.attachViewToParent(
                    this,
                    0,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    ),
                )
            }
        }
    }

    fun setText(text: String) {
        // The update applies the copy atomically and changes only this field, leaving the style
        // and language flag as they were.
        uiStateFlow.update {
            it.copy(
                text = text,
            )
        }
    }

    fun setOnButtonPressed(onButtonPressed: () -> Unit) {
        this.onButtonPressed = onButtonPressed
    }

    fun setCtaStyle(ctaStyle: CtaStyle) {
        uiStateFlow.update {
            it.copy(
                ctaStyle = ctaStyle,
            )
        }
    }

    fun setIsChineseLanguage(isChineseLanguage: Boolean) {
        uiStateFlow.update {
            it.copy(
                isChineseLanguage = isChineseLanguage,
            )
        }
    }

    companion object {
        private const val HORIZONTAL_CTA_MARGIN = 16
    }
}

/**
 * Reads the callback from the view at tap time, so the latest one set through setOnButtonPressed
 * runs.
 */
@Composable
internal fun ActionButtonViewContent(view: ActionButtonView, uiState: State<ActionButtonUiState>) {
    ActionButton(
        text = uiState.value.text,
        ctaStyle = uiState.value.ctaStyle,
        onClick = { view.onButtonPressed() },
    )
}
