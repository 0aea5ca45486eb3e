/*
 * Stand-in for the Salesforce Marketing Cloud SDK entry point (no registry serves that SDK). It is
 * always ready: requestSdk runs its block at once. identity records the profile ids and attributes
 * the app sets (the push profile id is kept in shared preferences once configure gave a context);
 * mp hands the push module. Nothing is sent anywhere.
 */
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier

class SFMCSdk private constructor() {
    val identity = Identity()
    private val push = PushModule()

    /** Runs [block] with the push module. */
    fun mp(block: (PushModule) -> Unit) = block(push)

    class Identity internal constructor() {
        private val profileIds = mutableMapOf<ModuleIdentifier, String>()
        private val attributes = mutableMapOf<String, String>()

        fun setProfileId(ids: Map<ModuleIdentifier, String>) = synchronized(this) {
            profileIds.putAll(ids)
            ids[ModuleIdentifier.PUSH]?.let { prefs?.edit()?.putString(PUSH_PROFILE_ID, it)?.apply() }
        }

        fun setProfileAttributes(values: Map<String, String>) = synchronized(this) { attributes.putAll(values) }

        fun profileAttributes(): Map<String, String> = synchronized(this) { attributes.toMap() }

        internal fun profileId(module: ModuleIdentifier): String? = synchronized(this) {
            profileIds[module] ?: if (module == ModuleIdentifier.PUSH) prefs?.getString(PUSH_PROFILE_ID, null) else null
        }
    }

    class ModuleIdentity internal constructor(private val identity: Identity) {
        val profileId: String? get() = identity.profileId(ModuleIdentifier.PUSH)
    }

    inner class PushModule internal constructor() {
        val moduleIdentity = ModuleIdentity(identity)
        val notificationManager = NotificationManager()
        val pushMessageManager = PushMessageManager(notificationManager)
        val regionMessageManager = RegionMessageManager()
    }

    companion object {
        private const val PUSH_PROFILE_ID = "push_profile_id"
        private val sdk = SFMCSdk()

        @Volatile
        @JvmStatic
        var appContext: Context? = null
            private set

        @Volatile
        @JvmStatic
        var notificationIcon: Int = android.R.drawable.stat_notify_chat
            private set

        @Volatile
        @JvmStatic
        var launchIntentProvider: ((NotificationMessage) -> Intent?)? = null
            private set

        private val prefs: SharedPreferences?
            get() = appContext?.getSharedPreferences("sfmc_stand_in", Context.MODE_PRIVATE)

        /**
         * Gives the SDK the app's context, the small icon of the notifications it posts and, if
         * wanted, the intent a tap on one opens (default: the app's launch intent).
         */
        @JvmStatic
        @JvmOverloads
        fun configure(context: Context, notificationIconResId: Int, launchIntent: ((NotificationMessage) -> Intent?)? = null) {
            appContext = context.applicationContext
            notificationIcon = notificationIconResId
            launchIntentProvider = launchIntent
        }

        @JvmStatic
        fun requestSdk(ready: (SFMCSdk) -> Unit) = ready(sdk)
    }
}
