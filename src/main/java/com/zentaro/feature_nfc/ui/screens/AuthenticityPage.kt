/*
 * Renders a scrollable product page from an AuthenticityUIState: a title, image, name and style
 * code, then optional collapsible sections, an always-present help section and a sign-up block
 * shown only to logged-out users. A null styleCode serves as the loading signal throughout. It
 * nulls the title text, it decides with isCoherentlyNullWith whether the image and name blocks
 * appear, and it makes the sign-up block shimmer and ignore taps. Every collapsible section
 * reports its toggles through onExpandClicked with a NFCProductProperty tag and the toggle value
 * as text. Each raw material row reports an index into the flattened raw material list plus the
 * first material's raw name.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentaro.feature_nfc.analytics.NFCProductProperty
import com.zentaro.feature_nfc.ui.components.ProductionPhaseElement
import com.zentaro.feature_nfc.ui.mapper.ProductUI
import com.zentaro.feature_nfc.ui.state.AuthenticityUIState
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.ExpandableItem
import com.zentaro.gucciapp.composeElements.components.GenericExpandableItem
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.components.shimmerEffect
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.composeElements.theme.textTitleS
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils

/**
 * Stateless page: all data comes from authenticityUIState and every user action goes to the caller
 * through the three callbacks. Only the login state is read here from MyAccountUtils.
 */
@Composable
fun AuthenticityPage(
    authenticityUIState: AuthenticityUIState,
    onCreateAnAccountClick: () -> Unit,
    onExpandClicked: (property: NFCProductProperty, isOpening: String) -> Unit,
    modifier: Modifier = Modifier,
    onRawMaterialClicked: (index: Int, rawName: String) -> Unit,
) {

    // Read afresh on every recomposition, so a new state object from the caller redraws every
    // section below.
    val productUI = authenticityUIState.productUI
    // remember keeps the same flow instance across recompositions so collectAsState does not
    // resubscribe each time. The initial value false means the logged-out sign-up block is
    // composed until the flow first emits.
    val isLoggedIn by remember { MyAccountUtils.shared.userIsLoggedInFlow }.collectAsState(false)

    // verticalScroll is applied before background and padding, so the white background and the
    // padding belong to the scrolled content and move with it rather than staying fixed around the
    // viewport.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(FunHouseColors.white).padding(
            start = Dimension.M.value,
            top = Dimension.XL.value,
            end = Dimension.M.value,
            bottom = Dimension.XL3.value,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is null while styleCode is null and the uppercased localized title otherwise.
        // textPreview always gets the same localized title, not uppercased, so LoadingText has a
        // string to work with even during loading.
        LoadingText(
            text = (if (productUI.styleCode == null) null else composableRemoteLocalized(
                languageKey = "nfc_authenticity_page_title",
                defaultValue = "This is an authentic Gucci item",
            ))?.uppercase(),
            placeholderText = composableRemoteLocalized(
                languageKey = "nfc_authenticity_page_title",
                defaultValue = "This is an authentic Gucci item",
            ),
            style = MaterialTheme.typography.h3.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(
            Modifier.height(Dimension.XL3.value),
        )

        // Shows the image block when styleCode and image are both null (still loading) or both
        // present. For example, a styleCode of "X" with a null image gives false, so the image and
        // its spacer are skipped rather than drawn empty.
        if (productUI.styleCode.isCoherentlyNullWith(productUI.image)) {
            LoadingImage(
                modifier = Modifier.size(220.dp),
                url = productUI.image.orEmpty(),
                scale = ContentScale.Fit,
            )

            Spacer(
                Modifier.height(Dimension.XL3.value),
            )
        }

        // Same coherence rule as the image: a loaded product without a name drops the name text
        // and its small spacer, while a fully loading state still shows the placeholder.
        if (productUI.styleCode.isCoherentlyNullWith(productUI.name)) {
            LoadingText(
                text = productUI.name?.uppercase(),
                placeholderText = "Product name",
                style = MaterialTheme.typography.h4.copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(
                Modifier.height(Dimension.S.value),
            )
        }

        // Always composed, with no coherence check; styleCode is passed as is, so it is null
        // during loading and "Product style code" is the preview text.
        LoadingText(
            text = productUI.styleCode,
            placeholderText = "Product style code",
            style = MaterialTheme.typography.h5.copy(
                color = FunHouseColors.disable,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(
            Modifier.height(Dimension.XL3.value),
        )

        // A null aboutItem omits both the section and its trailing spacer, so no stray gap is
        // left. The lambda's toggle value is forwarded to onExpandClicked as a string under the
        // AboutItem tag.
        productUI.aboutItem?.let { aboutSectionText ->
            ExpandableItem(
                iconRes = R.drawable.primary_icon_gucci_beloved,
                title = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_accordion_about_this_item",
                    defaultValue = "About this item",
                ),
                text = aboutSectionText,
                iconDimension = IconDimension.L,
                onExpandedChange = { onExpandClicked(NFCProductProperty.AboutItem, it.toString()) },
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )
        }

        // Same optional-section pattern as above, tagged MaterialCare; a null materialCare removes
        // the section and its spacer.
        productUI.materialCare?.let { materialAndCareSectionText ->
            ExpandableItem(
                iconRes = R.drawable.primary_icon_personal_shopper,
                title = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_accordion_material_and_care",
                    defaultValue = "Materials and care",
                ),
                text = materialAndCareSectionText,
                iconDimension = IconDimension.L,
                onExpandedChange = {
                    onExpandClicked(
                        NFCProductProperty.MaterialCare,
                        it.toString()
                    )
                },
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )
        }

        // The localized title is resolved here in the composable scope of let, before it is
        // captured by the header lambda.
        productUI.sustainability?.let { sustainability ->
            val sustainabilitySectionTitle = composableRemoteLocalized(
                languageKey = "nfc_authenticity_traceability_accordion_product_journey",
                defaultValue = "Product journey",
            )
            // Uses the generic variant because this section needs a custom header (icon, gap,
            // title) and structured content instead of a plain text body. Toggles are reported
            // under the Traceability tag.
            GenericExpandableItem(
                onToggle = {
                    onExpandClicked(
                        NFCProductProperty.Traceability,
                        it.toString(),
                    )
                },
                title = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PrimaryIcon(
                            resId = R.drawable.journey,
                            iconSize = IconDimension.L,
                        )

                        Spacer(
                            modifier = Modifier.width(Dimension.SM.value),
                        )

                        Text(
                            text = sustainabilitySectionTitle,
                            style = bodyMedium().copy(color = FunHouseColors.black),
                        )
                    }
                },
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each final production phase is followed by a divider and a spacer. The
                        // last phase gets them too, which separates the phase list from the raw
                        // materials heading.
                        for (finalPhase in sustainability.finalProductionPhases) {
                            ProductionPhaseElement(productionPhase = finalPhase)

                            Divider(
                                color = FunHouseColors.divider,
                                thickness = 1.dp,
                            )

                            Spacer(
                                Modifier.height(Dimension.XL.value),
                            )
                        }

                        Text(
                            text = composableRemoteLocalized(
                                languageKey = "nfc_authenticity_traceability_fabric_raw_materials",
                                defaultValue = "FABRIC RAW MATERIALS:",
                            ).uppercase(),
                            style = textTitleS().copy(color = FunHouseColors.black),
                        )

                        Spacer(
                            Modifier.height(Dimension.XL.value),
                        )

                        // Iterates the grouped raw materials as key/value pairs. The key is used
                        // as a localization key for the row label, and each value list is summed
                        // and clicked as one row. Each group must hold at least one entry, because
                        // first() below throws on an empty list.
                        for ((rawMaterialNameKey, rawMaterials) in sustainability.groupedRawMaterials) {
                            // Captured for the click callback, so a tap reports only the first
                            // material's raw name of the group, not every name in it.
                            val topRawMaterialName = rawMaterials.first().rawName
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                PrimaryIcon(
                                    resId = R.drawable.plus,
                                    iconSize = IconDimension.M,
                                )

                                Spacer(
                                    Modifier.width(Dimension.S.value),
                                )

                                // No default value is given, so the row label depends entirely on
                                // the remote or local localization for this key. It is uppercased
                                // before it goes into the template.
                                val rawMaterialName =
                                    composableRemoteLocalized(
                                        languageKey = rawMaterialNameKey,
                                    )
                                        .uppercase()
                                // The row shows the group total. For example, entries of 60 and 20
                                // in the same group give a percentage of 80.
                                val percentage = rawMaterials.sumOf { it.percentage }

                                // The template receives percentage and name as parameters. The
                                // default builds the same text directly, so 80 and "COTTON" give
                                // "80% COTTON" when the key is not found.
                                val rawMaterialText = composableRemoteLocalized(
                                    languageKey = "nfc_authenticity_traceability_raw_material_with_percentage_template",
                                    defaultValue = "$percentage% $rawMaterialName",
                                    parameters = arrayOf(percentage, rawMaterialName)
                                )

                                // Position of the first raw material with this key across all groups
                                val pageTarget = remember(rawMaterialNameKey, sustainability.groupedRawMaterials) {
                                    // Flattening keeps group order, then order within each group.
                                    // For example, groups A=[a1,a2] and B=[b1] give [a1,a2,b1],
                                    // and the key of b1 yields 2. indexOfFirst returns -1 if no
                                    // entry carries this localizationNameKey. The value is cached
                                    // per key and grouped raw materials.
                                    sustainability.groupedRawMaterials.flatMap { it.value }
                                        .indexOfFirst { it.localizationNameKey == rawMaterialNameKey }
                                }

                                // The tap passes the flattened index and the group's first raw
                                // name, letting the caller jump to that raw material's position in
                                // a paged list.
                                TextCTA(
                                    text = rawMaterialText,
                                    onClick = { onRawMaterialClicked(pageTarget, topRawMaterialName) },
                                )
                            }

                            Spacer(
                                Modifier.height(Dimension.XL.value),
                            )
                        }

                        // The disclaimer appears only when the state flag is set, with an extra
                        // spacer above it. It is placed inside the traceability content, below the
                        // raw materials.
                        if (authenticityUIState.isDisclaimerVisible) {
                            Spacer(
                                Modifier.height(Dimension.XL.value),
                            )

                            Text(
                                text = composableRemoteLocalized(
                                    languageKey = "nfc_authenticity_traceability_accordion_product_journey_disclaimer",
                                    defaultValue = "The supply chain information refers to the finished product and its main fabric as specified in the composition (excluding possible embroideries, decorations and linings).",
                                ),
                                style = bodyMedium().copy(
                                    fontSize = 14.sp,
                                    lineHeight = 14.sp,
                                ),
                            )
                        }

                        Spacer(
                            Modifier.height(Dimension.L.value),
                        )
                    }
                },
                dimension = Dimension.XL3,
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )
        }

        // Optional section for sustainability features, tagged SustainabilityFeatures; a null
        // value removes the section and its spacer.
        productUI.sustainabilityFeatures?.let { sustainabilityFeaturesSectionText ->
            ExpandableItem(
                iconRes = R.drawable.primary_icon_eco,
                title = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_accordion_sustainability_features",
                    defaultValue = "Sustainability features",
                ),
                text = sustainabilityFeaturesSectionText,
                iconDimension = IconDimension.L,
                onExpandedChange = {
                    onExpandClicked(
                        NFCProductProperty.SustainabilityFeatures,
                        it.toString()
                    )
                },
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )
        }

        // Kept as a function rather than a Boolean because ExpandableItem and LoadingText take a
        // predicate. The button below calls it directly for the shimmer modifier and again at tap
        // time.
        val isStyleCodeNull = { productUI.styleCode == null }
        // Always shown, unlike the optional sections. Title and body share the same default text,
        // so the body only differs once the content key resolves.
        ExpandableItem(
            iconRes = R.drawable.primary_icon_phone,
            title = composableRemoteLocalized(
                languageKey = "nfc_authenticity_page_accordion_need_help",
                defaultValue = "Need help?",
            ),
            text = composableRemoteLocalized(
                languageKey = "nfc_authenticity_page_accordion_need_help_content",
                defaultValue = "Need help?",
            ),
            isLoading = isStyleCodeNull,
            iconDimension = IconDimension.L,
            onExpandedChange = {
                onExpandClicked(
                    NFCProductProperty.NeedHelp,
                    it.toString(),
                )
            },
        )

        // The sign-up block appears only for logged-out users. Because the login flow starts from
        // false, it is composed until the flow first emits.
        if (!isLoggedIn) {
            Spacer(
                Modifier.height(Dimension.L.value),
            )

            // Text and textPreview resolve the same key and are both uppercased, so the preview
            // matches the final text. Loading is driven by shouldLoad rather than a null text.
            LoadingText(
                text = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_my_gucci_title",
                    defaultValue = "Unlock my gucci",
                ).uppercase(),
                placeholderText = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_my_gucci_title",
                    defaultValue = "Unlock my gucci",
                ).uppercase(),
                style = MaterialTheme.typography.h3.copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start,
                ),
                isLoading = isStyleCodeNull,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )

            // Like the heading above, this body text is never null. isStyleCodeNull alone decides
            // whether it renders in its loading form.
            LoadingText(
                text = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_my_gucci_text",
                    defaultValue = "Enjoy exclusive  early access to curated collections, receive personalized advice, create your own wish list and save your details for a faster checkout.",
                ),
                placeholderText = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_my_gucci_text",
                    defaultValue = "Enjoy exclusive  early access to curated collections, receive personalized advice, create your own wish list and save your details for a faster checkout.",
                ),
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start,
                ),
                isLoading = isStyleCodeNull,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(
                Modifier.height(Dimension.L.value),
            )

            // While styleCode is null the button shimmers and takeUnless turns the callback into
            // null, so taps do nothing. Once styleCode is set, a tap invokes
            // onCreateAnAccountClick.
            ActionButton(
                text = composableRemoteLocalized(
                    languageKey = "nfc_authenticity_page_my_gucci_button",
                    defaultValue = "Create an account",
                ),
                modifier = Modifier.shimmerEffect(isStyleCodeNull()),
                onClick = { onCreateAnAccountClick.takeUnless { isStyleCodeNull() }?.invoke() },
            )
        }
    }
}

/**
 * Previews the page in light and dark modes with a default-constructed ProductUI. All callbacks
 * are no-ops, so the preview shows layout only.
 */
@PreviewLightDark
@Composable
private fun AuthenticityPagePreview() {
    FunHouseTheme(false) {
        // Whichever fields the default constructors leave null decide here which optional sections
        // and loading states the preview shows.
        AuthenticityPage(
            authenticityUIState = AuthenticityUIState(
                productUI = ProductUI(),
            ),
            onCreateAnAccountClick = {},
            onExpandClicked = { _, _ -> },
            onRawMaterialClicked = { _, _ -> }
        )
    }
}

/** True when both values are null or both are non-null. */
fun Any?.isCoherentlyNullWith(another: Any?) = this == null && another == null || this != null && another != null
