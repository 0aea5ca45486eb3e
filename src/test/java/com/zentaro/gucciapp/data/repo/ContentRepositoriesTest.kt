/*
 * For each content area, the test builds the repository from a remote part over RetrofitHelper and
 * the test server and a local part over Realm. It replies canned JSON on the paths the repository
 * calls and checks what the query side reads back. cachedAcrossFailure drives the common path:
 * refresh, read, set down, refresh again, read the same, then clear down so later steps reach the
 * server. Other tests check the requests themselves, taken from the server, and calls that bypass
 * the cache: badges, image streams, chat sessions and events. Contents, arcade games and podcasts
 * read back with the highest index first.
 */
package com.zentaro.gucciapp.data.repo

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.ResultWrapper
import com.zentaro.gucciapp.ContentServerTest
import com.zentaro.gucciapp.data.repo.ace.AceLocalRepository
import com.zentaro.gucciapp.data.repo.ace.AceRemoteRepository
import com.zentaro.gucciapp.data.repo.ace.AceRepository
import com.zentaro.gucciapp.data.repo.arcade.ArcadeLocalRepository
import com.zentaro.gucciapp.data.repo.arcade.ArcadeRemoteRepository
import com.zentaro.gucciapp.data.repo.arcade.ArcadeRepository
import com.zentaro.gucciapp.data.repo.chatBot.ChatRepository
import com.zentaro.gucciapp.data.repo.eyewear.EyewearLocalRepository
import com.zentaro.gucciapp.data.repo.eyewear.EyewearRemoteRepository
import com.zentaro.gucciapp.data.repo.eyewear.EyewearRepository
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceLocalRepository
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRemoteRepository
import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRepository
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesLocalRepository
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRemoteRepository
import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRepository
import com.zentaro.gucciapp.data.repo.hats.HatsLocalRepository
import com.zentaro.gucciapp.data.repo.hats.HatsRemoteRepository
import com.zentaro.gucciapp.data.repo.hats.HatsRepository
import com.zentaro.gucciapp.data.repo.home.ContentsLocalRepository
import com.zentaro.gucciapp.data.repo.home.ContentsRemoteRepository
import com.zentaro.gucciapp.data.repo.home.ContentsRepository
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageLocalRepository
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRemoteRepository
import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRepository
import com.zentaro.gucciapp.data.repo.lipstick.LipstickLocalRepository
import com.zentaro.gucciapp.data.repo.lipstick.LipstickRepository
import com.zentaro.gucciapp.data.repo.lipstick.LipsticksRemoteRepository
import com.zentaro.gucciapp.data.repo.manifesto.ManifestoLocalRepository
import com.zentaro.gucciapp.data.repo.manifesto.ManifestoRemoteRepository
import com.zentaro.gucciapp.data.repo.manifesto.ManifestoRepository
import com.zentaro.gucciapp.data.repo.notifications.NotificationsLocalRepository
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRemoteRepository
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRemoteRepository
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRepository
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothLocaRepository
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRemoteRepository
import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRepository
import com.zentaro.gucciapp.data.repo.places.PlacesLocalRepository
import com.zentaro.gucciapp.data.repo.places.PlacesRemoteRepository
import com.zentaro.gucciapp.data.repo.places.PlacesRepository
import com.zentaro.gucciapp.data.repo.podcast.PodcastLocalRepository
import com.zentaro.gucciapp.data.repo.podcast.PodcastRemoteRepository
import com.zentaro.gucciapp.data.repo.podcast.PodcastRepository
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsLocalRepository
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRemoteRepository
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayLocalRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRemoteRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnLocalRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnRemoteRepository
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersLocalRepository
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRemoteRepository
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRepository
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel.PageTemplate
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageSent
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.ui.beauty.SelectableItem
import com.zentaro.gucciapp.ui.beauty.adapter.CategoryAdapter
import com.zentaro.gucciapp.ui.generic_ar.shoes.GenericArShoesViewModel
import com.zentaro.push_notifications.NotificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Each job's repository built as the Hilt graph builds it: fetched JSON becomes models, cached in Realm, kept when the server fails. */
class ContentRepositoriesTest : ContentServerTest() {
    /**
     * Made on first use inside a test, after the base class's setup has run; JUnit creates a new
     * instance for each test, so each test gets its own helper.
     */
    private val helper by lazy { RetrofitHelper() }

    /** Runs [refresh] against the server, then against a failing one: [cached] must read the same both times. */
    private fun <T> cachedAcrossFailure(expected: T, refresh: suspend () -> Unit, cached: () -> T) {
        runBlocking { refresh() }
        assertEquals(expected, cached())
        down = true
        runBlocking { refresh() }
        assertEquals(expected, cached())
        down = false
    }

    @Test
    fun homeFeedAndContentProducts() {
        reply("mobile-contents", """[{"id":"c1","index":1,"pageTemplate":""},{"id":"c2","index":5,"pageTemplate":"15"}]""")
        val contents = ContentsRepository(ContentsRemoteRepository(helper), ContentsLocalRepository(realm))
        // c2 has the higher index, 5 against 1, and is read first, so the expected order is c2
        // then c1.
        cachedAcrossFailure(listOf("c2", "c1"), { contents.refresh("IT", "it", "a@b.c") }) { contents.query().map { it.id } }
        // The request taken is expected to carry the country as lower-case it, even though refresh
        // was given IT.
        assertEquals("it", taken().requestUrl!!.queryParameter("country"))
        assertEquals(1, contents.getById("c1").size)
        // A page with no template number opens with the first template
        assertEquals(listOf(PageTemplate.Blocks, PageTemplate.OneCta), contents.query().map { PageTemplate.from(it.pageTemplate) })

        reply("contents/c1/products", """[{"style":"S1"}]""")
        val products = ShoppableItemsRepository(ShoppableItemsRemoteRepository(helper), ShoppableItemsLocalRepository(realm))
        cachedAcrossFailure(listOf("S1"), { products.refresh("c1", "en", "IT") }) { products.query("c1", "en", "IT").map { it.style } }
        // Every product of one content's grid is kept, not only the last one cached
        reply("contents/c1/products", """[{"style":"S1"},{"style":"S2"}]""")
        runBlocking { products.refresh("c1", "en", "IT") }
        // Compared as a set, because only membership is checked, not the order of the two
        // products.
        assertEquals(setOf("S1", "S2"), products.query("c1", "en", "IT").map { it.style }.toSet())
    }

    @Test
    fun tryOnListAndPages() {
        reply("mobile-tryon", """[{"type":"eyewear","index":1},{"type":"hats","index":2}]""")
        val tryOn = TryOnRepository(TryOnLocalRepository(realm), TryOnRemoteRepository(helper))
        // Only one entry has type hats, so one item is read before and after the failure.
        cachedAcrossFailure(1, { tryOn.refresh("IT", "it") }) { tryOn.getByType("hats").size }

        // Each kind gets the same single section, typed with its own kind, on both section paths,
        // so each repository finds it on whichever path it requests.
        for (kind in listOf("eyewear", "hats", "lipstick", "manifesto", "ace", "makeup")) {
            val section = """[{"id":"$kind","index":1,"type":"$kind"}]"""
            reply("tryon/$kind/sections", section)
            reply("tryon/$kind/mobile-sections", section)
        }
        // Each kind's elements use the id field that its repository's model reads, so the
        // assertions below can compare those ids directly.
        reply("tryon/eyewear/mobile-elements", """[{"eyewearID":"e1","downloadUrl":"u1"}]""")
        reply("tryon/hats/mobile-elements", """[{"hatID":"h1"}]""")
        reply("tryon/lipstick/mobile-elements", """[{"id":"l1"}]""")
        reply("tryon/manifesto/mobile-elements", """[{"id":"m1"}]""")
        reply("tryon/ace/mobile-elements", """[{"id":"a1"}]""")
        reply("tryon/makeup/mobile-elements", """[{"id":"f1","type":"makeup"}]""")
        // Served for the shoes repository below; no shoes sections are served, so shoes take no
        // part in the category check.
        reply("tryon/shoes/mobile-elements", """[{"id":"x1","type":"shoes"}]""")

        val eyewear = EyewearRepository(EyewearLocalRepository(realm), EyewearRemoteRepository(helper))
        cachedAcrossFailure(listOf("u1"), { eyewear.refresh() }) { eyewear.query().map { it.downloadUrl } }
        val hats = HatsRepository(HatsLocalRepository(realm), HatsRemoteRepository(helper))
        cachedAcrossFailure(listOf("h1"), { hats.refresh() }) { hats.query().map { it.hatID } }
        val lipsticks = LipstickRepository(LipstickLocalRepository(realm), LipsticksRemoteRepository(helper))
        cachedAcrossFailure(listOf("l1"), { lipsticks.refresh() }) { lipsticks.query().map { it.id } }
        val manifesto = ManifestoRepository(ManifestoLocalRepository(realm), ManifestoRemoteRepository(helper))
        cachedAcrossFailure(listOf("m1"), { manifesto.refresh() }) { manifesto.query().map { it.id } }
        val ace = AceRepository(AceLocalRepository(realm), AceRemoteRepository(helper))
        cachedAcrossFailure(1, { ace.refresh() }) { ace.query().size }
        val face = GenericArFaceRepository(GenericArFaceLocalRepository(realm), GenericArFaceRemoteRepository(helper))
        cachedAcrossFailure(listOf("f1"), { face.refresh("makeup") }) { face.query("makeup").map { it.id } }
        val shoes = GenericArShoesRepository(GenericArShoesLocalRepository(realm), GenericArShoesRemoteRepository(helper))
        cachedAcrossFailure(listOf("x1"), { shoes.refresh("shoes") }) { shoes.query("shoes").map { it.id } }

        // Each kind files the sections under its own type
        cachedAcrossFailure(listOf(1, 1, 1, 1, 1, 1), {
            // Six kinds with one section each; a repository that also took in another kind's
            // section would read more than 1.
            eyewear.refreshCategories(); hats.refreshCategories(); lipsticks.refreshCategories()
            manifesto.refreshCategories(); ace.refreshCategories(); face.refreshCategories("makeup")
        }) {
            listOf(eyewear.queryCategories(), hats.queryCategories(), lipsticks.queryCategories(),
                manifesto.queryCategories(), ace.queryCategories(), face.queryCategories("makeup")).map { it.size }
        }
    }

    @Test
    fun arcadeGamesAndWonBadges() {
        // g2 has no gameId, and its higher index puts it first. Badges are read straight from the
        // server for the given game and user, not through cachedAcrossFailure.
        reply("mobile-arcade", """[{"id":"g1","index":1,"gameId":"snake"},{"id":"g2","index":2}]""")
        reply("games/snake/badges", """[{"badgeId":"b1","won":true}]""")
        val arcade = ArcadeRepository(ArcadeLocalRepository(realm), ArcadeRemoteRepository(helper))
        cachedAcrossFailure(listOf("g2", "g1"), { arcade.refresh() }) { arcade.query().map { it.id } }
        val badges = runBlocking { arcade.getBadges("snake", "u1") }
        assertEquals(listOf("b1" to true), badges.map { it.badgeId to it.won })
    }

    @Test
    fun placesWithContentsGalleriesAndCheckIns() {
        reply("mobile-places", """[{"id":"p1","name":"Firenze","index":1}]""")
        reply("places/p1/contents", """[{"id":"pc1","placeId":"p1","index":1},{"id":"pc2","placeId":"p1","index":2}]""")
        reply("places/p1/galleries", """[{"id":"i1","placeId":"p1","index":1}]""")
        reply("places/checkins", """[{"id":"k1","placeId":"p1","userId":"u1"}]""")
        // The POST check-in gets an empty reply body, which saveBadge is expected to accept.
        reply("places/checkins", "", "POST")
        val places = PlacesRepository(PlacesRemoteRepository(helper), PlacesLocalRepository(realm))
        cachedAcrossFailure(listOf("p1"), { places.refresh() }) { places.query().map { it.id } }
        cachedAcrossFailure(2, { places.refreshContents("p1") }) { places.queryContents("p1").size }
        // A third refresh with the same two contents still reads 2, so a refresh replaces rows
        // instead of adding copies.
        runBlocking { places.refreshContents("p1") }
        assertEquals(2, places.queryContents("p1").size)
        runBlocking { places.refreshImages("p1"); places.refreshBadges("u1") }
        assertEquals(listOf("i1"), places.queryImages("p1").map { it.id })
        // Check-ins from the server become badges keyed by user, so u1's badges list place p1.
        assertEquals(listOf("p1"), places.queryBadges("u1").map { it.placeId })

        val place = places.query().single().toModel()
        // saveBadge is expected both to post the check-in and to store a badge for u2 without
        // another refresh.
        runBlocking { places.saveBadge(place, "u2") }
        assertEquals(listOf("p1"), places.queryBadges("u2").map { it.placeId })
        // takeRequest blocks until a request arrives, and the earlier GETs are skipped, so this
        // reads the first POST; with none queued, it waits for one.
        val checkIn = generateSequence { server.takeRequest() }.first { it.method == "POST" }
        assertTrue(checkIn.body.readUtf8().contains(""""userId":"u2""""))
        // A check-in the server refuses keeps no badge, so the user can check in again
        down = true
        runBlocking { places.saveBadge(place, "u3") }
        assertEquals(emptyList<String>(), places.queryBadges("u3").map { it.placeId })
        down = false
    }

    @Test
    fun arShoesScreenShowsCachedShoesAndCategoriesAndASelectionChange() {
        reply("tryon/shoes/mobile-elements", """[{"id":"x1","type":"shoes"}]""")
        reply("tryon/shoes/sections", """[{"id":"s1","index":1,"type":"shoes"}]""")
        val shoes = GenericArShoesRepository(GenericArShoesLocalRepository(realm), GenericArShoesRemoteRepository(helper))
        runBlocking { shoes.refresh("shoes"); shoes.refreshCategories("shoes") }
        // The view model loads on Dispatchers.IO and posts on Dispatchers.Main, which under
        // Robolectric runs on the paused main looper, so the loop below idles that looper to
        // deliver the results.
        val viewModel = GenericArShoesViewModel(shoes, Dispatchers.IO, Dispatchers.Main).apply { type = "shoes" }
        val until = System.currentTimeMillis() + 20_000
        // Polls every 20 ms for up to 20 seconds until both elements and categories are set; if
        // time runs out, the assertion below fails on null values.
        while ((viewModel.elements.value == null || viewModel.categories.value == null) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Cancelling the scope stops the view model's coroutines before the values are read, so
        // nothing is posted afterwards.
        viewModel.viewModelScope.cancel()
        assertEquals(listOf("x1") to listOf("s1"), viewModel.elements.value?.map { it.id } to viewModel.categories.value?.map { it.id })

        // A row whose selection toggled is bound again
        val category = viewModel.categories.value!!.single()
        // areContentsTheSame must return false when only the selected flag differs; otherwise
        // DiffUtil would skip rebinding the row.
        assertFalse(CategoryAdapter.tryOnCategoryDiff.areContentsTheSame(SelectableItem(category), SelectableItem(category, true)))
    }

    @Test
    fun runwaySectionsAndLivePhotoStream() {
        reply("mobile-fashion-sections", """[{"id":"r1","index":1,"phases":[]}]""")
        reply("fashion-sections/r1/photo-live/stream", """[{},{}]""")
        val runway = RunwayRepository(RunwayLocalRepository(realm), RunwayRemoteRepository(helper))
        cachedAcrossFailure(listOf("r1"), { runway.refresh("IT") }) { runway.query().map { it.id } }
        assertEquals("r1", runway.getById("r1")?.id)
        // Two empty objects in the stream are enough to count as two images.
        assertEquals(2, runBlocking { runway.getImages("r1") }.size)
    }

    @Test
    fun podcastsKeepTheirFavourites() {
        reply("mobile-podcast", """[{"id":"pod1","index":1},{"id":"pod2","index":2}]""")
        val podcasts = PodcastRepository(PodcastLocalRepository(realm), PodcastRemoteRepository(helper))
        cachedAcrossFailure(listOf("pod2", "pod1"), { podcasts.refresh("IT") }) { podcasts.query().map { it.id } }
        // The favourite flag is set locally, and the refresh that follows, from a reply without
        // that flag, must leave pod1 as the only favourite.
        runBlocking {
            podcasts.update(podcasts.getById("pod1").single().toModel().apply { favourite = true })
            podcasts.refresh("IT")
        }
        assertEquals(listOf("pod1"), podcasts.query().filter { it.favourite }.map { it.id })
    }

    @Test
    fun wallpapersPhotoboothFramesAndImageTargets() {
        reply("mobile-wallpapers", """[{"id":"w1","index":1}]""")
        reply("photobooth", """[{"id":"f1","type":"frame","index":1}]""")
        reply("ar-images/t1", """{"id":"t1","name":"poster","type":"image"}""")
        val wallpapers = WallpapersRepository(WallpapersLocalRepository(realm), WallpapersRemoteRepository(helper))
        cachedAcrossFailure(listOf("w1"), { wallpapers.refresh() }) { wallpapers.query().map { it.id } }
        val photobooth = PhotoboothRepository(PhotoboothLocaRepository(realm), PhotoboothRemoteRepository(helper))
        cachedAcrossFailure(listOf("f1"), { photobooth.refresh("a@b.c") }) { photobooth.query().map { it.id } }
        val targets = ArImageRepository(ArImageLocalRepository(realm), ArImageRemoteRepository(helper))
        // synchronize returns the fetched target and is expected to store it as well, since
        // findById reads the same name back afterwards.
        assertEquals("poster", runBlocking { targets.synchronize("t1") }?.name)
        assertEquals("poster", targets.findById("t1")?.name)
    }

    @Test
    fun notificationsListAndReadReceipts() {
        reply("mobile-notifications", """{"items":[{"id":"n1","type":"push"},{"id":"n2","type":"push"}],"totalPages":1}""")
        reply("notifications/n1/read", """{"userId":"u1","timestamp":null}""", "POST")
        val notifications = NotificationsRepository(NotificationsLocalRepository(realm), NotificationsRemoteRepository(helper))
        // Both notifications arrive and are all marked read; a second refresh of page 0 is
        // expected to leave them read instead of resetting unread from the server copy.
        runBlocking { notifications.refreshPushNotifications(0, "it"); notifications.markAllAsRead() }
        assertEquals(listOf(false, false), notifications.query(NotificationModel.Type.PUSH).map { it.unread })
        runBlocking { notifications.refreshPushNotifications(0, "it") }
        assertEquals(listOf(false, false), notifications.query(NotificationModel.Type.PUSH).map { it.unread })

        runBlocking { notifications.postRead("n1", "u1", "en") }
        // As in the check-in test, the first POST taken is the receipt, and its JSON body must
        // carry the user id.
        val receipt = generateSequence { server.takeRequest() }.first { it.method == "POST" }
        assertTrue(receipt.body.readUtf8().contains(""""userId":"u1""""))
    }

    @Test
    fun chatBotSessionsAndMessages() {
        reply("/chat-api.example/prod/bot/en/sessions", """{"id":"s1","expiration":1}""", "POST")
        reply("/chat-api.example/prod/bot/en/messages", """{"buttonsInMessage":false,"message":[],"session":{"id":"s1","expiration":1}}""", "POST")
        val chat = ChatRepository(helper)
        // startSession returns a flow; last waits for it to complete and takes the final emission,
        // here expected to be Success holding the session id.
        val session = runBlocking { chat.startSession("en", null).last() }
        assertEquals("s1", (session as ResultWrapper.Success).data?.id)
        val reply = runBlocking { chat.sendMessage("en", ChatMessageSent("s1", "hello")).last() }
        assertEquals("s1", reply.data?.session?.id)
        down = true
        // Against the failing server, the final emission is an Error value, not a thrown
        // exception.
        assertTrue(runBlocking { chat.startSession("en", "g").last() } is ResultWrapper.Error)
    }

    @Test
    fun personalizeEvents() {
        reply("personalize/events", "", "POST")
        runBlocking { PersonalizeRepository(PersonalizeRemoteRepository(helper)).createEvent("u1", "c1", country = "IT") }
        // The body is also the assertion message, so a failure shows exactly what was sent.
        val event = taken().body.readUtf8()
        assertTrue(event, event.contains(""""itemId":"c1"""") && event.contains(""""type":"click""""))
    }
}
