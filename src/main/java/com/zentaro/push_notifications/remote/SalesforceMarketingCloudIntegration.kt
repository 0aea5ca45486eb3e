/*
 * Connects app events to the Salesforce Marketing Cloud SDK. Login, logout and startup build
 * profile attributes and set the push profile id, while token, message, permission and geofencing
 * calls are forwarded to the SDK's push and region managers. Every SDK call runs inside
 * SFMCSdk.requestSdk, so the work happens in its callback rather than immediately. Startup also
 * installs a notification filter that checks geofence pushes and reports each outcome through the
 * analytics tracker.
 */
package com.zentaro.push_notifications.remote

import android.content.Context
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.RemoteMessage
import com.zentaro.core_common.areNotificationsFullyEnabled
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsEvent.GeoPushSFMCError
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsEvent.GeoPushSFMCSuccess
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker
import com.zentaro.push_notifications.isGeoFence
import com.zentaro.push_notifications.remote.UserStatus.GUEST
import com.zentaro.push_notifications.remote.UserStatus.LOGGED
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier

import java.util.UUID

class SalesforceMarketingCloudIntegration(
    val context: Context,
    private val geoPushSMFCAnalyticsTracker: GeoPushSMFCAnalyticsTracker
) {
    /**
     * The opt-in flag is read from the current notification state. A blank contactId makes no SDK
     * call at all.
     */
    fun onUserLogin(contactId: String, country: String, language: String) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val pushOptIn = notificationManagerCompat.areNotificationsFullyEnabled(context)

        if (contactId.isNotBlank()) {
            Log.d(TAG, "contactId $contactId from Api")
            updateSalesforce(contactId, SalesforceAttributesBuilder()
                .set(LOGGED, pushOptIn)
                .setSubscriberKey(contactId)
                .setLanguage(language)
                .setCountry(country.getCountryForGucciCom())
                .build())
        }
    }

    /**
     * This path sets only attributes, with no SubscriberKey, and never calls setProfileId, so the
     * profile id is left as it was.
     */
    fun onUserLogout(context: Context, country: String, language: String) {
        setGuestAttributes(context, country, language)
    }

    fun onAppStartup(language: String, country: String, context: Context) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                val attributesBuilder = SalesforceAttributesBuilder()
                    .setLanguage(language)
                    .setCountry(country)
                val contactId = it.moduleIdentity.profileId
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                val pushOptIn = notificationManagerCompat.areNotificationsFullyEnabled(context)
                // Chooses the subscriber key and the status. A null or blank profile id gets a new
                // ANON- id and GUEST. An id starting with ANON- stays GUEST, and any other id is
                // LOGGED.
                val subscriberKey = if (contactId.isNullOrBlank()) {
                    val randomContactId = generateRandomContactId()
                    attributesBuilder.set(GUEST, pushOptIn)
                    randomContactId
                } else {
                    if (contactId.startsWith(ANON_PREFIX)) {
                        attributesBuilder.set(GUEST, pushOptIn)
                    } else {
                        attributesBuilder.set(LOGGED, pushOptIn)
                    }
                    contactId
                }
                attributesBuilder.setSubscriberKey(subscriberKey)
                updateSalesforce(subscriberKey, attributesBuilder.build())

                // Decides for each message whether to display it. Non-geofence messages always
                // show. A geofence message shows only when its custom keys hold a String storeJDA
                // and a geoversion equal to CORRECT_GEO_VERSION, and each geofence check records
                // exactly one success or error event. For example, geoversion "v2" records
                // "Geoversion not supported - expected:v1 received:v2" with the storeJDA and hides
                // the message.
                it.notificationManager.setShouldShowNotificationListener {
                    if (it.isGeoFence()) {
                        // Because of the safe cast, a missing key and a non-String value both
                        // count as unavailable.
                        val storeJda = it.customKeys()["storeJDA"] as? String
                        if (storeJda == null) {
                            geoPushSMFCAnalyticsTracker.track(
                                GeoPushSFMCError("storeJDA not available")
                            )
                            false
                        } else {
                            val geoversion = it.customKeys()["geoversion"] as? String
                            if (geoversion == null) {
                                geoPushSMFCAnalyticsTracker.track(
                                    GeoPushSFMCError("Geoversion not available", storeJda))
                                false
                            } else {
                                // expected Geoversion is v1
                                if (geoversion != CORRECT_GEO_VERSION) {
                                    geoPushSMFCAnalyticsTracker.track(
                                        GeoPushSFMCError(
                                            error = "Geoversion not supported - " +
                                                    "expected:$CORRECT_GEO_VERSION received:" +
                                                    geoversion,
                                            geoContentId = storeJda))
                                    false
                                } else {
                                    geoPushSMFCAnalyticsTracker.track(
                                        GeoPushSFMCSuccess(storeJda))
                                    true
                                }
                            }
                        }
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * Passes a new messaging token to the SDK's push manager.
     */
    fun onNewToken(token: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { it.pushMessageManager.setPushToken(token) }
        }
    }

    fun onMessageReceived(message: RemoteMessage) {
        // Messages that are not recognised as Marketing Cloud pushes are not passed on by this
        // method.
        if (isSalesforceMessage(message)) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { it.pushMessageManager.handleMessage(message) }
            }
        }
    }

    /**
     * Passes the permission state to the SDK: true enables push and false disables it.
     */
    fun onPushNotificationPermissionChanged(given: Boolean) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                if (given) {
                    it.pushMessageManager.enablePush()
                } else {
                    it.pushMessageManager.disablePush()
                }
            }
        }
    }

    /**
     * The current geofence state is checked first, so enable or disable is called only when the
     * state actually changes.
     */
    fun setGeofencing(enabled: Boolean) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                val regionMessageManager = it.regionMessageManager

                if (enabled) {
                    if (!regionMessageManager.isGeofenceMessagingEnabled) {
                        regionMessageManager.enableGeofenceMessaging()
                    }
                } else {
                    if (regionMessageManager.isGeofenceMessagingEnabled) {
                        regionMessageManager.disableGeofenceMessaging()
                    }
                }
            }
        }
    }

    fun isSalesforceMessage(message: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }

    private fun setGuestAttributes(context: Context, country: String, language: String) {
        SFMCSdk.requestSdk { sdk ->
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val pushOptIn = notificationManagerCompat.areNotificationsFullyEnabled(context)
            val attributes = SalesforceAttributesBuilder()
                .set(GUEST, pushOptIn)
                .setCountry(country.getCountryForGucciCom())
                .setLanguage(language)
                .build()
            sdk.identity.setProfileAttributes(attributes)
        }
    }

    /**
     * Sets the push module's profile id first and then the attributes, both inside the same SDK
     * callback.
     */
    private fun updateSalesforce(contactId: String, attributes: MutableMap<String, String>) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(mapOf(ModuleIdentifier.PUSH to contactId))
            sdk.identity.setProfileAttributes(attributes)
        }
    }

    /**
     * The ANON- prefix is what startup checks to keep a stored profile id as GUEST.
     */
    private fun generateRandomContactId(): String = ANON_PREFIX + UUID.randomUUID()

    companion object {
        // Only geofence messages carrying exactly this geoversion string are shown.
        const val CORRECT_GEO_VERSION = "v1"
        const val TAG: String = "SaleforceMarketingCloudIntegration"
    }
}

/**
 * Marks generated guest contact ids and is shared by id generation and the startup check.
 */
private const val ANON_PREFIX: String = "ANON-"
private const val SUBSCRIBER_KEY: String = "SubscriberKey"
private const val APP_LANGUAGE: String = "App_Language"
private const val APP_COUNTRY: String = "App_Country"
private const val CUSTOM_ENVIRONMENT: String = "Custom_Environment"
private const val CUSTOM_STATUS: String = "Custom_Status"
