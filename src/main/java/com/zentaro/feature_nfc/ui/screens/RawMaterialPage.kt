/*
 * Shows a full-screen, paged view of raw materials grouped by category, with one pager page per
 * group and a row of tabs above it. The pager state is the shared state. The tabs read its current
 * page to highlight a tab, and tapping a tab scrolls the pager. Swiping changes the current page,
 * which reruns an effect that reports the shown group's first material. A page index finds its
 * group by position in the map's iteration order, so tabs, pages and the reported name line up
 * only through that order.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.feature_nfc.ui.components.ProductionPhaseElement
import com.zentaro.feature_nfc.ui.mapper.RawMaterialDetailsUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialUI
import com.zentaro.gucciapp.composeElements.components.CategoriesComponent
import com.zentaro.gucciapp.composeElements.components.CloseButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.textTitleM
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun RawMaterialPage(
    pageDetail: RawMaterialDetailsUI,
    onCurrentMaterialChanged: (String) -> Unit,
    onCloseButtonPressed: () -> Unit
) {
    // The tab callback is not a coroutine, and scrollToPage suspends, so it is launched in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // rememberPagerState keeps the same state across recompositions, so initialPageIndex only
    // takes effect on first composition. The page count is read through a lambda, so it follows
    // rawMaterialsCount when that changes.
    val pagerState = rememberPagerState(
        initialPage = pageDetail.initialPageIndex,
        pageCount = { pageDetail.rawMaterialsCount },
    )
    // The remember call has no keys, so this derived state is created once and keeps tracking the
    // pager's currentPage.
    val currentPageState = remember {
        derivedStateOf {
            pagerState.currentPage
        }
    }
    // Reports the name of the first material of the page currently shown
    LaunchedEffect(currentPageState.value) {
        // elementAt walks the map entries in iteration order. For example, page 1 resolves to the
        // second entry, and that entry's first item's rawName is reported. first() throws if a
        // group's list is empty, so every group must hold at least one material.
        onCurrentMaterialChanged(pageDetail.rawMaterials.entries.elementAt(currentPageState.value).value.first().rawName)
    }

    Column(
        modifier = Modifier
            .background(FunHouseColors.white)
            .fillMaxSize()
            .padding(top = Dimension.M.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CloseButton(
            onClosePressed = onCloseButtonPressed, modifier = Modifier
                .align(Alignment.End)
                .padding(end = Dimension.M.value)
        )
        Spacer(modifier = Modifier.height(Dimension.M.value))
        // Each tab label is built from an entry's key and the sum of its items' percentages. For
        // example, items of 60 and 18 give a total of 78. Labels follow map order, matching the
        // pager pages.
        CategoriesComponent(
            modifier = Modifier.padding(horizontal = Dimension.M.value),
            selectedCategoryIndex = pagerState.currentPage,
            categories = pageDetail.rawMaterials.map {
                composableRemoteLocalized(
                    "nfc_authenticity_traceability_raw_material_with_percentage_template",
                    it.key,
                    it.value.sumOf { it.percentage },
                    composableRemoteLocalized(it.key)
                )
            },
            onCategorySelected = { index ->
                coroutineScope.launch {
                    // scrollToPage jumps without animation. The resulting currentPage change
                    // reruns the LaunchedEffect above.
                    pagerState.scrollToPage(index)
                }
            }
        )

        // The page index picks a group by the same iteration order the tabs and the effect use.
        HorizontalPager(state = pagerState) { page ->
            pageDetail.rawMaterials.values.elementAt(page).let { materials ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = Dimension.M.value,
                        end = Dimension.M.value,
                        bottom = Dimension.XL3.value
                    )
                ) {
                    // Each material in the group gets one list item, in list order.
                    items(materials.size) { index ->
                        materials.get(index).run {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(modifier = Modifier.height(Dimension.XL3.value))
                                // The heading and certificate text appear only when a certificate
                                // key exists. Materials without one show only their production
                                // phases.
                                if (localizationCertificateKey != null) {
                                    // Uppercasing with Locale.ROOT keeps the result independent of
                                    // the device locale, so letters such as a dotted i are not
                                    // cased differently on a Turkish device.
                                    Text(
                                        text = composableRemoteLocalized(
                                            "nfc_authenticity_traceability_raw_material_with_percentage_template",
                                            "Cotone 78%",
                                            percentage,
                                            composableRemoteLocalized(localizationNameKey)
                                        ).uppercase(Locale.ROOT),
                                        style = textTitleM()
                                    )
                                    Spacer(modifier = Modifier.height(Dimension.S.value))
                                    Text(
                                        text = composableRemoteLocalized(
                                            localizationCertificateKey,
                                            "Certified cotton from regenerative farming practices"
                                        ),
                                        style = bodyLight()
                                    )
                                    Spacer(modifier = Modifier.height(Dimension.XL.value))
                                }
                                // Phases are rendered in list order, one ProductionPhaseElement
                                // each, below the optional certificate block.
                                productionPhases.forEach {
                                    ProductionPhaseElement(it)
                                }
                            }
                        }

                    }
                }
            }
        }

    }
}

/**
 * This preview takes no page data, so it renders only the FunHouseTheme wrapper on a background.
 */
@Preview(showBackground = true)
@Composable
private fun RawMaterialPagePreview() {
    FunHouseTheme(false) {

    }
}
