/*
 * Builds an order detail screen as a LazyColumn. OrderDetailComponent chooses between a
 * full-screen layout, which holds only a header and a contact section, and a detail layout whose
 * items come from the orderDetailItems extension in a fixed top-to-bottom order. Helper functions
 * turn order data into display text: a delivery status message from the order type and status,
 * carrier and tracking lines folded from delivery details, and a country-formatted shipping
 * address with an optional phone line. The contact section is built once as movable content and
 * handed down to OrderActions, so the same composed content is reused. Callbacks pass through
 * unchanged to the leaf composables.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.address.AddressToken
import com.zentaro.address.LocalizedPostalAddress
import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.LocalTopBarPadding
import com.zentaro.gucciapp.feature_myorders.validOrderStatusToShowSignatureMessage
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.DeliveryStatusDetail
import com.zentaro.orders.OrderRecommendation
import com.zentaro.orders.OrderType
import com.zentaro.orders.Status
import kotlin.text.isBlank

private const val itemDescriptionPlaceholder = "Mascara l'Obscur, nero, in preparazione"
private const val orderNumberPlaceholder = "IT000000000"
private const val shippingAddressPlaceholder = "Sample flagship, 1 Example Street c/o Store 00000 Sample City"

@Composable
fun OrderDetailComponent(
    model: OnlineOrderItemModel? = null,
    showItemInfo: Boolean = false,
    language: String,
    g9PhoneStatus: G9Status,
    fullScreen: Boolean,
    callNumber: String?,
    showAssistance: Boolean,
    userName: String,

    onOrderNumberClicked: () -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    getMailFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    onNeedAssistanceClicked: () -> Unit,
    onRetryPressed: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    isLoggedIn: Boolean,
) {
    // This is null when model is null, and it is forwarded to the item builder as status.
    val deliveryStatus = model?.deliveryStatus

    val context = LocalContext.current

    // The remember key is whether a model is present, so the movable content is rebuilt only when
    // the model switches between null and non-null. movableContentOf lets the composed contact
    // section move to a different call site and keep its state instead of being recreated.
    val ContactUsComponent = remember(model != null) {
        movableContentOf {
            // The package-qualified name selects the private ContactUsComponent composable
            // declared below, because the local val being initialised here has the same name.
            com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders.ContactUsComponent(
                model = model,
                getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                userName = userName,
                callNumber = callNumber,
                onCallUsPressed = onCallUsPressed
            )
        }
    }

    // Full-screen mode shows only the header and the contact section, and only this branch adds
    // the XL3 bottom padding.
    if (fullScreen) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FunHouseColors.white),
            contentPadding = PaddingValues(
                top = LocalTopBarPadding.current,
                bottom = Dimension.XL3.value
            ),
        ) {
            item {
                HeaderSection(
                    onRetryPressed = onRetryPressed,
                )
            }

            item {
                ContactUsComponent()
            }
        }
    } else {
        // In the detail layout only the top bar padding is applied, so the bottom spacing comes
        // from the FooterSpacer item instead.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FunHouseColors.white),
            contentPadding = PaddingValues(top = LocalTopBarPadding.current)
        ) {
            orderDetailItems(
                model = model,
                showItemInfo = showItemInfo,
                language = language,
                g9PhoneStatus = g9PhoneStatus,
                status = deliveryStatus,
                context = context,
                onOrderNumberClicked = onOrderNumberClicked,
                showAssistance = showAssistance,
                userName = userName,
                callNumber = callNumber,

                onRecommendationClicked = onRecommendationClicked,
                onCallUsPressed = onCallUsPressed,
                getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                isLoggedIn = isLoggedIn,
                ContactUsComponent = ContactUsComponent,
                onNeedAssistanceClicked = onNeedAssistanceClicked,
            )
        }
    }
}

/**
 * This appends the detail rows in display order and runs inside the LazyColumn content lambda, not
 * as a composable. Optional sections are added as a spacer plus content pair only when their text
 * is non-null, so a missing section leaves no empty gap. Values such as promisedDate and the
 * derived strings are computed once each time the list content is built.
 */
private fun LazyListScope.orderDetailItems(
    model: OnlineOrderItemModel?,
    showItemInfo: Boolean,
    language: String,
    g9PhoneStatus: G9Status,
    status: DeliveryStatus?,
    context: Context,
    onOrderNumberClicked: () -> Unit,
    showAssistance: Boolean,
    userName: String,
    callNumber: String?,

    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    getMailFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    isLoggedIn: Boolean,
    ContactUsComponent: @Composable () -> Unit,
    onNeedAssistanceClicked: () -> Unit,
) {
    item {
        OrderSummary(
            model = model,
            showItemInfo = showItemInfo,
        )
    }

    item {
        OrderStatusHeader(
            model = model,
            status = status
        )
    }

    // If status is null the date is null, and the alignment below falls back to Start.
    val promisedDate = status?.promisedDate

    item {
        PromisedDateHeader(
            status = status,
            promisedDate = promisedDate,
            language = language,
        )
    }

    // result == true, alignment = center
    // result == false, alignment = start
    val promisedDateAlignment: TextAlign = promisedDate?.let {
        // A null date skips both lambdas and reaches the elvis default. Null, empty and
        // whitespace-only dates all give Start, and only non-blank text centres the status
        // message.
        !promisedDate.isBlank()
    }?.let { result ->
        if (result) TextAlign.Center else TextAlign.Start
    } ?: TextAlign.Start

    // A null result means there is no message for this order type and status, so neither the
    // spacer nor the text is added.
    val deliveryStatusString = getDeliveryStatusString(
        orderType = model?.orderType,
        status = status?.status
    )

    deliveryStatusString?.let {
        item {
            DeliveryStatusSpacer()
        }

        item {
            DeliveryStatusText(
                alignment = promisedDateAlignment,
                deliveryStatusString = it
            )
        }
    }

    item {
        DeliveryDetailsSpacer()
    }

    item {
        ShippingDetails(
            model,
            context
        )
    }

    // status is model?.deliveryStatus, so these are the same delivery status details the other
    // sections read.
    val carrierString = getCarrierString(
        model?.deliveryStatus?.details
    )

    carrierString?.let {
        item {
            CarrierSpacer()
        }

        item {
            CarrierText(it)
        }
    }

    item {
        TrackingSpacer()
    }

    item {
        TrackingButton(
            model,
            onOrderNumberClicked
        )
    }

    // OrderActions receives the shared movable contact content instead of building its own.
    item {
        OrderActions(
            showAssistance,
            model,
            status,
            userName,
            g9PhoneStatus,
            callNumber,
            onRecommendationClicked,
            onCallUsPressed,
            getWAFunctionIfAvailable,
            getMailFunctionIfAvailable,
            isLoggedIn,
            ContactUsComponent
        )
    }

    // The spacer and the retry row appear only for NOT_AVAILABLE, and every other G9Status adds
    // nothing here.
    if (g9PhoneStatus == G9Status.NOT_AVAILABLE) {
        item {
            UnavailableSpacer()
        }

        item {
            UnavailableRetry(
                onNeedAssistanceClicked
            )
        }
    }

    item {
        FooterSpacer()
    }
}

/**
 * PENDING_RETURN, CANCELLED and RETURNED give false. Any other status, including a null receiver,
 * reaches else and gives true.
 */
private fun Status?.shouldShowDeliveryDate(): Boolean = when (this) {
    Status.PENDING_RETURN -> false
    Status.CANCELLED,
    Status.RETURNED -> false

    else -> true
}


/**
 * This returns a localized message key's text, or null when nothing should be shown. A null order
 * type returns null before the status is checked. A status rejected by
 * validOrderStatusToShowSignatureMessage returns null for every order type. COLLECT_IN_STORE gives
 * the ID-card message only when the status is READY_TO_COLLECT and null otherwise, and any other
 * order type gives the signature-required message.
 */
private fun getDeliveryStatusString(
    orderType: OrderType?,
    status: Status?,
): String? {
    val validTranslator = orderType ?: return null

    // The imported check decides whether the status allows any message at all, and it is applied
    // before the order type is considered.
    val validOrderStatusToShowSignatureMessage =
        validOrderStatusToShowSignatureMessage(
            status
        )

    val isCollectInStore = validTranslator == OrderType.COLLECT_IN_STORE

    val isReadyToCollect = status == Status.READY_TO_COLLECT

    return if (!validOrderStatusToShowSignatureMessage) {
        null
    } else if (isCollectInStore && isReadyToCollect) {
        remoteLocalized("my_orders_orderdetailview_idcardrequired")
    } else if (isCollectInStore) {
        null // means signature required message not show
    } else {
        remoteLocalized("my_orders_orderdetailview_signaturerequired")
    }
}

/**
 * This returns null when the order has no shipping address. Otherwise it maps address fields to
 * AddressToken keys and lets LocalizedPostalAddress lay them out for the country, rendering the
 * result with toString.
 */
private fun getAddressFromOrder(item: OnlineOrderItemModel, context: Context): String? {
    // The country is looked up before the null address check, so it is resolved even when the
    // function then returns null.
    val country = MyAccountUtils.shared.getCountryForGucciCom(context)

    val address = item.shippingAddress ?: return null

    // The optional fields addressLine2, addressLine3 and county default to empty strings, so every
    // token maps to a non-null value.
    val tokens = mapOf(
        AddressToken.Address1 to address.addressLine1,
        AddressToken.Address2 to (address.addressLine2 ?: ""),
        AddressToken.AddressNum to (address.addressLine3 ?: ""),
        AddressToken.City to address.city,
        AddressToken.FirstName to address.firstName,
        AddressToken.LastName to address.lastName,
        AddressToken.Country to address.country,
        AddressToken.Region to (address.county ?: ""),
        AddressToken.State to address.state,
        AddressToken.PostalCode to address.postalCode,
    )

    val postalAddress = LocalizedPostalAddress(
        tokens,
        country
    )

    val postalAddressString = postalAddress.toString()

    // With an empty phone only the formatted address is returned. With phone "123" the result is
    // the address, a newline, then the localized label followed by ": 123".
    return if (address.phone.isEmpty()) {
        postalAddressString
    } else {
        val contactNumber = remoteLocalized("my_orders_orderdetailview_address_contactnumber") + ": " + address.phone
        postalAddressString + "\n" + contactNumber
    }
}

/**
 * This folds the details into one string with a line per entry that has a carrierCode. Entries
 * without a carrier are skipped even if they have a tracking number. For example, [A with tracking
 * 1, null carrier, B with no tracking] gives "A, <label> - 1\nB\n", and the trailing newline is
 * kept.
 */
private fun getCarrierString(
    deliveryStatuses : List<DeliveryStatusDetail>?,
): String? {
    // A null list returns null at once, and an empty list folds to "", which the final check also
    // turns into null.
    val validTranslator: List<DeliveryStatusDetail> = deliveryStatuses ?: return null

    val carrierString: String = validTranslator.fold("") { acc, status ->
        val carrier = status.carrierCode
        if (carrier != null) {
            var carrierTrackingString = acc + carrier

            val trackingNumber = status.trackingNumber
            if (trackingNumber != null) {
                // The tracking label is looked up once for each entry that has a tracking number.
                val trackingCode = remoteLocalized("my_orders_orderdetailview_trackingcode")

                carrierTrackingString += ", $trackingCode - $trackingNumber"
            }

            carrierTrackingString + "\n"
        } else {
            acc
        }
    }

    // An empty result becomes null, so the caller adds neither the carrier spacer nor the carrier
    // text.
    return if (carrierString.isEmpty()) null else carrierString
}

@Composable
private fun HeaderSection(
    onRetryPressed: () -> Unit
) {
}

/**
 * In this file it is invoked only through the remembered movable content in OrderDetailComponent.
 */
@Composable
private fun ContactUsComponent(
    model: OnlineOrderItemModel?,
    getWAFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    getMailFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    userName: String,
    callNumber: String?,
    onCallUsPressed: () -> Unit,
) {
}

@Composable
private fun OrderSummary(
    model: OnlineOrderItemModel?,
    showItemInfo: Boolean,
) {
}

@Composable
private fun OrderStatusHeader(
    model: OnlineOrderItemModel?,
    status: DeliveryStatus?,
) {
}

@Composable
private fun PromisedDateHeader(
    status: DeliveryStatus?,
    promisedDate: String?,
    language: String,
) {
}

@Composable
private fun DeliveryStatusSpacer() {
}

@Composable
private fun DeliveryStatusText(
    alignment: TextAlign,
    deliveryStatusString: String,
) {
}

@Composable
private fun DeliveryDetailsSpacer() {
}

@Composable
private fun ShippingDetails(
    model: OnlineOrderItemModel?,
    context: Context,
) {
}

@Composable
private fun CarrierSpacer() {
}

@Composable
private fun CarrierText(carrierString: String) {
}

@Composable
private fun TrackingSpacer() {
}

@Composable
private fun TrackingButton(
    model: OnlineOrderItemModel?,
    onOrderNumberClicked: () -> Unit,
) {
}

/**
 * contactUsComponent is a composable slot, so this function places the shared contact content
 * rather than building its own.
 */
@Composable
private fun OrderActions(
    showAssistance: Boolean,
    model: OnlineOrderItemModel?,
    status: DeliveryStatus?,
    userName: String,
    g9PhoneStatus: G9Status,
    callNumber: String?,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    getMailFunctionIfAvailable: (OrderItemModel) -> () -> Unit,
    isLoggedIn: Boolean,
    contactUsComponent: @Composable () -> Unit,
) {
}

@Composable
private fun UnavailableSpacer() {
}

@Composable
private fun UnavailableRetry(onNeedAssistanceClicked: () -> Unit) {
}

@Composable
private fun FooterSpacer() {
}
