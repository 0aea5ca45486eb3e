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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.NeedAssistanceView
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.getDescriptionString
import com.zentaro.gucciapp.feature_myorders.showPaymentMessage
import com.zentaro.gucciapp.feature_myorders.ui.components.RecommendationsComponent
import com.zentaro.gucciapp.feature_myorders.ui.components.RetryOrdersComponent
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.DeliverInfoView
import com.zentaro.gucciapp.feature_myorders.utils.shouldShowRecommendation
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
    order: OnlineOrderItemModel? = null,
    isCurrentUserOrder: Boolean = false,
    language: String,
    g9PhoneStatus: G9Status,
    hasError: Boolean,
    timeAvailabilityDescription: String?,
    areRecommendationsEnabled: Boolean,
    userName: String,

    onOrderNumberClicked: () -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    onNeedAssistanceClicked: () -> Unit,
    onRetryPressed: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    isProductPriceVisible: Boolean,
) {
    // This is null when model is null, and it is forwarded to the item builder as status.
    val deliveryStatus = order?.deliveryStatus

    val context = LocalContext.current

    // The remember keys are the model, user name and availability text, so the movable content is
    // rebuilt whenever any of them changes. movableContentOf lets the composed contact
    // section move to a different call site and keep its state instead of being recreated.
    val ContactUsComponent = remember(order, userName, timeAvailabilityDescription) {
        movableContentOf {
            // The package-qualified name selects the private ContactUsComponent composable
            // declared below, because the local val being initialised here has the same name.
            com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders.ContactUsComponent(
                model = order,
                getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                userName = userName,
                timeAvailabilityDescription = timeAvailabilityDescription,
                onCallUsPressed = onCallUsPressed
            )
        }
    }

    // Full-screen mode shows only the header and the contact section, and only this branch adds
    // the XL3 bottom padding.
    if (hasError) {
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
                model = order,
                isCurrentUserOrder = isCurrentUserOrder,
                language = language,
                g9PhoneStatus = g9PhoneStatus,
                status = deliveryStatus,
                context = context,
                onOrderNumberClicked = onOrderNumberClicked,
                areRecommendationsEnabled = areRecommendationsEnabled,
                userName = userName,
                timeAvailabilityDescription = timeAvailabilityDescription,

                onRecommendationClicked = onRecommendationClicked,
                onCallUsPressed = onCallUsPressed,
                getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                isProductPriceVisible = isProductPriceVisible,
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
    isCurrentUserOrder: Boolean,
    language: String,
    g9PhoneStatus: G9Status,
    status: DeliveryStatus?,
    context: Context,
    onOrderNumberClicked: () -> Unit,
    areRecommendationsEnabled: Boolean,
    userName: String,
    timeAvailabilityDescription: String?,

    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    isProductPriceVisible: Boolean,
    ContactUsComponent: @Composable () -> Unit,
    onNeedAssistanceClicked: () -> Unit,
) {
    item {
        OrderSummary(
            model = model,
            isCurrentUserOrder = isCurrentUserOrder,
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
            areRecommendationsEnabled,
            model,
            status,
            userName,
            g9PhoneStatus,
            timeAvailabilityDescription,
            onRecommendationClicked,
            onCallUsPressed,
            getWAFunctionIfAvailable,
            getMailFunctionIfAvailable,
            isProductPriceVisible,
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
internal fun Status?.shouldShowDeliveryDate(): Boolean = when (this) {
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
    val validOrderType = orderType ?: return null

    // The imported check decides whether the status allows any message at all, and it is applied
    // before the order type is considered.
    val validOrderStatusToShowSignatureMessage =
        status.validOrderStatusToShowSignatureMessage()

    val isCollectInStore = validOrderType == OrderType.COLLECT_IN_STORE

    val isReadyToCollect = status == Status.READY_TO_COLLECT

    return if (!validOrderStatusToShowSignatureMessage) {
        null
    } else if (isCollectInStore && isReadyToCollect) {
        "my_orders_orderdetailview_idcardrequired".remoteLocalized()
    } else if (isCollectInStore) {
        null // means signature required message not show
    } else {
        "my_orders_orderdetailview_signaturerequired".remoteLocalized()
    }
}

/**
 * This returns null when the order has no shipping address. Otherwise it maps address fields to
 * AddressToken keys and lets LocalizedPostalAddress lay them out for the country, rendering the
 * result with toString.
 */
internal fun getAddressFromOrder(item: OnlineOrderItemModel, context: Context): String? {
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
        val contactNumber = "my_orders_orderdetailview_address_contactnumber".remoteLocalized() + ": " + address.phone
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
    val validDeliveryStatuses: List<DeliveryStatusDetail> = deliveryStatuses ?: return null

    val carrierString: String = validDeliveryStatuses.fold("") { acc, status ->
        val carrier = status.carrierCode
        if (carrier != null) {
            var carrierTrackingString = acc + carrier

            val trackingNumber = status.trackingNumber
            if (trackingNumber != null) {
                // The tracking label is looked up once for each entry that has a tracking number.
                val trackingCode = "my_orders_orderdetailview_trackingcode".remoteLocalized()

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
    RetryOrdersComponent(onRetryPressed = onRetryPressed)
}

/**
 * In this file it is invoked only through the remembered movable content in OrderDetailComponent.
 * A null model renders nothing, because the mail and WA actions are obtained by passing the item
 * to the supplied functions.
 */
@Composable
private fun ContactUsComponent(
    model: OnlineOrderItemModel?,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    userName: String,
    timeAvailabilityDescription: String?,
    onCallUsPressed: () -> Unit,
) {
    if (model != null) {
        com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent(
            modifier = Modifier.padding(horizontal = Dimension.M.value),
            mode = ContactUsComponentMode.RECOMMENDATIONS,
            title = getRemoteLocalized("my_orders_assistance_dear_name_title") + " " + userName + ",",
            subtitle = getRemoteLocalized("my_orders_assistance_message"),
            phone = timeAvailabilityDescription,
            onCallClick = onCallUsPressed,
            onEmailClick = getMailFunctionIfAvailable(model),
            onWhatsAppClick = getWAFunctionIfAvailable(model) ?: {}
        )
    }
}

/**
 * A null model gives an empty source; crossfade is always off, so isCurrentUserOrder alone sets
 * any animation.
 */
@Composable
private fun OrderSummary(
    model: OnlineOrderItemModel?,
    isCurrentUserOrder: Boolean,
) {
    LoadingImage(
        modifier = Modifier
            .padding(horizontal = Dimension.M.value)
            .aspectRatio(1f)
            .height(378.dp),
        url = model?.imageUrl.orEmpty(),
        isAnimated = isCurrentUserOrder,
        crossfade = false
    )
}

/**
 * Both values are nullable; the headline depends on model and the payment note depends only on
 * status, so each can appear without the other.
 */
@Composable
private fun OrderStatusHeader(
    model: OnlineOrderItemModel?,
    status: DeliveryStatus?,
) {
    // Gap of Dimension.L above the block, outside the Box, so it sits before the headline.
    Spacer(
        modifier = Modifier
            .height(Dimension.L.value)
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With productName "Bag" and a status whose description is "Shipped", the text is
            // "BAG, SHIPPED". If status or its status is null the suffix is empty, giving
            // "BAG, ". If model is null, run is skipped and text is null, leaving only
            // placeholderText.
            LoadingText(
                text = model?.run {
                    "$productName, ${status?.status?.getDescriptionString() ?: ""}".uppercase()
                },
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

            // The equality check with true turns a null status into false, so the note appears
            // only when showPaymentMessage actually returns true.
            if (status?.status?.showPaymentMessage() == true) {
                Spacer(modifier = Modifier.height(Dimension.L.value))
                Text(
                    text = "my_orders_orderdetailview_paymentsoccursatshipment".remoteLocalized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.SM.value),
                    style = bodyLight().copy(
                        textAlign = TextAlign.Start,
                        color = FunHouseColors.success
                    )
                )
            }
        }
    }
}

@Composable
private fun LazyItemScope.PromisedDateHeader(
    status: DeliveryStatus?,
    promisedDate: String?,
    language: String,
) {
    DeliveryInfoItem(status, promisedDate, language)
}

@Composable
private fun DeliveryStatusSpacer() {
    Spacer(modifier = Modifier.height(Dimension.L.value))
}

@Composable
private fun LazyItemScope.DeliveryStatusText(
    alignment: TextAlign,
    deliveryStatusString: String,
) {
    TextItem(alignment, deliveryStatusString)
}

@Composable
private fun DeliveryDetailsSpacer() {
    Spacer(modifier = Modifier.height(Dimension.XL.value))
}

@Composable
private fun LazyItemScope.ShippingDetails(
    model: OnlineOrderItemModel?,
    context: Context,
) {
    AddressItem(model, context)
}

@Composable
private fun CarrierSpacer() {
    Spacer(modifier = Modifier.height(Dimension.L.value))
}

@Composable
private fun LazyItemScope.CarrierText(carrierString: String) {
    CarrierItem(carrierString)
}

@Composable
private fun TrackingSpacer() {
    Spacer(modifier = Modifier.height(Dimension.L.value))
}

/**
 * A null model gives a null orderId, which is still passed to DeliverInfoView, so the row is drawn
 * even without an item.
 */
@Composable
private fun TrackingButton(
    model: OnlineOrderItemModel?,
    onOrderNumberClicked: () -> Unit,
) {
    DeliverInfoView(
        title = "my_orders_orderdetailview_ordernumberview_title".remoteLocalized(),
        text = model?.orderId,
        placeholderText = orderNumberPlaceholder,
        testTag = "delivery_order_number",
        onTextClicked = onOrderNumberClicked
    )
    Spacer(modifier = Modifier.height(Dimension.XL.value))
    Divider(
        color = FunHouseColors.CustomColor.gray300,
        thickness = 1.dp
    )
}

/**
 * contactUsComponent is a composable slot, so this function places the shared contact content
 * rather than building its own. The conditions are checked left to right, so a disabled flag skips
 * the status check; with recommendations off, a model present and G9 status AVAILABLE, the slot
 * holds the contact block, and with a null model it stays empty.
 */
@Composable
private fun OrderActions(
    areRecommendationsEnabled: Boolean,
    model: OnlineOrderItemModel?,
    status: DeliveryStatus?,
    userName: String,
    g9PhoneStatus: G9Status,
    timeAvailabilityDescription: String?,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    isProductPriceVisible: Boolean,
    contactUsComponent: @Composable () -> Unit,
) {
    if (areRecommendationsEnabled && model != null && shouldShowRecommendation(status?.status)) {
        RecommendationsComponent(
            item = model,
            userName = userName,
            g9PhoneStatus = g9PhoneStatus,
            timeAvailabilityDescription = timeAvailabilityDescription,
            onRecommendationClicked = onRecommendationClicked,
            onCallUsPressed = onCallUsPressed,
            getWAFunctionIfAvailable = getWAFunctionIfAvailable,
            getMailFunctionIfAvailable = getMailFunctionIfAvailable,
            isProductPriceVisible = isProductPriceVisible
        )
    } else if (g9PhoneStatus == G9Status.AVAILABLE && model != null) {
        contactUsComponent()
    }
}

@Composable
private fun UnavailableSpacer() {
    Spacer(modifier = Modifier.height(Dimension.XL.value))
}

/**
 * Only bottom padding is set here, and no horizontal inset is added.
 */
@Composable
private fun UnavailableRetry(onNeedAssistanceClicked: () -> Unit) {
    NeedAssistanceView(
        modifier = Modifier.padding(bottom = Dimension.XL.value),
        onClick = onNeedAssistanceClicked
    )
}

@Composable
private fun FooterSpacer() {
    Spacer(modifier = Modifier.height(Dimension.XL3.value))
}
