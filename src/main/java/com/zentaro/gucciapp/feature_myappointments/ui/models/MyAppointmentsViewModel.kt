/*
 * Loads the user's appointments when created and turns each one into display strings, publishing
 * loading, error and data through one state flow. getMyAppointments calls the use case on the IO
 * dispatcher, formats dates and store addresses with the private helpers, logs the count and then
 * replaces the state. Any exception goes to handler instead. The start destination and loading
 * flag are both derived from this same state.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.address.AddressToken
import com.zentaro.address.LocalizedPostalAddress
import com.zentaro.appointments.data.model.StoreAddress
import com.zentaro.appointments.domain.MyAppointmentsUseCase
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsEvents
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.DirectionDestination
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.MyAppointmentsPageRouteDestination
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.NoAppointmentsRouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyAppointmentsViewModel @Inject constructor(
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val useCase: MyAppointmentsUseCase,
    private val analyticsTracker: MyAppointmentsAnalyticsTracker,
) : ViewModel() {
    /**
     * Starts as loading with an empty list, so the list stays empty until the first fetch
     * finishes.
     */
    private val _uiState: MutableStateFlow<MyAppointmentsUIState> =
        MutableStateFlow(MyAppointmentsUIState(isLoading = true, hasError = false, appointmentsList = emptyList()))
    val uiState: StateFlow<MyAppointmentsUIState> = _uiState.asStateFlow()

    /**
     * Emits on every state change. The list is empty while loading and after an error, so this
     * also gives NoAppointmentsRouteDestination in those cases and is only meaningful once
     * isLoading is false.
     */
    val getStartDestination: Flow<DirectionDestination> =
       _uiState.map { it -> if (it.appointmentsList.isEmpty()) NoAppointmentsRouteDestination else MyAppointmentsPageRouteDestination}
    val isLoading: Flow<Boolean> =
        _uiState.map { it -> it.isLoading }

    /**
     * Catches any exception thrown in the fetch coroutine, from the call or from the mapping, and
     * clears the list so no partial data is shown.
     */
    val handler = CoroutineExceptionHandler { _, _ ->
        _uiState.update { it.copy(isLoading = false, hasError = true, appointmentsList = emptyList()) }
    }

    init {
        getMyAppointments()
    }

    fun isChineseLanguage() = language == "zh"

    fun getMyAppointments() {
        // Runs on the injected IO dispatcher; update is atomic, so collectors see each state
        // whole.
        viewModelScope.launch(ioDispatcher + handler) {
            val response = useCase.getMyAppointments(country, language)
            // A missing or unparseable date yields empty strings for day, month and weekday. The
            // time is the two preformatted values joined by " - ".
            val appointmentsList = response.appointments.map {
                MyAppointment(
                    myAppointmentDate = MyAppointmentDate(
                        monthDate = getDateListFromDate(it.appointmentDate, language)?.first ?: "",
                        month = getDateListFromDate(it.appointmentDate, language)?.second ?: "",
                        weekDay = getDateListFromDate(it.appointmentDate, language)?.third ?: "",
                        weekTimeAvailability = "${it.appointmentStartTimeFormatted} - ${it.appointmentEndTimeFormatted}",
                    ),
                    myAppointmentsStatus = it.appointmentStatus,
                    myAppointmentType = it.appointmentType,
                    storeName = it.storeName,
                    storeAddress = it.storeAddress.asString(),
                )
            }
            // Logged before the state update, and also when the list is empty, with the count as
            // text, e.g. "0".
            logMyAppointmentsWithSomeRequests(appointmentsList.size.toString())
            _uiState.update {
                it.copy(isLoading = false, hasError = false, appointmentsList = appointmentsList)
            }
        }
    }

    fun logAnalyticsEvent(
        event: MyAppointmentsAnalyticsEvents,
    ) {
        analyticsTracker.track(event)
    }

    //Utils
    private fun parseDate(date: String?): LocalDate? =
        date?.let { runCatching { LocalDate.parse(it.substringBefore("T")) }.getOrNull() }

    /**
     * parseDate keeps the text before "T" and parses it as an ISO date, so null or bad input gives
     * null here. A formatting failure also gives null. Example: language "en", the fifth of March,
     * a Tuesday, gives ("05", "Mar", "Tuesday").
     */
    private fun getDateListFromDate(
        date: String?,
        languageCode: String,
    ): Triple<String, String, String>? =
        parseDate(date)?.let { parsedDate ->
            runCatching {
                val style = TextStyle.FULL
                val locale = Locale(languageCode)
                val day = String.format("%02d", parsedDate.dayOfMonth)
                // Keeps the first three characters of the full name, lowercases it and capitalises
                // the first letter, e.g. "March" becomes "Mar".
                val month = parsedDate.month.getDisplayName(style, locale)
                    .take(3)
                    .lowercase()
                    .replaceFirstChar { it.uppercase() }
                val dayOfWeek = parsedDate.dayOfWeek.getDisplayName(style, locale)
                    .lowercase()
                    .replaceFirstChar { it.uppercase() }

                Triple(day, month, dayOfWeek)
            }.getOrNull()
        }

    /**
     * state fills both the State and Province tokens. The tokens and the uppercased country code
     * go to LocalizedPostalAddress, and its text form is returned.
     */
    private fun StoreAddress.asString(): String {
        val map = mapOf(
            AddressToken.City to this.city,
            AddressToken.State to this.state,
            AddressToken.Address1 to this.addressLine1,
            AddressToken.AddressNum to this.addressNum,
            AddressToken.PostalCode to this.postalCode,
            AddressToken.Province to this.state,
            AddressToken.Country to this.countryName
        )
        return LocalizedPostalAddress(map, this.country.uppercase()).toString()
    }

    //Analytics
    private fun logMyAppointmentsWithSomeRequests(numberOfRequests: String) {
        analyticsTracker.track(
            MyAppointmentsAnalyticsEvents.MyAppointmentsWithSomeRequests(numberOfRequests)
        )
    }
}
