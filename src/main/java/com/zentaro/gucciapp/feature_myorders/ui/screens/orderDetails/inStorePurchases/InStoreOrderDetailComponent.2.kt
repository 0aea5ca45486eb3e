/*
 * Builds the scrollable detail screen for an in-store purchase and picks one of two layouts. When
 * assistance is shown, only a retry section and the contact block are rendered. Otherwise the full
 * receipt runs from top to bottom: header, items, status with purchase date, store address,
 * totals, purchase id, contact section, an optional not-available notice with an assistance
 * button, and the footer. A null model flows into every section, so the screen can render before
 * order data exists. Store addresses are formatted through LocalizedPostalAddress with a country
 * code, and a contact line is added when a phone number is present.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.address.AddressToken
import com.zentaro.address.LocalizedPostalAddress
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.onClick
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.localTopBarPadding
import com.zentaro.gucciapp.feature_myorders.ui.components.DeliveryDateComponent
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
    model: InStoreOrderItemModel? = null,
    isExpanded: Boolean = false,
    language: String,
    country: String,
    g9PhoneStatus: G9Status,
    contactInfo: String?,
    showContactUs: Boolean,
    showAssistance: Boolean,
    userName: String,
    onOrderNumberClicked: () -> Unit,
    onCallUsPressed: () -> Unit,
    onRetryPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    onNeedAssistanceClicked: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    isRecommendationEnabled: Boolean
) {

    // movableContentOf keeps this block's composition state if it moves to another position in the
    // tree. It is invoked only in the assistance layout below.
    val contactUsComponent = movableContentOf {
        ContactUsComponent(
            model = model,
            waFun = getWAFunctionIfAvailable,
            mailFun = getMailFunctionIfAvailable,
            userName = userName,
            contactInfo = contactInfo,
            onCallUsPressed = onCallUsPressed
        )
    }

    // showAssistance overrides everything else. When it is true, none of the order sections
    // render, and the list gets a Dimension.XL3 bottom padding that the other layout does not
    // have.
    if (showAssistance) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FunHouseColors.white),
            contentPadding = PaddingValues(
                top = localTopBarPadding.current,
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
            contentPadding = PaddingValues(top = localTopBarPadding.current)
        ) {

            // Each section is a separate lazy item, and the item order is the on-screen order.
            // Reordering these blocks moves the sections on screen.
            item {
                PurchaseHeaderView(
                    model = model,
                    isExpanded = isExpanded,
                )
            }

            item {
                OrderItemsView(
                    model = model,
                )
            }

            item {
                PurchaseStatusAndDateView(
                    model = model,
                    language = language
                )
            }

            // Only the model's store address is passed here. A null model becomes a null address,
            // and StoreInfoView handles that case.
            item {
                StoreInfoView(
                    model?.inStorePurchasedOrderAddress,
                    country
                )
            }


            item {
                OrderTotalsView(
                    model = model,
                )
            }
            item {
                PurchaseIdView(
                    model = model,
                    onOrderNumberClicked = onOrderNumberClicked

                )
            }
            // This section gets both showContactUs and g9PhoneStatus and decides for itself what
            // to display.
            item {
                contactUsSection(
                    showContactUs = showContactUs,
                    model = model,
                    userName = userName,
                    g9PhoneStatus = g9PhoneStatus,
                    contactInfo = contactInfo,
                    onRecommendationClicked = onRecommendationClicked,
                    onCallUsPressed = onCallUsPressed,
                    getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                    getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                    isRecommendationEnabled = isRecommendationEnabled
                )
            }

            // The notice and the assistance button appear only when g9PhoneStatus equals
            // NOT_AVAILABLE. They are added as two separate items between the contact section and
            // the footer. Any other status shows neither.
            if (g9PhoneStatus == G9Status.NOT_AVAILABLE) {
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
private fun PurchaseIdView(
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
            loadingContent = advisorName,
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
        description = inStorePurchasedOrderAddress?.let {
            getAddressFromOrder(it, country)
        },
        placeHolderDescription = "Downtown flagship, 12 Sample Street c/o Store 00000 Sample City",
        titleCaption = "delivery_address_information_inStore",
    )
}

@Composable
private fun PurchaseStatusAndDateView(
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
            loadingContent = model?.deliveryStatus?.status?.name,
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
    val localizedAddress = getCountryForGucciCom(country)

    val localizedPostalAddress = LocalizedPostalAddress(
        addressTokens = mapOf(
            AddressToken.Address1 to address.addressLine1 + " " + (address.buildingNumber
                ?: ""),
            AddressToken.City to address.city,
            AddressToken.Country to address.country,
            AddressToken.State to address.state,
            AddressToken.PostalCode to address.zipCode
        ),
        countryCode = localizedAddress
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
