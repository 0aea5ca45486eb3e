/*
 * Turns a content id and a type string into a ContentFragment and hands it to a completion
 * callback. For the downloadable types (home, tryOn, runway, podcast) it reads the matching
 * repository, refreshes it from the network on a background coroutine when the caller forces it or
 * the item is missing, then maps the stored entity to a model and picks a fragment from the
 * model's page template. Native ids go through NativeContentType to fixed fragments. Embedded
 * pages may instead open an external URL, broadcast PROMPT_MY_ACCOUNT, or call back into
 * getContent for the linked content. Depending on the path, the completion runs on the caller's
 * thread, on a background coroutine thread, or posted to the main looper.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.data.entities.HomeContentEntity
import com.zentaro.gucciapp.data.entities.PodcastEntity
import com.zentaro.gucciapp.data.entities.TryOnEntity
import com.zentaro.gucciapp.data.repo.home.ContentsRepository
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
import com.zentaro.gucciapp.legacy.utils.Utils
import com.zentaro.gucciapp.ui.ace.AceShootFragment
import com.zentaro.gucciapp.ui.alchemist.AlchemistCombineFragmentV3
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesShootFragment
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.imagetracking.ArImageTrackingFragment
import com.zentaro.gucciapp.ui.memoire.MemoireShootFragment
import com.zentaro.gucciapp.ui.photobooth.PhotoboothFragment
import com.zentaro.gucciapp.ui.places.gallery.PlacesVideoFragment
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment
import com.zentaro.gucciapp.ui.runway.coordinator.RunwayCoordinatorFragment
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerMainFragment
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerTeaserFragment
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment
import com.zentaro.gucciapp.ui.wallpapers.WallpapersFragmentCompose
import com.zentaro.gucciapp.ui.web.WebViewFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the repositories and the application context and keeps no mutable state of its own, so
 * concurrent calls share only the repositories.
 */
@Singleton
class ContentManager @Inject constructor(
    private val homeContentsRepository: ContentsRepository,
    private val tryOnRepository: TryOnRepository,
    private val runwayRepository: RunwayRepository,
    private val podcastRepository: PodcastRepository,
    @ApplicationContext private val context: Context
) {
    /**
     * Dispatches on the type string. A type matching no branch falls through the when, and
     * completion is never called. The native, genericArShoes and arImageTracking results are
     * delivered synchronously on the caller's thread; the others are delivered later from
     * coroutines.
     */
    fun getContent(
        id: String,
        type: String,
        options: Map<String, Any?>,
        updateList: Boolean = false,
        completion: (content: ContentFragment) -> Unit
    ) {
        // Only getContent accepts plain "fashion"; contextExists, isDownloadableContent and
        // getLocalContent list only "fashion section" and "liveShow".
        when (type) {
            "fashion", "fashion section", "liveShow" -> getRunwayContent(id, updateList, completion)
            "native" -> {
                // The id is read as a NativeContentType raw value, and unknown ids become WEBVIEW.
                // An unknown id with no "url" option therefore yields null, and no callback is
                // made.
                val content = getNativeContent(NativeContentType.from(id), options)
                if (content != null) {
                    completion(content)
                }
            }
            "podcast" -> getPodcastContent(id, updateList, completion)
            "home" -> getHomeContent(id, updateList, completion)
            "genericArShoes" -> {
                completion.invoke(GenericArShoesShootFragment.newInstance(id))
            }
            "category" -> {
                // Only sends a broadcast; no fragment is produced, so completion is never called
                // for "category".
                handleMacroCategoryOpening(id)
            }
            "tryOn" -> getTryOnContent(id, updateList, completion)
            "arImageTracking" -> {
                ArImageTrackingFragment.newInstance(id).apply {
                    // When the tracking screen reports native content, it pops itself off the back
                    // stack before opening the new content, so the new screen replaces it rather
                    // than stacking on top. If MainActivity.getInstance() is null, nothing
                    // happens.
                    nativeContentHandler = { content, type, options ->
                        MainActivity.getInstance()?.apply {
                            supportFragmentManager.popBackStack()
                            openContent(content, type, options)
                        }
                    }
                    completion(this)
                }
            }
        }
    }

    /**
     * Returns the cached repository item for the type, or null when none exists or the type is
     * unsupported. The result is meant to be passed back as the content argument of
     * getLocalContent with the same type.
     */
    fun contextExists(id: String, type: String): Any? {
         return when (type) {
             "podcast" -> podcastRepository.getById(id).firstOrNull()
             "home" -> homeContentsRepository.getById(id).firstOrNull()
             "tryOn" -> tryOnRepository.getByType(id).firstOrNull()
             "fashion section", "liveShow" -> runwayRepository.getById(id)
             else -> null
        }
    }

    /**
     * Lists the same types that contextExists and getLocalContent handle.
     */
    fun isDownloadableContent(type: String): Boolean {
        return listOf("fashion section", "home", "liveShow", "podcast", "tryOn").contains(type)
    }

    /**
     * Precondition: content must be the object contextExists returned for this type. A mismatched
     * object throws ClassCastException, and a null toModel() result throws at the !!. An unlisted
     * type does nothing.
     */
    fun getLocalContent(
        content: Any,
        contentId: String,
        type: String,
        completion: (content: ContentFragment) -> Unit
    ) {
        when (type) {
            "podcast" -> getLocalPodcastContent((content as PodcastEntity).toModel()!!, completion)
            "home" -> getLocalHomeContent((content as HomeContentEntity).toModel()!!, completion)
            "tryOn" -> getLocalTryOnContent((content as TryOnEntity).toModel()!!, contentId, completion)
            "fashion section", "liveShow" -> getLocalRunwayContent((content as FashionSectionModel), completion)
        }
    }

    /**
     * Refreshes only when updateList is set or the item is not cached, then reads it again. If it
     * is still absent after the refresh, completion is never called.
     */
    fun getHomeContent(
        id: String,
        updateList: Boolean = false,
        completion: (content: ContentFragment) -> Unit
    ) {
        // Each call creates a new unscoped IO scope, and nothing here cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            if (updateList || homeContentsRepository.getById(id).firstOrNull() == null) {
                // The refresh is keyed by country, language and the stored profile e-mail, which
                // is null when loadUserProfile returns no profile.
                homeContentsRepository.refresh(
                    Language.getCountry(context),
                    Language.getLanguage(context),
                    MyAccountUtils.shared.loadUserProfile()?.email
                )
            }

            homeContentsRepository.getById(id).firstOrNull()?.toModel()?.let {
                getLocalHomeContent(it, completion)
            }
        }
    }

    /**
     * A fire-and-forget refresh with no callback; callers later read the result through
     * getHomeContentById or getHomeContent.
     */
    fun getHomeContents() {
        CoroutineScope(Dispatchers.IO).launch {
            homeContentsRepository.refresh(
                Language.getCountry(context),
                Language.getLanguage(context),
                MyAccountUtils.shared.loadUserProfile()?.email
            )
        }
    }

    /**
     * Completion is called on the current thread, which is the IO thread when reached from
     * getHomeContent.
     */
    private fun getLocalHomeContent(content: HomeContentModel, completion: (ContentFragment) -> Unit) {
        val contentFragment: ContentFragment?

        when {
            content.pageTemplate == HomeContentModel.PageTemplate.Photobooth.value -> {
                contentFragment = getNativeContent(NativeContentType.PHOTOBOOTH, mapOf())
            }
            content.pageTemplate == HomeContentModel.PageTemplate.Wallpapers.value -> {
                contentFragment = getNativeContent(NativeContentType.WALLPAPERS, mapOf())
            }
            content.pageTemplate == HomeContentModel.PageTemplate.Embedded.value -> {
                // Only the first CTA is considered; any later ones are ignored.
                val cta = content.subContent?.subContentLocalized?.ctas?.firstOrNull()
                // The order of checks matters. The account lock is checked before everything else,
                // so locked content never opens externally, and openExternal wins over
                // openInternal.
                when {
                    cta == null ->
                        contentFragment = null
                    cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(this.context) -> {
                        LocalBroadcastManager
                            .getInstance(this.context)
                            .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
                        contentFragment = null
                    }
                    cta.openExternal -> {
                        cta.url?.let {
                            Utils.openExternalUrl(it, this.context)
                        }
                        contentFragment = null
                    }
                    // A CTA that is neither external nor internal opens in the in-app web view. A
                    // null url makes getNativeContent return null, so no callback is made.
                    !cta.openInternal -> {
                        contentFragment = getNativeContent(
                            NativeContentType.WEBVIEW,
                            hashMapOf("url" to cta.url)
                        )
                    }
                    // The linked content is resolved through getContent, and its result is posted
                    // to the main looper. contentFragment stays null so completion is not called a
                    // second time below. A null type matches no getContent branch, so no callback
                    // is made.
                    cta.internalContent != null -> {
                        getContent(
                            id = cta.internalContent?.element ?: "",
                            type = cta.internalContent?.type ?: "",
                            options = mapOf()
                        ) {
                            Handler(Looper.getMainLooper()).post {
                                completion(it)
                            }
                        }
                        contentFragment = null
                    }
                    else -> {
                        contentFragment = null
                    }
                }
            }
            else -> {
                contentFragment = HomeContentFragment.newInstance(content.id ?: "")
            }
        }

        // Analytics is logged for every template, even when no fragment results. An empty pageName
        // counts as missing; for example, pageName "" with internalTitle "Spring" logs "Spring".
        AnalyticsUtils.shared.logNavigationEvent(
            content.pageName.takeUnless { it.isNullOrEmpty() } ?: content.internalTitle ?: ""
        )

        contentFragment?.let { completion(it) }
    }

    /**
     * Looks the item up by type, so id is a try-on type. Unlike home, the refresh sends only
     * country and language, and the work runs in GlobalScope on the default dispatcher.
     */
    fun getTryOnContent(
        id: String,
        updateList: Boolean = false,
        completion: (content: ContentFragment) -> Unit
    ) {
        GlobalScope.launch {
            if (updateList || tryOnRepository.getByType(id).firstOrNull() == null) {
                tryOnRepository.refresh(
                    Language.getCountry(context),
                    Language.getLanguage(context)
                )
            }
            val content = tryOnRepository.getByType(id).firstOrNull()

            content?.toModel()?.let { getLocalTryOnContent(it, id, completion) }
        }
    }

    /**
     * Uses the same template and CTA rules as getLocalHomeContent, with three differences:
     * analytics is logged before the fragment is chosen, the default fragment gets the lookup id
     * rather than a content id, and the result is posted to the main looper.
     */
    private fun getLocalTryOnContent(
        content: TryOnModel,
        id: String,
        completion: (content: ContentFragment) -> Unit
    ) {
        (content.pageName.takeUnless { it.isNullOrEmpty() } ?: content.type)?.let {
            AnalyticsUtils.shared.logNavigationEvent(it)
        }

        val contentFragment: ContentFragment?

        when {
            content.pageTemplate == HomeContentModel.PageTemplate.Photobooth.value -> {
                contentFragment = getNativeContent(NativeContentType.PHOTOBOOTH, mapOf())
            }
            content.pageTemplate == HomeContentModel.PageTemplate.Wallpapers.value -> {
                contentFragment = getNativeContent(NativeContentType.WALLPAPERS, mapOf())
            }
            content.pageTemplate == HomeContentModel.PageTemplate.Embedded.value -> {
                val cta = content.subContent?.subContentLocalized?.ctas?.firstOrNull()
                when {
                    cta == null ->
                        contentFragment = null
                    // Locked content sends the account prompt broadcast and produces no fragment,
                    // exactly as in the home flow.
                    cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(this.context) -> {
                        LocalBroadcastManager
                            .getInstance(this.context)
                            .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
                        contentFragment = null
                    }
                    cta.openExternal -> {
                        cta.url?.let {
                            Utils.openExternalUrl(it, this.context)
                        }
                        contentFragment = null
                    }
                    !cta.openInternal -> {
                        contentFragment = getNativeContent(
                            NativeContentType.WEBVIEW,
                            hashMapOf("url" to cta.url)
                        )
                    }
                    // Recurses into getContent and posts the linked result to the main looper.
                    // contentFragment stays null so completion is not called twice.
                    cta.internalContent != null -> {
                        getContent(
                            id = cta.internalContent?.element ?: "",
                            type = cta.internalContent?.type ?: "",
                            options = mapOf()
                        ) {
                            Handler(Looper.getMainLooper()).post {
                                completion(it)
                            }
                        }
                        contentFragment = null
                    }
                    else -> {
                        contentFragment = null
                    }
                }
            }
            else -> {
                // Receives the try-on type used for the lookup, not an id taken from the model.
                contentFragment = TryOnContentFragment.newInstance(id)
            }
        }

        contentFragment?.let {
            Handler(Looper.getMainLooper()).post { completion(it) }
        }
    }

    fun getRunwayContent(
        id: String,
        updateList: Boolean = false,
        completion: (content: ContentFragment) -> Unit
    ) {
        GlobalScope.launch {
            // getById here returns the model itself, which is nullable rather than a list, so null
            // means not cached. The refresh is keyed by country only.
            if (updateList || runwayRepository.getById(id) == null) {
                runwayRepository.refresh(Language.getCountry(context))
            }

            // Completion runs directly on the GlobalScope thread, without being posted to the main
            // looper.
            runwayRepository.getById(id)?.let { getLocalRunwayContent(it, completion) }
        }
    }

    private fun getLocalRunwayContent(
        content: FashionSectionModel,
        completion: (content: ContentFragment) -> Unit
    ) {
        // Content without an id produces no analytics and no callback.
        val contentId = content.id ?: return

        (content.pageName.takeUnless { it.isNullOrEmpty() } ?: content.internalTitle)?.let {
            AnalyticsUtils.shared.logNavigationEvent(it)
        }
        completion(RunwayCoordinatorFragment.newInstance(contentId))
    }

    /**
     * Refreshes only when updateList is set or the podcast is not cached. If it is still absent
     * after the refresh, completion is never called.
     */
    private fun getPodcastContent(
        id: String,
        updateList: Boolean = false,
        completion: (content: ContentFragment) -> Unit
    ) {
        GlobalScope.launch {
            if (updateList || podcastRepository.getById(id).firstOrNull() == null) {
                podcastRepository.refresh(Language.getCountry(context))
            }

            podcastRepository.getById(id).firstOrNull()?.toModel()?.let { getLocalPodcastContent(it, completion) }
        }
    }

    private fun getLocalPodcastContent(
        content: PodcastModel,
        completion: (content: ContentFragment) -> Unit
    ) {
        // The title falls back to content.id. Both the analytics event and the completion run
        // together on the main thread.
        val title = content.pageName.takeUnless { it.isNullOrEmpty() } ?: content.id
        val contentFragment = PodcastContentFragment.newInstance(content.id)

        Handler(Looper.getMainLooper()).post {
            AnalyticsUtils.shared.logNavigationEvent(title)
            completion(contentFragment)
        }
    }

    /**
     * Returns the fragment for a native type, or null. DECOR and MARMONT always return null. ACE
     * and the sneakers types also log navigation events here.
     */
    private fun getNativeContent(
        type: NativeContentType,
        options: Map<String, Any?>
    ): ContentFragment? {
        return when (type) {
            NativeContentType.ACE -> {
                AnalyticsUtils.shared.logNavigationEvent("native-sneakers")
                AceShootFragment.newInstance()
            }
            NativeContentType.DECOR -> null
            NativeContentType.ALCHEMIST -> {
                // A contentId option that is missing or not a String becomes an empty id.
                AlchemistCombineFragmentV3.newInstance(options["contentId"] as? String ?: "")
            }
            NativeContentType.MARMONT -> null
            NativeContentType.MEMOIRE -> MemoireShootFragment.newInstance()
            NativeContentType.PHOTOBOOTH -> PhotoboothFragment.newInstance()
            NativeContentType.WALLPAPERS -> WallpapersFragmentCompose.newInstance()
            NativeContentType.PLACES -> PlacesListFragment.newInstance()
            NativeContentType.WEBVIEW -> {
                val url = options["url"] as? String
                if (url != null) {
                    // Any url whose text ends in "mp4", for example "clip.mp4", opens in the video
                    // player, and the web view options are ignored.
                    if (url.endsWith("mp4")) {
                        PlacesVideoFragment.newInstance(url, null)
                    } else {
                        // Options of the wrong runtime type fall back to defaults. For example, a
                        // backgroundColor given as a Long fails the Int cast and becomes null.
                        val withGrayBar = options["withGrayBar"] as? Boolean ?: false
                        val backgroundColor = options["backgroundColor"] as? Int
                        val startHidden = options["startHidden"] as? Boolean ?: false
                        // Templates in the url are replaced using the application context before
                        // the web view gets it.
                        val finalUrl = with(Utils) { url.urlByReplacingTemplates(context) }
                        WebViewFragment.newInstance(
                            finalUrl,
                            withGrayBar = withGrayBar,
                            backgroundColor = backgroundColor,
                            startHidden = startHidden
                        )
                    }
                } else {
                    println("missing url")
                    null
                }
            }
            NativeContentType.SNEAKERS -> {
                // Any option value is accepted through toString; a missing value skips the
                // page-name event.
                val pageName = options["pageName"]?.toString() ?: ""
                if (pageName.isNotEmpty()) {
                    AnalyticsUtils.shared.logNavigationEvent(pageName)
                }
                SneakersCornerMainFragment.newInstance()
            }
            NativeContentType.SNEAKERS_TEASER -> {
                val pageName = options["pageName"]?.toString() ?: ""
                if (pageName.isNotEmpty()) {
                    AnalyticsUtils.shared.logNavigationEvent(pageName)
                }

                // The teaser is logged twice: first the optional page name, then the fixed raw
                // value.
                AnalyticsUtils.shared.logNavigationEvent(type.rawValue)
                SneakersCornerTeaserFragment.newInstance()
            }
        }
    }

    /**
     * The raw values are the strings that native ids and the "native" type carry in getContent.
     */
    enum class NativeContentType(val rawValue: String) {
        ACE("ace"),
        DECOR("decor"),
        ALCHEMIST("alchemist"),
        MARMONT("marmont"),
        MEMOIRE("memoire"),
        PHOTOBOOTH("photobooth"),
        WALLPAPERS("wallpapers"),
        WEBVIEW("webview"),
        PLACES("places"),
        SNEAKERS("sneakersCorner"),
        SNEAKERS_TEASER("sneakersCornerTeaser");

        companion object {
            // Unknown values fall back to WEBVIEW
            fun from(string: String): NativeContentType {
                // WEBVIEW has no branch of its own, so "webview" reaches else and still maps to
                // WEBVIEW. Matching is case-sensitive, so "Ace" also becomes WEBVIEW.
                return when (string) {
                    NativeContentType.ACE.rawValue -> NativeContentType.ACE
                    NativeContentType.DECOR.rawValue -> NativeContentType.DECOR
                    NativeContentType.ALCHEMIST.rawValue -> NativeContentType.ALCHEMIST
                    NativeContentType.MARMONT.rawValue -> NativeContentType.MARMONT
                    NativeContentType.MEMOIRE.rawValue -> NativeContentType.MEMOIRE
                    NativeContentType.PHOTOBOOTH.rawValue -> NativeContentType.PHOTOBOOTH
                    NativeContentType.WALLPAPERS.rawValue -> NativeContentType.WALLPAPERS
                    NativeContentType.PLACES.rawValue -> NativeContentType.PLACES
                    NativeContentType.SNEAKERS.rawValue -> NativeContentType.SNEAKERS
                    NativeContentType.SNEAKERS_TEASER.rawValue -> NativeContentType.SNEAKERS_TEASER
                    else -> NativeContentType.WEBVIEW
                }
            }
        }
    }

    /**
     * Reads the cache synchronously and never refreshes; it returns null when the item is not
     * cached or toModel returns null.
     */
    fun getHomeContentById(contentId: String) = homeContentsRepository.getById(contentId).firstOrNull()?.toModel()

    /**
     * Sends the id in the VALUE extra of an OPEN_MACRO_CATEGORY local broadcast; whichever
     * receiver handles that action does the actual opening.
     */
    private fun handleMacroCategoryOpening(contentId: String) {
        val intent = Intent(Constants.Actions.OPEN_MACRO_CATEGORY)
        intent.putExtra(Constants.Extras.VALUE, contentId)
        LocalBroadcastManager
            .getInstance(context)
            .sendBroadcast(intent)
    }
}
