/*
 * Holds and publishes the state of the orders screens for online and in-store purchases. It merges
 * two paginated order streams, contact-channel availability and an in-store-info flag into one
 * MyOrdersUiState. Collectors started at construction copy each paginator's orders into the state.
 * Public load and retry calls launch background work whose failures are recorded as
 * OrdersErrorStatus entries by handlers built in getErrorHandler. Contact channels fetched by
 * getG9Data are kept in g9Channels and decide which WA, mail and phone actions exist. Every write
 * goes through _uiState.update, so concurrent coroutines can change different fields without
 * overwriting each other.
 */
package com.zentaro.gucciapp.feature_myorders

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.account.signin.domain.GetUserDataException
import com.zentaro.account.signin.domain.SignInUseCase
import com.zentaro.account.signin.domain.SignInUseCaseNetworkException
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.g9.domain.ChannelType
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.models.G9Channels
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.CallUsG9WhatsappLinkAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ContactUsLinkAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.EmailUsG9ByMailAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.FailureProductsView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.OrderIdCopiedAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ProductDetailSwipedAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ProductDetailView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.Setup
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.UserLeftDetailPage
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.Username
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource.DetailView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager
import com.zentaro.gucciapp.feature_myorders.notifications.PushNotificationStatus
import com.zentaro.gucciapp.feature_myorders.notifications.PushNotificationStatus.ENABLED
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType.IN_STORE
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType.ONLINE
import com.zentaro.gucciapp.feature_myorders.ui.models.ViewType.DETAIL
import com.zentaro.gucciapp.feature_myorders.ui.models.ViewType.LIST
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.G9ByMailRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus.IN_STORE_DETAIL_ERROR
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus.IN_STORE_LIST_ERROR
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus.ONLINE_DETAIL_ERROR
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus.ONLINE_LIST_ERROR
import com.zentaro.gucciapp.feature_myorders.utils.getDateShiftIndex
import com.zentaro.gucciapp.feature_myorders.utils.parseDate
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.utils.Utils
import com.zentaro.orders.OrderRecommendation
import com.zentaro.utils.extensions.getCountryForGucciCom
import com.zentaro.utils.extensions.getLanguageForGucciCom
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Country and language arrive as raw codes used for the contact lookup, the contact page URL and
 * recommendation tracking; ioDispatcher carries paging, sign-in and storage work, while
 * mainDispatcher is used only by configureAnalytics.
 */
@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val onlineOrderPaginator: OnlineOrdersPaginator,
    private val inStoreOrdersPaginator: InStoreOrdersPaginator,
    private val getDataUseCase: G9GetDataUseCase,
    private val analyticsManager: MyOrdersAnalyticsManager,
    private val signInUseCase: SignInUseCase,
    private val deliveryNotificationsManager: DeliveryNotificationsManager,
    private val g9EnquiresEnabled: G9EnquiresEnabled,
    private val moduleMediator: SharedModuleMediator,
    private val myOrderLocalStorage: MyOrderLocalStorage,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
) : ViewModel() {

    fun getCountry(): String = country.getCountryForGucciCom()

    fun getLanguage(): String = language.getLanguageForGucciCom(country)

    /**
     * Compares the raw injected code exactly, so only the value "zh" itself yields true.
     */
    val isChineseLanguage: Boolean
        get() = language == "zh"

    /**
     * Read from remote config on every access, so the result can change between calls and is not
     * cached in the state.
     */
    val areRecommendationsEnabled: Boolean
        get() = RemoteConfig.shared.areRecommendationsEnabled(country)

    /**
     * Reflects only the online paginator; the in-store paginator's progress is not consulted here.
     */
    val areAllOrdersDownloaded: Boolean
        get() = onlineOrderPaginator.allOrdersDownloaded

    private val _uiState = MutableStateFlow(MyOrdersUiState())
    /**
     * Read-only view for the UI; all writes stay inside this class through _uiState.
     */
    val uiState: StateFlow<MyOrdersUiState> = _uiState.asStateFlow()

    /**
     * Stays null until getG9Data completes with a result, so the channel-based action getters
     * return null and callSupport dials an empty number before then.
     */
    private var g9Channels: G9Channels? = null

    /**
     * Swallows every exception from the contact lookup and the analytics setup, so a failed lookup
     * simply leaves g9Channels and the channel states as they were.
     */
    private val g9Handler = CoroutineExceptionHandler { _, _ ->
        // no op
    }

    init {
        // Runs for the lifetime of viewModelScope; toList hands the state a snapshot rather than
        // the paginator's collection, and a RuntimeException only stops this collector.
        viewModelScope.launch(ioDispatcher) {
            try {
                onlineOrderPaginator.ordersFlow.collect { orders ->
                    _uiState.update { state ->
                        state.copy(onlineOrders = orders.toList())
                    }
                }
            } catch (e: RuntimeException) {
                // no op
            }
        }

        // Same pattern as the online collector, feeding inStoreOrders instead.
        viewModelScope.launch(ioDispatcher) {
            try {
                inStoreOrdersPaginator.ordersFlow.collect { orders ->
                    _uiState.update { state ->
                        state.copy(inStoreOrders = orders.toList())
                    }
                }
            } catch (e: RuntimeException) {
                // no op
            }
        }

        // Launched after the collectors, but all three launches run concurrently, so their state
        // updates may land in any order.
        getG9Data()

        initUiState()
    }


    /**
     * A Compose State, so reading its value during composition recomposes when the delivery
     * notification manager changes it.
     */
    val notificationStatus: State<PushNotificationStatus> get() = deliveryNotificationsManager.status

    /**
     * Has a side effect: when the remote flag is off it marks phone, mail and WA as NOT_AVAILABLE
     * before returning false, so callers need not reset those states themselves.
     */
    private fun isG9Enabled(): Boolean {
        return if (g9EnquiresEnabled.isEnabled()) {
            true
        } else {
            _uiState.update { state ->
                state.copy(
                    g9PhoneStatus = G9Status.NOT_AVAILABLE,
                    g9EmailStatus = G9Status.NOT_AVAILABLE,
                    g9WAStatus = G9Status.NOT_AVAILABLE
                )
            }
            false
        }
    }

    fun openContactUsWebPage(context: Context) {
        // The URL path is built from the raw injected country and language codes, not the values
        // returned by getCountry and getLanguage.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.brand-store.example/$country/$language/st/contact-us")
            )
        )
    }

    /**
     * Does nothing when the feature flag is off; otherwise the fetch runs on ioDispatcher and any
     * failure is absorbed by g9Handler.
     */
    private fun getG9Data() {
        if (isG9Enabled()) {
            viewModelScope.launch(ioDispatcher + g9Handler) {
                g9Channels = getDataUseCase.invoke(language, country)

                // A null result means no channels at all, so every contact state becomes
                // NOT_AVAILABLE.
                if (g9Channels == null) {
                    _uiState.update { state ->
                        state.copy(
                            g9PhoneStatus = G9Status.NOT_AVAILABLE,
                            g9EmailStatus = G9Status.NOT_AVAILABLE,
                            g9WAStatus = G9Status.NOT_AVAILABLE
                        )
                    }
                } else {
                    val phone = g9Channels?.phone
                    val mail = g9Channels?.mail
                    val WA = g9Channels?.whatsApp
                    // Each channel is AVAILABLE only if present; for example phone and mail
                    // present but no WA gives AVAILABLE, AVAILABLE, NOT_AVAILABLE, and the
                    // availability text comes from the phone channel or keeps the previous value
                    // when there is no phone.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            g9PhoneStatus = if (phone != null) G9Status.AVAILABLE else G9Status.NOT_AVAILABLE,
                            g9EmailStatus = if (mail != null) G9Status.AVAILABLE else G9Status.NOT_AVAILABLE,
                            g9WAStatus = if (WA != null) G9Status.AVAILABLE else G9Status.NOT_AVAILABLE,
                            timeAvailabilityDescription = phone?.description
                                ?: state.timeAvailabilityDescription
                        )
                    }
                }
            }
        }
    }

    private fun initUiState() {
        viewModelScope.launch(ioDispatcher) {
            // Only the two sign-in failures are treated as a signed-out user; any other exception
            // is rethrown rather than absorbed.
            val userData = try {
                signInUseCase.getUserData()
            } catch (e: Throwable) {
                if (e is GetUserDataException || e is SignInUseCaseNetworkException) {
                    null
                } else {
                    throw e
                }
            }
            // Without an email, hasSeenInStoreInfo keeps whatever default MyOrdersUiState holds.
            userData?.email?.let { email ->
                val value = myOrderLocalStorage.hasUserSeenInStoreInfo(email)
                _uiState.update { state ->
                    state.copy(
                        inStoreInfoSeen = value
                    )
                }
            }
        }
    }

    /**
     * Only records the index in state; no loading is triggered here.
     */
    fun moveOnlineOrdersToIndex(index: Int) {
        _uiState.update { state ->
            state.copy(
                currentOnlineOrderIndex = index
            )
        }
    }

    fun moveInStoreOrdersToIndex(index: Int) {
        _uiState.update { state ->
            state.copy(
                currentInStoreOrderIndex = index
            )
        }
    }

    fun retryOnline() {
        // Clearing the list error first lets the handler treat a repeated failure as new, so it is
        // tracked again and the error set is rebuilt.
        _uiState.update { state ->
            state.copy(
                ordersErrors = state.ordersErrors.removeErrors(ONLINE_LIST_ERROR)
            )
        }
        viewModelScope.launch(ioDispatcher + getErrorHandler(ONLINE_LIST_ERROR)) {
            loadNext()
            // Reached only when loadNext succeeds, so a failed retry does not refetch contact
            // channels.
            if (isG9Enabled() && !_uiState.value.isG9Available) {
                getG9Data()
            }
        }
    }

    /**
     * Mirrors retryOnline for in-store orders, clearing and reporting IN_STORE_LIST_ERROR.
     */
    fun retryInStore() {
        _uiState.update { state ->
            state.copy(
                ordersErrors = state.ordersErrors.removeErrors(IN_STORE_LIST_ERROR)
            )
        }
        viewModelScope.launch(ioDispatcher + getErrorHandler(IN_STORE_LIST_ERROR)) {
            loadInStoreOrderNext()
            if (isG9Enabled() && !_uiState.value.isG9Available) {
                getG9Data()
            }
        }
    }

    fun loadOnlineOrdersNextPage() {
        // A failure here marks both the detail and the list error for online orders, since the
        // same page feeds both views.
        viewModelScope.launch(
            ioDispatcher + getErrorHandler(
                ONLINE_DETAIL_ERROR,
                ONLINE_LIST_ERROR
            )
        ) {
            loadNext()
        }
    }

    fun loadInStoreOrdersNextPage() {
        // Marks both in-store errors on failure, like the online variant.
        viewModelScope.launch(
            ioDispatcher + getErrorHandler(
                IN_STORE_LIST_ERROR,
                IN_STORE_DETAIL_ERROR
            )
        ) {
            loadInStoreOrderNext()
        }
    }

    /**
     * Persists the seen flag per email but does not update hasSeenInStoreInfo in the current
     * state.
     */
    fun setInStoreInfoAsSet() {
        viewModelScope.launch(ioDispatcher) {
            val userData = try {
                signInUseCase.getUserData()
            } catch (e: Throwable) {
                if (e is GetUserDataException || e is SignInUseCaseNetworkException) {
                    null
                } else {
                    throw e
                }
            }
            userData?.email?.let { email ->
                myOrderLocalStorage.setUserSeenInStoreInfo(email)
            }
        }
    }

    fun configureAnalytics() {
        // Sent before the user lookup, so Setup always precedes Username.
        sendAnalytics(Setup)
        // Runs with g9Handler, so the rethrown unexpected errors below are absorbed and no
        // Username event is sent for them.
        viewModelScope.launch(mainDispatcher + g9Handler) {
            val userData = try {
                signInUseCase.getUserData()
            } catch (e: Throwable) {
                if (e is GetUserDataException || e is SignInUseCaseNetworkException) {
                    null
                } else {
                    throw e
                }
            }
            // A signed-out user or one without a customer id is tracked with an empty user name.
            sendAnalytics(
                Username(
                    id = userData?.customerId ?: ""
                )
            )
        }
    }

    fun sendAnalytics(event: MyOrdersAnalyticsEvent, source: MyOrdersAnalyticsEventSource? = null) {
        analyticsManager.track(event, source)
    }

    /**
     * Returns null when no WA channel is loaded, letting the caller hide the action; the check
     * happens now, while openWALink reads g9Channels again when the returned function runs.
     */
    fun getOpenWAFunctionIfAvailable(context: Context, orderId: String? = null, productSku: String? = null): (() -> Unit)? =
        if (g9Channels?.whatsApp != null) {
            {
                openWALink(context, orderId, productSku, areRecommendationsEnabled)
            }
        } else null

    /**
     * Returns null when no mail channel is loaded; the returned action tracks the tap and then
     * navigates, doing nothing beyond tracking when navigator is null.
     */
    fun getOnEmailUsPressedIfAvailable(navigator: DestinationsNavigator?, orderId: String? = null, productSku: String? = null): (() -> Unit)? =
        if (g9Channels?.mail != null) {
            {
                sendAnalytics(EmailUsG9ByMailAction(orderId, productSku, areRecommendationsEnabled), DetailView)
                navigator?.navigate(G9ByMailRouteDestination(orderId, productSku))
            }
        } else null

    private fun openWALink(context: Context, orderId: String? = null, productSku: String? = null, areRecommendationsSuggested: Boolean) {
        // Uses the channel URL only when its type is ChannelType.WhatsApp; any other type or a
        // missing channel yields an empty string.
        val preFillMessage = (g9Channels?.whatsApp?.type as? ChannelType.WhatsApp)?.url ?: ""
        sendAnalytics(CallUsG9WhatsappLinkAction(orderId, productSku, areRecommendationsSuggested), DetailView)
        Utils.openExternalUrl(
            preFillMessage,
            context
        )
    }

    /**
     * Clears the previous detail error so a new failure is reported again, then asks the paginator
     * for that order's details, whose result reaches the state through the ordersFlow collector.
     */
    fun loadItemDetails(onlineOrderItemModel: OnlineOrderItemModel) {
        _uiState.update { state ->
            state.copy(
                ordersErrors = state.ordersErrors.removeErrors(ONLINE_DETAIL_ERROR)
            )
        }
        viewModelScope.launch(ioDispatcher + getErrorHandler(ONLINE_DETAIL_ERROR)) {
            onlineOrderPaginator.loadOrderDetails(onlineOrderItemModel.orderId)
        }
    }

    /**
     * Same flow as loadItemDetails for in-store orders and IN_STORE_DETAIL_ERROR.
     */
    fun loadInStoreItemDetails(inStoreOrderItemModel: InStoreOrderItemModel) {
        _uiState.update { state ->
            state.copy(
                ordersErrors = state.ordersErrors.removeErrors(IN_STORE_DETAIL_ERROR)
            )
        }
        viewModelScope.launch(ioDispatcher + getErrorHandler(IN_STORE_DETAIL_ERROR)) {
            inStoreOrdersPaginator.loadOrderDetails(inStoreOrderItemModel.orderId)
        }
    }

    /**
     * If loadNextPage throws, the reset below is skipped; the error handler of the calling
     * coroutine then sets isLoading back to false.
     */
    private suspend fun loadNext() {
        _uiState.update { state ->
            state.copy(isLoading = true)
        }
        onlineOrderPaginator.loadNextPage()
        _uiState.update { state ->
            state.copy(isLoading = false)
        }
    }

    /**
     * Shares the isLoading flag with online paging, so overlapping loads of both kinds can clear
     * each other's spinner.
     */
    private suspend fun loadInStoreOrderNext() {
        _uiState.update { state ->
            state.copy(isLoading = true)
        }
        inStoreOrdersPaginator.loadNextPage()
        _uiState.update { state ->
            state.copy(isLoading = false)
        }
    }

    fun onProductPressed(orderRecommendation: OrderRecommendation) {
        // Passes the recommendation's style code and relative URL together with default UTM
        // parameters tagged "app_recommended" for the current language.
        moduleMediator.onProductCellPressed(
            styleCode = orderRecommendation.styleCode,
            itemUrl = orderRecommendation.url,
            localUtms = com.zentaro.core_common.Utils.getDefaultUtms(
                language = language,
                campaign = "app_recommended"
            )
        )
    }

    fun getUserName(): String {
        // Gives an empty string when no profile is stored or it has no first name.
        return MyAccountUtils.shared.loadUserProfile()?.firstName.orEmpty()
    }

    fun callSupport(context: Context) {
        // Falls back to an empty number when no phone channel is loaded or its type is not
        // ChannelType.Phone; the tap is tracked before the dialer opens.
        val phoneNumber = (g9Channels?.phone?.type as? ChannelType.Phone)?.phoneNumber ?: ""
        sendAnalytics(ContactUsLinkAction(), DetailView)
        com.zentaro.core_common.Utils.openPhoneDial(context, phoneNumber)
    }

    fun isProductPriceVisibleInGrid() = RemoteConfig.shared.isProductPriceVisibleInProductGrid()
    //region addAnalytics
    fun sendProductDetailSwipeActionAnalytics() {
        // The count is null when the online list has not been set.
        sendAnalytics(ProductDetailSwipedAction(uiState.value.onlineOrders?.size))
    }

    fun sendUserLeftScreenAnalytics(duration: Int, orderType: OrderType) {
        // Duration is passed through unchanged together with the order type's analytics key.
        sendAnalytics(UserLeftDetailPage(duration, orderType.getAnalyticKey()), DetailView)
    }

    fun sendProductDetailView(item: OrderItemModel, index: Int, orderType: OrderType) {
        // Only the ENABLED status is tracked as "authorized"; every other notification status
        // becomes "denied".
        sendAnalytics(
            ProductDetailView(
                selectedIndex = index,
                totalProductCount = uiState.value.onlineOrders?.size,
                notificationStatus = if (notificationStatus.value == ENABLED) "authorized" else "denied",
                productSku = item.styleCode,
                orderId = item.id,
                productStatus = item.deliveryStatus?.status?.name,
                deliveryDate = parseDate(item.deliveryStatus?.promisedDate),
                deliveryDateShiftIndex = getDateShiftIndex(item),
                orderType = orderType.getAnalyticKey()
            ), DetailView
        )
    }

    fun sendContactUs() {
        sendAnalytics(ContactUsLinkAction(), DetailView)
    }

    fun sendOrderNumberClickedAnalytic() {
        sendAnalytics(OrderIdCopiedAction, DetailView)
    }

    /**
     * Returns a new set and leaves the receiver untouched, so the state copy never shares a
     * mutable set with the previous state.
     */
    private fun Set<OrdersErrorStatus>.addErrors(vararg errors: OrdersErrorStatus): Set<OrdersErrorStatus> {
        val set = toMutableSet()
        set.addAll(errors.toSet())
        return set
    }

    /**
     * Also returns a new set; removing an error that is absent yields an equal set, which
     * StateFlow treats as no change.
     */
    private fun Set<OrdersErrorStatus>.removeErrors(vararg errors: OrdersErrorStatus): Set<OrdersErrorStatus> {
        val set = toMutableSet()
        set.removeAll(errors.toSet())
        return set
    }

    /**
     * Builds a handler that records the given statuses when the launched coroutine fails;
     * analytics fire only for statuses not already present.
     */
    private fun getErrorHandler(vararg errorStatus: OrdersErrorStatus): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, exception ->
            val startingErrors = _uiState.value.ordersErrors

            exception.printStackTrace()

            // Example: current errors {ONLINE_LIST_ERROR} and statuses ONLINE_DETAIL_ERROR and
            // ONLINE_LIST_ERROR give {both}, and only ONLINE_DETAIL_ERROR is tracked below.
            val errorsUpdated = _uiState.value.ordersErrors
                .addErrors(*errorStatus)

            errorsUpdated
                .filter { startingErrors.contains(it).not() }
                .forEach {
                    // Used as an expression over the enum, so the compiler requires a branch for
                    // every OrdersErrorStatus value; a new value will not build until it is mapped
                    // here.
                    val (orderType, viewType) = when (it) {
                        IN_STORE_DETAIL_ERROR -> IN_STORE to DETAIL
                        IN_STORE_LIST_ERROR -> IN_STORE to LIST
                        ONLINE_DETAIL_ERROR -> ONLINE to DETAIL
                        ONLINE_LIST_ERROR -> ONLINE to LIST
                    }
                    // An exception without a message is tracked with an empty error text.
                    sendAnalytics(
                        FailureProductsView(
                            error = exception.message ?: "",
                            orderType = orderType.getAnalyticKey(),
                            viewType = viewType.getAnalyticKey()
                        ),
                    )
                }

            // Clears isLoading as well, since a failed load exits before its own reset.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    ordersErrors = state.ordersErrors.addErrors(*errorStatus),
                )
            }
        }
    }
    //endregion
}
