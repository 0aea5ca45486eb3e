/*
 * Keeps two composable lambdas as single shared instances, so callers reuse the same objects
 * rather than building new ones: one shows the visual-search image privacy notice as a lazy list
 * item, and the other renders the modal content with actions that do nothing.
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

internal object PolicyModalComposables {
    /**
     * Its LazyItemScope receiver means it can only be placed as an item of a lazy list. The notice
     * text comes from composableRemoteLocalized, given a key and the English wording, and sits 80
     * dp below the item's top.
     */
    internal val policyNoticeItem: @Composable LazyItemScope.() -> Unit = {
        LoadingText(
            composableRemoteLocalized(
                "policy_acceptance_visual_search",
                "We invite you not to select and upload images that may depict you or make you identifiable. If an image depicting you is uploaded, be informed that Example Fashion House, as the data controller, will not process your image to identify you or for any purposes other than providing the visual search service you requested. For further information about the processing of your personal information and to exercise your rights under the applicable privacy legislation, you can send an email to **privacy@fashionhouse.example**."
            ),
            "",
            bodyLight(),
            Modifier.padding(top = 80.dp),
            true
        )
    }

    /**
     * Both ModalContent callbacks are empty lambdas, so any action they would trigger does nothing
     * here.
     */
    internal val modalContentPreview: @Composable () -> Unit = {
        ModalContent({}, {})
    }
}
