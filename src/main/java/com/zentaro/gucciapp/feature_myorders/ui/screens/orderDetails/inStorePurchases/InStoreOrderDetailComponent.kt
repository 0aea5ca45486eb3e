/*
 * Builds the scrollable detail screen for an in-store purchase and picks one of two layouts. When
 * assistance is shown, only a retry section and the contact block are rendered. Otherwise the full
 * receipt runs from top to bottom: header, items, status with purchase date, store address,
 * totals, purchase id, contact section, an optional not-available notice with an assistance
 * button, and the footer. A null model flows into every section, so the screen can render before
 * order data exists. Store addresses are formatted through LocalizedPostalAddress with a country
 * code, and a contact line is added when a phone number is present.
 * notAvailableNotice and footer are lazy-list item bodies that only emit a vertical Spacer.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.address.AddressToken
import com.zentaro.address.LocalizedPostalAddress
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.onClick
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.LocalTopBarPadding
import com.zentaro.gucciapp.feature_myorders.ui.components.DeliveryDateComponent
import com.zentaro.gucciapp.feature_myorders.ui.components.RetryOrdersComponent
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.DeliverInfoView
import com.zentaro.gucciapp.feature_myorders.utils.parseDate
import com.zentaro.orders.OrderRecommendation
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderAddress

private const val itemDescriptionPlaceholder = "Mascara l'Obscur, nero, in preparazione"

/**
 * All actions are handed back to the caller as callbacks. getWAFunctionIfAvailable and
 * getMailFunctionIfAvailable are factories: they receive the order and return the click action to
 * run.
 */
@Composable
fun InStoreOrderDetailComponent(
    item: InStoreOrderItemModel? = null,
    showMenu: Boolean = false,
    language: String,
    country: String,
    g9Status: G9Status,
    timeAvailabilityDescription: String?,
    areRecommendationsEnabled: Boolean,
    hasError: Boolean,
    userName: String,
    onOrderNumberClicked: () -> Unit,
    onCallUsPressed: () -> Unit,
    onRetryPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    onNeedAssistanceClicked: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    isProductPriceVisible: Boolean
) {

    // movableContentOf keeps this block's composition state if it moves to another position in the
    // tree. It is invoked only in the assistance layout below.
    val contactUsComponent = movableContentOf {
        ContactUsComponent(
            modifier = Modifier.padding(horizontal = Dimension.M.value),
            mode = ContactUsComponentMode.RECOMMENDATIONS,
            title = getRemoteLocalized("my_orders_assistance_dear_name_title") + " " + userName + ",",
            subtitle = getRemoteLocalized("my_orders_assistance_message"),
            phone = timeAvailabilityDescription,
            onCallClick = onCallUsPressed,
            onEmailClick = item?.let { getMailFunctionIfAvailable(it) },
            onWhatsAppClick = item?.let { getWAFunctionIfAvailable(it) } ?: {}
        )
    }

    // hasError overrides everything else. When it is true, none of the order sections
    // render, and the list gets a Dimension.XL3 bottom padding that the other layout does not
    // have.
    if (hasError) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FunHouseColors.white),
            contentPadding = PaddingValues(
                top = LocalTopBarPadding.current,
                bottom = Dimension.XL3.value
            )
        ) {
            item {
                retrySection(onRetryPressed)
            }
            item {
                contactUsComponent()
            }

        }
    } else {
        // The top padding comes from the localTopBarPadding composition local, so the first item
        // starts below the top bar. Unlike the assistance layout, this list sets no bottom
        // padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FunHouseColors.white),
            contentPadding = PaddingValues(top = LocalTopBarPadding.current)
        ) {

            // Each section is a separate lazy item, and the item order is the on-screen order.
            // Reordering these blocks moves the sections on screen.
            item {
                PurchaseHeaderView(
                    model = item,
                    showMenu = showMenu,
                )
            }

            item {
                OrderItemsView(
                    model = item,
                )
            }

            item {
                PurchaseStatusAndDateView(
                    model = item,
                    language = language
                )
            }

            // Only the model's store address is passed here. A null model becomes a null address,
            // and StoreInfoView handles that case.
            item {
                StoreInfoView(
                    item?.storeAddress,
                    country
                )
            }


            item {
                OrderTotalsView(
                    model = item,
                )
            }
            item {
                PurchaseIdView(
                    model = item,
                    onOrderNumberClicked = onOrderNumberClicked

                )
            }
            // This section gets both areRecommendationsEnabled and g9Status and decides for itself what
            // to display.
            item {
                contactUsSection(
                    areRecommendationsEnabled = areRecommendationsEnabled,
                    item = item,
                    userName = userName,
                    g9PhoneStatus = g9Status,
                    timeAvailabilityDescription = timeAvailabilityDescription,
                    onRecommendationClicked = onRecommendationClicked,
                    onCallUsPressed = onCallUsPressed,
                    getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                    getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                    isProductPriceVisible = isProductPriceVisible
                )
            }

            // The notice and the assistance button appear only when g9Status equals
            // NOT_AVAILABLE. They are added as two separate items between the contact section and
            // the footer. Any other status shows neither.
            if (g9Status == G9Status.NOT_AVAILABLE) {
                item {
                    notAvailableNotice()
                }

                item {
                    needAssistanceButton(
                        onNeedAssistanceClicked = onNeedAssistanceClicked
                    )
                }
            }


            item {
                footer()
            }
        }
    }
}

/**
 * Emits two texts with no container of its own: the uppercased localized title, then the order id
 * prefixed with "#". A null model or a null orderId yields just "#". Only the id text is clickable
 * and fires onOrderNumberClicked.
 */
@Composable
internal fun PurchaseIdView(
    model: InStoreOrderItemModel?,
    onOrderNumberClicked: () -> Unit
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.SM.value),
        text = getRemoteLocalized("my_orders_orderdetailview_purchaseIdview_title")
            .uppercase(),
        style = MaterialTheme.typography.h5.copy(
            textAlign = TextAlign.Start
        )
    )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.SM.value)
            .onClick(onOrderNumberClicked),
        text = "#${model?.orderId ?: ""}",
        style = bodyLight().copy(textAlign = TextAlign.Start)
    )

}

/**
 * Shows an uppercased localized advisor title above the name. advisorName is handed to LoadingText
 * as loadingContent, and a fixed placeholder text is passed alongside it. Both texts are aligned
 * to the start of the column.
 */
@Composable
fun ClientAdvisorView(advisorName: String?) {
    Column(
        modifier = Modifier.padding(horizontal = Dimension.M.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(
                alignment = Alignment.Start
            ),
            text = getRemoteLocalized("my_orders_orderdetailview_client_advisor_title").uppercase(),
            style = MaterialTheme.typography.h5.copy(
                textAlign = TextAlign.Center
            )
        )

        LoadingText(
            text = advisorName,
            placeholderText = "Mara V.",
            style = bodyLight().copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.align(
                alignment = Alignment.Start
            ),

        )
    }
}

/**
 * The title is the localized label, a space, and the store's uppercased displayName. A null
 * address or null name leaves the label followed by a trailing space. The description is null when
 * there is no address; otherwise getAddressFromOrder formats it. titleCaption is passed as a raw
 * key string.
 */
@Composable
fun StoreInfoView(inStorePurchasedOrderAddress: InStorePurchasedOrderAddress?, country: String) {
    DeliverInfoView(
        title = getRemoteLocalized("my_orders_orderdetailview_store_address_title") + " " +
                (inStorePurchasedOrderAddress?.displayName?.uppercase().orEmpty(

                )),
        text = inStorePurchasedOrderAddress?.let {
            getAddressFromOrder(it, country)
        },
        placeholderText = "Downtown flagship, 12 Sample Street c/o Store 00000 Sample City",
        testTag = "delivery_address_information_inStore",
    )
}

@Composable
internal fun PurchaseStatusAndDateView(
    model: InStoreOrderItemModel?,
    language: String,
) {
    // The remember call is keyed on purchaseDate, so parseDate runs again only when that value
    // changes, not on every recomposition.
    val date = remember(model?.purchaseDate) {
        parseDate(model?.purchaseDate)
    }
    // animateContentSize animates this column whenever its measured size changes between
    // compositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.M.value)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status text is the name of the enum constant in deliveryStatus.status. It is shown
        // as the raw constant name, not as a localized string, and it stays null until the model
        // provides one.
        LoadingText(
            text = model?.deliveryStatus?.status?.name,
            placeholderText = "Purchased",
            style = MaterialTheme.typography.h5.copy(
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.align(
                alignment = Alignment.CenterHorizontally
            ),
            testTag = "item_delivery_information"
        )
        Spacer(modifier = Modifier.height(Dimension.M.value))
        // The parsed date and the language go to DeliveryDateComponent, which is responsible for
        // displaying them.
        DeliveryDateComponent(
            Modifier.fillMaxWidth(), language, date
        )

        Spacer(modifier = Modifier.height(Dimension.XL2.value))
    }
}


/**
 * Maps the store fields to AddressToken keys and lets LocalizedPostalAddress.toString lay them out
 * for the country code looked up from country. Address1 joins addressLine1 and buildingNumber with
 * a space, so a null buildingNumber leaves a trailing space: "Main Street" becomes "Main Street ".
 */
private fun getAddressFromOrder(address: InStorePurchasedOrderAddress, country: String): String {
    val localizedAddress = country.getCountryForGucciCom()

    val localizedPostalAddress = LocalizedPostalAddress(
        addressDescriptor = mapOf(
            AddressToken.Address1 to address.addressLine1 + " " + (address.buildingNumber
                ?: ""),
            AddressToken.City to address.city,
            AddressToken.Country to address.country,
            AddressToken.State to address.state,
            AddressToken.PostalCode to address.zipCode
        ),
        country = localizedAddress
    ).toString()
    // An empty phone returns the formatted address unchanged. Otherwise a newline and "label:
    // phone" are appended: with the label "Phone" and the number "555", the result is the address
    // followed by "\nPhone: 555".
    return if (address.phone.isEmpty())
        localizedPostalAddress
    else {
        val contactLabel = "my_orders_orderdetailview_address_contactnumber".remoteLocalized()
        val phone = address.phone
        val contactString = "$contactLabel: $phone"
        "$localizedPostalAddress\n$contactString"
    }
}

/**
 * The product image, animated on the first page only, above the uppercased product name; both wait
 * for the item.
 */
@Composable
private fun PurchaseHeaderView(
    model: InStoreOrderItemModel?,
    showMenu: Boolean,
) {
    LoadingImage(
        modifier = Modifier
            .padding(horizontal = Dimension.M.value)
            .aspectRatio(1f)
            .height(378.dp),
        url = model?.imageUrl.orEmpty(),
        isAnimated = showMenu,
        crossfade = false
    )
    Spacer(modifier = Modifier.height(Dimension.L.value))
    LoadingText(
        text = model?.productName?.uppercase(),
        placeholderText = itemDescriptionPlaceholder,
        style = MaterialTheme.typography.h4.copy(
            color = FunHouseColors.CustomColor.gray800,
            textAlign = TextAlign.Start
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.SM.value),
        testTag = "item_description_with_order_status"
    )
}

/**
 * The item's variant, size and quantity once its details are loaded, e.g. "Grey · 48 · x1".
 */
@Composable
private fun OrderItemsView(
    model: InStoreOrderItemModel?,
) {
    LoadingText(
        text = model?.takeIf { it.isFulfilled }?.let {
            listOfNotNull(it.variant, it.size, "x${it.quantity}").joinToString(" · ")
        },
        placeholderText = "Grey · 48 · x1",
        style = bodyLight().copy(textAlign = TextAlign.Start),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.SM.value, vertical = Dimension.M.value),
        testTag = "item_size_and_quantity"
    )
}

/**
 * The purchase total in its currency, then the client advisor.
 */
@Composable
private fun LazyItemScope.OrderTotalsView(
    model: InStoreOrderItemModel?,
) {
    LoadingText(
        text = model?.totalAmount?.let { "$it ${model.currency.orEmpty()}".trim() },
        placeholderText = "2,650.00 EUR",
        style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Start),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.M.value),
        testTag = "item_total_amount"
    )
    Spacer(modifier = Modifier.height(Dimension.XL.value))
    with(InStoreClientAdvisorItem(model)) { invoke() }
}

@Composable
private fun retrySection(onRetryPressed: () -> Unit) {
    RetryOrdersComponent(onRetryPressed = onRetryPressed)
}

@Composable
private fun LazyItemScope.contactUsSection(
    areRecommendationsEnabled: Boolean,
    item: InStoreOrderItemModel?,
    userName: String,
    g9PhoneStatus: G9Status,
    timeAvailabilityDescription: String?,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    isProductPriceVisible: Boolean
) {
    with(
        InStoreRecommendationOrContactItem(
            areRecommendationsEnabled, item, userName, g9PhoneStatus, timeAvailabilityDescription,
            onRecommendationClicked, onCallUsPressed, getWAFunctionIfAvailable,
            getMailFunctionIfAvailable, isProductPriceVisible
        )
    ) { invoke() }
}

@Composable
private fun LazyItemScope.needAssistanceButton(onNeedAssistanceClicked: () -> Unit) {
    with(InStoreNeedAssistanceItem(onNeedAssistanceClicked)) { invoke() }
}

/**
 * Gap height follows the theme's Dimension.XL value.
 */
private val notAvailableNotice: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimension.XL.value))
}

/**
 * Fixed 120 dp gap, independent of the theme.
 */
private val footer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(120.dp))
}
