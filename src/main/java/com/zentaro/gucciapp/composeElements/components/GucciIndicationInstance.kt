/*
 * Shrinks content to 95% around its center while pressed: a coroutine started on attach turns
 * press interactions into animations of a shared scale, which draw applies each frame.
 * GucciIndication is the Indication that creates one such node per interaction source.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GucciIndication : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        GucciIndicationInstance(interactionSource)

    // Stateless, so every instance is interchangeable and the node is not recreated.
    override fun equals(other: Any?): Boolean = other is GucciIndication

    override fun hashCode(): Int = GucciIndication::class.hashCode()
}

private class GucciIndicationInstance(
    private val interactionSource: InteractionSource
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {

    /**
     * Starts at 1f, so content draws unscaled until a press; the collector writes it and draw
     * reads it.
     */
    val scale = Animatable(1f)

    override fun onAttach() {
        // Shrink the content slightly while pressed, restore it on release or cancel
        coroutineScope.launch {
            // collectLatest cancels a running animation when a new interaction arrives, so a quick
            // release reverses the shrink from its current value.
            interactionSource.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> scale.animateTo(0.95f)
                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> scale.animateTo(1f)
                }
            }
        }
    }

    override fun ContentDrawScope.draw() {
        val scaleValue = scale.value
        scale(scaleValue, pivot = center) {
            this@draw.drawContent()
        }
    }
}
