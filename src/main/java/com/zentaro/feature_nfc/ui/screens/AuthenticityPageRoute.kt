/*
 * Connects the authenticity screen to its view model: it collects the UI state, requests product
 * details once a style code is present, and routes the page's callbacks into analytics logging and
 * modal control. The raw-material bottom sheet exists only while the state holds material details,
 * so the view model opens and closes it by setting or clearing that field.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel
import com.ramcosta.composedestinations.annotation.RootNavGraph
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@RootNavGraph
@Composable
fun AuthenticityPageRoute(
    styleCode: String? = null,
    epc: String? = null,
    viewModel: NfcAuthenticityViewModel = hiltViewModel(),
    onCreateAccount: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // The keys are whether each argument is null, not the values themselves, so a different
    // non-null style code does not refetch. With no style code nothing is requested, even if an
    // epc is given.
    LaunchedEffect(styleCode != null, epc != null) {
        if (styleCode != null) {
            viewModel.getProductDetails(styleCode, epc)
        }
    }

    AuthenticityPage(
        authenticityUIState = uiState,
        onCreateAnAccountClick = {
            viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagPDPCreateAccountAction)
            onCreateAccount()
        },
        onExpandClicked = { property, expandedState ->
            viewModel.logAnalyticsEventBasedOnPropertyName(property, expandedState)
        },
        onRawMaterialClicked = { index, materialName ->
            viewModel.logAnalyticsEvent(
                GucciTagAnalyticsEvent.NFCTagPDPOpenMaterialModalAction(materialName)
            )
            coroutineScope.launch {
                // This runs in the composition's scope, so the call is cancelled if the route
                // leaves composition.
                viewModel.showModal(index)
            }
        }
    )
    if (uiState.rawMaterialDetailsUI != null) {
        // With partial expansion skipped, the sheet opens straight to full height and has no
        // half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val shape = RoundedCornerShape(0.dp)

        ModalBottomSheet(
            onDismissRequest = { viewModel.hideModal() },
            sheetState = sheetState,
            shape = shape,
            containerColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets.statusBars }
        ) {
            // The non-null assertion relies on the enclosing null check.
            RawMaterialPage(
                pageDetail = uiState.rawMaterialDetailsUI!!,
                onCurrentMaterialChanged = { materialName ->
                    viewModel.logAnalyticsEvent(
                        GucciTagAnalyticsEvent.NFCTagPDPChangeMaterialModalAction(materialName)
                    )
                },
                onCloseButtonPressed = {
                    viewModel.logAnalyticsEvent(
                        GucciTagAnalyticsEvent.NFCTagPDPCloseMaterialModalAction
                    )
                    coroutineScope.launch {
                        // The sheet hides before the state is cleared so that it can animate out.
                        // Clearing first would remove it from composition at once.
                        sheetState.hide()
                        viewModel.hideModal()
                    }
                }
            )
        }
    }

}
