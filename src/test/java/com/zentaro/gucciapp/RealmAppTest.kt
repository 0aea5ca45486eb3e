/*
 * Each test builds a model, turns it into its Realm entity through that entity's fromModel (or
 * from or fromDataModel), and writes it with store into one in-memory realm that the companion
 * object opens once for the whole class. store then reads the entity back with a query that must
 * match exactly one object, and toModel turns it into a model again. assertRoundTrip compares the
 * two models as Gson JSON, so models without value equality still compare field by field. Every
 * test shares that realm, so each uses its own key values to keep its queries matching only its
 * own objects.
 */
package com.zentaro.gucciapp

import android.app.Application
import com.android.billingclient.api.Purchase
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.core_language.entities.TranslationEntity
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import com.zentaro.gucciapp.core_language.model.TranslationModel
import com.zentaro.gucciapp.data.entities.*
import com.zentaro.gucciapp.feature_search.domain.RecentSearch
import com.zentaro.gucciapp.feature_search.entities.RecentSearchEntity
import com.zentaro.gucciapp.legacy.BlockElementModel
import com.zentaro.gucciapp.legacy.PaginatorStyle
import com.zentaro.gucciapp.legacy.data.entities.IabEntitlementEntity
import com.zentaro.gucciapp.legacy.data.entities.PurchaseEntity
import com.zentaro.gucciapp.legacy.data.entities.UserProfileEntity
import com.zentaro.gucciapp.legacy.data.models.*
import com.zentaro.push_notifications.CTAInternalContent
import com.zentaro.push_notifications.NotificationContentModel
import com.zentaro.push_notifications.NotificationImage
import com.zentaro.push_notifications.NotificationModel
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.nio.file.Files
import java.util.Date
import kotlin.reflect.KClass
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's database: the whole schema of realmAppConfiguration, and per entity family a model
 * written through fromModel, stored, queried back and turned into a model again. It runs in
 * Robolectric's sandbox like the app's other tests, so the Android classes the models touch load
 * there and not in the shared test JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmAppTest {

    @Test
    fun theConfigurationHoldsEveryEntity() {
        assertEquals("AppDBNew", realmAppConfiguration.name)
        // Pins the number of classes in the schema, so adding or removing an entity fails here
        // until the count changes; the test realm is built from the same schema, so an entity left
        // out of it could not be stored below either.
        assertEquals(58, realmAppConfiguration.schema.size)
    }

    @Test
    fun homeContentRoundTrips() {
        // The block fills its nested lists, an enum and a countdown, so the round trip covers the
        // children embedded in a home entity and not just its top-level fields.
        val block = BlockElementModel(
            type = "products", index = 2, assets = listOf(asset("b")), cta = cta(), height = 40,
            references = listOf(BlockReferenceModel(text = "Bags", tag = "bags", textColor = "#fff")),
            paginatorStyle = PaginatorStyle.INVERTED, categories = listOf(CategoryModel(value = "Bags", key = "b1")),
            countdown = CountdownModel("#fff", CountdownModel.TextAlignment.LEFT)
        )
        val home = HomeContentModel().apply {
            id = "h1"; pageName = "home"; closeColor = "#000"; statusBarColor = "#111"; index = 3
            trackingUrl = listOf(lt("track")); collectionUrl = listOf(lt("c")); collectionUrlName = emptyList()
            banner = ContentBannerModel().apply {
                texts = listOf(ContentBannerTextModel().apply { lang = "en"; title = "T"; titleImage = asset("t") })
                backgroundImage = asset("bg")
            }
            subContent = HomeSubContentModel().apply {
                mainAssets = listOf(asset("m"))
                blocks = listOf(block)
                subContentsLocalized = listOf(SubContentLocalizedModel().apply {
                    id = "s1"; lang = "en"; titleText = "Title"; titleImage = asset("ti")
                    ctas = mutableListOf(cta()); images = mutableListOf(asset("i"))
                    slideshows = mutableListOf(SubContentLocalizedSlideshowModel().apply { text = "x"; images = mutableListOf(asset("s")) })
                })
            }
        }
        // The entity is found again by its id "h1", and the model rebuilt from it must serialize
        // exactly as the one that went in.
        assertRoundTrip(home, store(HomeContentEntity.fromModel(home), "id == $0", "h1").toModel())
    }

    @Test
    fun tryOnRoundTrips() {
        val tryOn = TryOnModel().apply {
            type = "generic"; pageName = "try"; index = 1; collectionUrl = listOf(lt("c")); collectionUrlName = emptyList()
            trackingUrl = emptyList(); pageBackgroundAsset = asset("p")
        }
        // The try-on page is looked up by its type, "generic", since this model is given no id.
        assertRoundTrip(tryOn, store(TryOnEntity.fromModel(tryOn), "type == $0", "generic").toModel())

        val category = TryOnCategoryModel().apply {
            id = "c1"; name = listOf(lt("Shoes")); pageName = "p"; type = "shoes"
            subsections = listOf(SubsectionModel(key = "k1", name = "n", texts = listOf(lt("x"))))
        }
        assertRoundTrip(category, store(TryOnCategoryEntity.fromModel(category), "id == $0", "c1").toModel())

        val color = MakeupColorModel(1f, 0.5f, 0f, null)
        val feature = MakeupFeatureModel(color, 0.3f, "t")
        // The positional arguments mix set members with nulls, so the conversion has to carry both
        // filled and absent makeup parts through unchanged.
        val makeup = MakeupModel(
            feature, null, color, feature, null, null, MakeupFaceModel(0.1f, null, 0.2f), null, 0.4f, feature,
            MakeupLipstickModel(color, null), null, null, MakeupLipsModel(0.1f, null, 0.2f, color, null, null, 0.3f, null, color),
            MakeupGlossyFeatureModel("n", "d", null, true, "m"), null, "g", null, feature
        )
        val face = GenericArFaceModel(
            id = "f1", genericID = "g", collectionUrl = emptyList(), collectionUrlName = emptyList(), downloadUrl = "d",
            image = asset("f"), url = listOf(lt("u")), modifyDate = "m", sectionId = "s", shopButtonName = emptyList(),
            shopUrl = emptyList(), subsectionKey = "k", name = listOf(lt("Face")), type = "face", makeup = makeup,
            sku = "sku", textColor = "#fff", skus = listOf("a", "b"), trackingUrl = emptyList()
        )
        assertRoundTrip(face, store(GenericArFaceEntity.fromModel(face), "id == $0", "f1").toModel())

        val lipstick = LipstickModel().apply {
            id = "l1"; sectionId = "s"; name = listOf(lt("Red")); shopButtonName = emptyList(); shopUrl = listOf(lt("u"))
        }
        assertRoundTrip(lipstick, store(LipstickEntity.fromModel(lipstick), "id == $0", "l1").toModel())
        val manifesto = ManifestoModel().apply {
            id = "m1"; sectionId = "s"; url = emptyList(); shopButtonName = emptyList(); name = listOf(lt("M"))
            downloadUrl = "d"; modifyDate = "1"
        }
        assertRoundTrip(manifesto, store(ManifestoEntity.fromModel(manifesto), "id == $0", "m1").toModel())
        val shoes = GenericArShoesModel().apply {
            id = "g1"; sectionId = "s"; sku = "k"; type = "shoes"; modifyDate = "1"; shopUrl = listOf(lt("u")); image = asset("g")
        }
        assertRoundTrip(shoes, store(GenericArShoesEntity.fromModel(shoes), "id == $0", "g1").toModel())
    }

    @Test
    fun placesRoundTrip() {
        val place = PlaceModel().apply {
            id = "p1"; name = "Garden"; pageName = "garden"; latitude = 43.7; longitude = 11.2; badge = asset("b")
            mainContents = listOf(PlaceMainContentModel().apply { lang = "en"; title = "Garden"; country = "IT" })
            info = PlaceInfoModel().apply {
                address = "Via"; contents = listOf(PlaceInfoContentModel().apply { lang = "en"; description = "d" })
            }
        }
        assertRoundTrip(place, store(PlaceEntity.fromModel(place), "id == $0", "p1").toModel())

        val content = PlaceContentModel().apply {
            id = "pc1"; placeId = "p1"; type = PlaceContentModel.Type.SLIDESHOW; alpha = 0.5; marginRight = 4
            marginBottom = 8; assets = listOf(asset("a"), asset("b"))
        }
        // Looked up by placeId, so only one content may be stored for "p1" in this realm, or
        // single() fails.
        assertRoundTrip(content, store(PlaceContentEntity.fromModel(content), "placeId == $0", "p1").toModel())

        val image = PlaceImageModel().apply { id = "i1"; placeId = "p1"; width = 50; x = 10.0; asset = asset("i") }
        // This entity is built with from rather than fromModel.
        assertRoundTrip(image, store(PlaceImageEntity.from(image), "id == $0", "i1").toModel())

        // A check-in made here has no id yet: each one gets its own, so two never overwrite each other.
        val checkIns = listOf("p1", "p2").map { id ->
            PlaceBadgeEntity.fromModel(PlaceBadgeModel().apply { placeId = id; userId = "u1"; date = "2024" })
        }
        assertNotEquals(checkIns[0].id, checkIns[1].id)
        // The expected model comes from the entity rather than from the PlaceBadgeModel, so it
        // already carries the generated id that the stored copy will return.
        val badge = checkIns[1].toModel()
        // Only the second check-in is written, so the query on "p2" finds exactly one.
        assertRoundTrip(badge, store(checkIns[1], "placeId == $0", "p2").toModel())
    }

    @Test
    fun mediaRoundTrips() {
        val podcast = PodcastModel(id = "pod1", pageName = "pod", index = 2, localizedContents = mutableListOf(
            PodcastLocalizedContentModel(lang = "en", coverImage = asset("c"), audioFile = asset("a"), title = "Ep 1")
        ))
        assertRoundTrip(podcast, store(PodcastEntity.fromModel(podcast), "id == $0", "pod1").toModel())

        val phase = FashionSectionPhaseModel().apply {
            id = "ph1"; status = "P"; phase = "during"; phaseDuringVideoUrl = "v"; pageTemplate = "t"
            pageBackgroundColor = "#000"; scheduleDate = "s"; closeColor = "#fff"; statusBarColor = "#111"
            startAnimationDate = "a"; stopAnimationDate = "b"; startDate = "c"; countdownTitle = arrayListOf(lt("Soon"))
            countdownTextSize = 12; phaseDuringAsset = asset("d")
        }
        val section = FashionSectionDataModel(
            id = "f1", title = "Show", photoLiveTotalImages = "12", phases = listOf(phase), trackingUrl = listOf(lt("u"))
        )
        // The section goes in through fromDataModel and comes back as a different model type, so
        // it is checked field by field rather than as one JSON string.
        val stored = store(FashionSectionEntity.fromDataModel(section), "id == $0", "f1").toModel()
        assertEquals("Show", stored.title)
        // The total, given as the string "12", comes back as the number 12.
        assertEquals(12, stored.photoLiveTotalImages)
        // No banner was given, so none comes back.
        assertNull(stored.banner)
        assertRoundTrip(section.phases, stored.phases)
        assertRoundTrip(section.trackingUrl!!, stored.trackingUrl!!)

        val arcade = ArcadeModel(id = "a1", index = 4, gameId = "g", pageName = "arcade", name = listOf(lt("Game")),
            badges = listOf(BadgeModel().apply { badgeId = "b1"; name = listOf(lt("B")); description = emptyList() }),
            promotionalVideoUrl = emptyList(), promotionalText = emptyList())
        assertRoundTrip(arcade, store(ArcadeEntity.fromModel(arcade), "id == $0", "a1").toModel())

        val wallpapers = WallpapersModel().apply {
            id = "w1"; name = "W"; assets = listOf(asset("w")); ctaStyle = CtaStyle.SECONDARY
        }
        assertRoundTrip(wallpapers, store(WallpapersEntity.fromModel(wallpapers), "id == $0", "w1").toModel())
    }

    @Test
    fun notificationsAndProductsRoundTrip() {
        val notification = NotificationModel(
            id = "n1", type = NotificationModel.Type.PUSH.rawValue, radius = 2.0, unread = false,
            image = NotificationImage(id = "i", size = 3, contentType = "image/png", key = "k", url = "u", ready = true),
            contents = listOf(NotificationContentModel("en", "Hi", null, true, false, CTAInternalContent("page", "p1")))
        )
        assertRoundTrip(notification, store(NotificationEntity.fromModel(notification), "id == $0", "n1").toModel())

        val product = ShoppableItemModel(id = "s1", style = "st", name = "Bag", price = 100, currency = "EUR", image = "i")
        // Shoppable items are compared with their own equals; contentId is set on the entity after
        // fromModel so the query has a value to match.
        assertEquals(product, store(ShoppableItemEntity.fromModel(product).apply { contentId = "c1" }, "contentId == $0", "c1").toModel())

        val frame = StickerFrameItemModel().apply { id = "f1"; type = StickerFrameItemModel.TYPE_FRAME; topImage = asset("t") }
        assertRoundTrip(frame, store(StickerFrameItemEntity.fromModel(frame), "id == $0", "f1").toModel())

        val download = DownloadableItemModel().apply { name = "d1"; folder = "ace"; version = "3"; url = "u"; archive = true }
        // A download has no id here and is found by its name.
        assertRoundTrip(download, store(DownloadableItemEntity.fromModel(download), "name == $0", "d1").toModel())
    }

    @Test
    fun accountLanguageAndSearchRoundTrip() {
        val profile = UserProfileModel().apply {
            email = "a@b.c"; firstName = "Ada"; newsletter = true; customerId = "42"
            consents = mutableListOf(UserConsentModel().apply { optionCode = "MKT"; currentUserOptedIn = true })
        }
        assertRoundTrip(profile, store(UserProfileEntity.fromModel(profile), "customerId == $0", "42").toModel())

        val entitlement = IabEntitlementModel().apply { sku = "sku1"; date = Date(1000); purchaseToken = "t" }
        // A fixed Date of 1000 ms keeps the serialized JSON the same on every run.
        assertRoundTrip(entitlement, store(IabEntitlementEntity.from(entitlement), "sku == $0", "sku1").toModel())
        val json = """{"orderId":"o1","productId":"sku1","purchaseTime":1,"purchaseToken":"t"}"""
        // The purchase is built by the billing library from its JSON and a signature, then found
        // again by that signature.
        val purchase = store(PurchaseEntity.fromModel(Purchase(json, "sig")), "signature == $0", "sig").toModel()
        // Only the original JSON and the signature are compared, as one pair.
        assertEquals(json to "sig", purchase.originalJson to purchase.signature)

        val club = ClubFeaturesModel().apply { arcade = true }
        // A boolean query matches exactly one object only because this is the only club-features
        // entity stored in the shared realm.
        assertRoundTrip(club, store(ClubFeaturesEntity.fromModel(club), "arcade == $0", true).toModel())

        // Texts without a value are not kept.
        val translation = TranslationModel().apply { key = "hello"; texts = listOf(lt("Hello"), lt("Ciao", "it"), LocalizedTextModel("fr", null)) }
        val stored = store(TranslationEntity.fromModel(translation), "key == $0", "hello").toModel()
        // JSON compares lists by position, so the two kept texts must come back in their original
        // order.
        assertRoundTrip(translation.texts!!.take(2), stored.texts!!)

        // RecentSearch is compared with its own equals, query and count together.
        assertEquals(RecentSearch("bags", 7), store(RecentSearchEntity("bags", 7), "query == $0", "bags").toModel())
    }

    /**
     * Texts default to English; only the Italian ones pass a language.
     */
    private fun lt(text: String, lang: String = "en") = LocalizedTextModel(lang, text)

    /** Every list is set, since a stored asset gives its lists back empty, never null; type stays null. */
    private fun asset(id: String) = AssetModel(
        id = id, url = "https://cdn/$id.jpg", voiceOver = listOf(lt("voice")), caption = emptyList(),
        text = listOf(lt("text"), lt("testo", "it")), textVoiceOver = emptyList(), subtitle = emptyList(),
        subtitleVoiceOver = emptyList(), specificCtaText = emptyList(), width = 2f, height = 1f, backgroundColor = "#000"
    )

    /**
     * The CTA nests an asset and an internal link, so every test that uses it also stores those
     * embedded objects.
     */
    private fun cta() = SubContentLocalizedCTAModel(
        name = "Shop", url = "https://shop", openExternal = true, internalContent = CTAInternalContent("page", "p1"),
        assets = listOf(asset("cta")), style = CtaStyle.SECONDARY
    )

    /**
     * UpdatePolicy.ALL overwrites an object whose primary key is already stored instead of
     * failing, so writing the same key again replaces it. The query must then find exactly one
     * object: single() throws on none or on several.
     */
    private inline fun <reified E : RealmObject> store(entity: E, query: String, vararg args: Any?): E {
        realm.writeBlocking { copyToRealm(entity, UpdatePolicy.ALL) }
        // The args fill the query's $0 placeholder, and the reified type E picks the class that is
        // queried.
        return realm.query(E::class, query, *args).find().single()
    }

    /**
     * Both sides go through the same Gson, which leaves out null fields by default; a null on one
     * side and an empty list on the other therefore still differ, which is why asset sets every
     * list.
     */
    private fun assertRoundTrip(expected: Any, actual: Any) = assertEquals(json.toJson(expected), json.toJson(actual))

    /**
     * The realm and the Gson instance are shared by every test in the class; the realm lives from
     * open to close.
     */
    companion object {
        private lateinit var realm: Realm

        /** Lazy properties are left out: their delegates hold the lambda, not data. */
        private val json = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            // Kotlin stores a delegated property in a field named after it with a "$delegate"
            // suffix, so this skips every delegated property, not only lazy ones.
            override fun shouldSkipField(f: FieldAttributes) = f.name.endsWith("\$delegate")
            // No class is skipped as a whole.
            override fun shouldSkipClass(clazz: Class<*>) = false
        }).create()

        @BeforeClass
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun open() {
            // The app's schema is reused, so the realm takes exactly the classes the app declares;
            // the cast only narrows its element type. Being in memory, nothing is kept once the
            // realm closes, and a fresh temporary directory gives it a location of its own.
            realm = Realm.open(
                RealmConfiguration.Builder(realmAppConfiguration.schema as Set<KClass<out TypedRealmObject>>).inMemory()
                    .directory(Files.createTempDirectory("realm").toString()).build()
            )
        }

        // Closes the shared realm once every test in the class has run.
        @AfterClass
        @JvmStatic
        fun close() = realm.close()
    }
}
