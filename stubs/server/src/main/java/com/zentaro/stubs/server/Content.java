/*
 * Stands in for the content API under the code's BASE_URL (the Retrofit interfaces of the legacy
 * ws package: contents and their products, try-on and its kinds, arcade and badges, places with
 * contents, galleries and check-ins, fashion sections and the live photo stream, podcasts,
 * wallpapers, photobooth, AR images, notifications and read receipts, push tokens, club users,
 * purchases and balance, translations, analytics, personalize events) and for the chat bot API
 * (sessions, messages). Answers come from data/contents.json, products.json, tryon.json,
 * arcade.json, places.json, runway.json, podcasts.json, wallpapers.json, photobooth.json,
 * ar-images.json, notifications.json, translations.json and chatbot.json, filtered by the request.
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentaro.stubs.server.StubServer.HttpError;
import com.zentaro.stubs.server.StubServer.Reply;
import com.zentaro.stubs.server.StubServer.Req;
import com.zentaro.stubs.server.StubServer.Route;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.zentaro.stubs.server.Accounts.entry;
import static com.zentaro.stubs.server.Data.str;
import static com.zentaro.stubs.server.StubServer.notFound;
import static com.zentaro.stubs.server.StubServer.route;

final class Content {
    private final StubServer server;
    private final Data data;
    private final Map<String, ChatSession> chats = new ConcurrentHashMap<>();

    private static final class ChatSession {
        final String group;
        volatile long expiration;

        ChatSession(String group, long expiration) {
            this.group = group;
            this.expiration = expiration;
        }
    }

    Content(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    List<Route> routes() {
        String any = "(?:/.*)?";
        return List.of(
            route("GET", any + "/mobile-contents", (r, m) -> filtered(r, "contents", "items")),
            route("GET", any + "/contents/([^/]+)/products", (r, m) -> products(r, m.group(1))),
            route("GET", any + "/mobile-tryon", (r, m) -> filtered(r, "tryon", "contents")),
            route("GET", any + "/tryon/([^/]+)", (r, m) -> tryOn(m.group(1))),
            route("GET", any + "/tryon/([^/]+)/(?:mobile-)?sections", (r, m) -> kind(m.group(1)).get("sections")),
            route("GET", any + "/tryon/([^/]+)/mobile-elements", (r, m) -> kind(m.group(1)).get("elements")),
            route("GET", any + "/mobile-arcade", (r, m) -> filtered(r, "arcade", "games")),
            route("GET", any + "/games/([^/]+)/badges", (r, m) -> badges(r, m.group(1))),
            route("GET", any + "/mobile-places", (r, m) -> filtered(r, "places", "places")),
            route("GET", any + "/places/checkins", (r, m) -> checkIns(r)),
            route("POST", any + "/places/checkins", (r, m) -> checkIn(r)),
            route("GET", any + "/places/([^/]+)/galleries", (r, m) -> placeList(m.group(1), "_gallery")),
            route("GET", any + "/places/([^/]+)/contents", (r, m) -> placeList(m.group(1), "_contents")),
            route("GET", any + "/mobile-fashion-sections", (r, m) -> filtered(r, "runway", "sections")),
            route("GET", any + "/fashion-sections/([^/]+)/photo-live/stream", (r, m) -> stream(m.group(1))),
            route("GET", any + "/mobile-podcast", (r, m) -> filtered(r, "podcasts", "podcasts")),
            route("GET", any + "/mobile-wallpapers", (r, m) -> filtered(r, "wallpapers", "wallpapers")),
            route("GET", any + "/photobooth", (r, m) -> filtered(r, "photobooth", "items")),
            route("GET", any + "/ar-images/([^/]+)", (r, m) -> found(data.find("ar-images", "images", "id", m.group(1)), "AR image " + m.group(1))),
            route("GET", any + "/mobile-notifications", (r, m) -> notifications(r)),
            route("POST", any + "/notifications/([^/]+)/read", (r, m) -> read(r, m.group(1))),
            route("POST", any + "/push-tokens", (r, m) -> pushToken(r)),
            route("GET", any + "/mobile-club/users", (r, m) -> club(r)),
            route("POST", any + "/purchases", (r, m) -> savePurchase(r)),
            route("GET", any + "/purchases/([^/]+)", (r, m) -> checkPurchase(r, m.group(1))),
            route("PUT", any + "/app-users/balance", (r, m) -> balance(r)),
            route("GET", any + "/translations", (r, m) -> translations(r)),
            route("POST", any + "/analytics", (r, m) -> posted(r, "analytics", "type")),
            route("POST", any + "/personalize/events", (r, m) -> posted(r, "personalize-events", "userId", "itemId", "type")));
    }

    List<Route> chatRoutes() {
        String any = "(?:/.*)?";
        return List.of(
            route("POST", any + "/bot/([^/]+)/sessions", (r, m) -> startChat(r)),
            route("DELETE", any + "/bot/([^/]+)/sessions/([^/]+)", (r, m) -> endChat(m.group(2))),
            route("POST", any + "/bot/([^/]+)/messages", (r, m) -> chatMessage(r, m.group(1))));
    }

    /** A list file's items that apply to the request's country, platform and version, by index. */
    private JsonArray filtered(Req r, String file, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : data.list(file, key)) {
            if (Data.applies(item, r.q("country"), r.q("platform"), r.q("version"))) items.add(item);
        }
        items.sort(Comparator.comparingInt(o -> o.has("index") ? o.get("index").getAsInt() : 0));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject found(JsonObject item, String what) {
        if (item == null) throw notFound("no " + what);
        return item;
    }

    /** The shoppable items a content shows (its "_products" style codes), priced for the country, paged by offset and count. */
    private JsonArray products(Req r, String contentId) {
        JsonObject content = found(data.find("contents", "items", "id", contentId), "content " + contentId);
        String countryCode = r.q("section-country", r.q("country"));
        JsonObject country = data.country(countryCode);
        String lang = data.language(r.q("lang"), country);
        int offset = Math.max(0, r.qi("offset", 0));
        int count = r.qi("count", Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        JsonArray styles = content.getAsJsonArray("_products");
        if (styles == null) return out;
        int index = 0;
        for (JsonElement style : styles) {
            JsonObject product = data.find("products", "products", "styleCode", style.getAsString());
            Double price = product == null ? null : Data.price(product, country);
            if (price == null) continue;
            if (index++ < offset) continue;
            if (out.size() >= count) break;
            JsonObject item = new JsonObject();
            item.addProperty("id", contentId + "-" + style.getAsString());
            item.addProperty("contentId", contentId);
            item.addProperty("style", style.getAsString());
            item.addProperty("name", Data.text(product.get("name"), lang));
            item.addProperty("description", Data.text(product.get("description"), lang));
            item.addProperty("price", Math.round(price)); // the app reads a whole amount (ShoppableItemModel.price: Int)
            item.addProperty("currency", str(country, "currency"));
            item.addProperty("image", product.getAsJsonArray("images").get(0).getAsString());
            item.addProperty("url", Shop.productUrl(product, country, lang));
            item.addProperty("lang", r.q("lang", lang));
            item.addProperty("country", r.q("country", str(country, "code")));
            out.add(item);
        }
        return out;
    }

    private JsonObject tryOn(String type) {
        for (JsonObject item : data.list("tryon", "contents")) {
            if (type.equals(str(item, "type"))) return item;
        }
        throw notFound("no try-on " + type);
    }

    private JsonObject kind(String type) {
        JsonElement kind = data.file("tryon").getAsJsonObject("kinds").get(type);
        if (kind == null) throw notFound("no try-on kind " + type);
        return kind.getAsJsonObject();
    }

    /** The game's badges, each marked won when data/users.json's arcadeBadges has it for the user (by refId or e-mail). */
    private JsonArray badges(Req r, String gameId) {
        JsonObject game = null;
        for (JsonObject g : data.list("arcade", "games")) {
            if (gameId.equals(str(g, "gameId")) || gameId.equals(str(g, "id"))) game = g;
        }
        if (game == null) throw notFound("no game " + gameId);
        String userId = r.q("userId");
        if (userId == null) throw new HttpError(400, "bad_request", "userId is missing");
        JsonArray won = new JsonArray();
        for (JsonObject user : data.list("users", "users")) {
            if (userId.equals(str(user, "refId")) || userId.equalsIgnoreCase(str(user, "email"))) {
                JsonObject wins = user.getAsJsonObject("arcadeBadges");
                if (wins != null && wins.has(str(game, "gameId"))) won = wins.getAsJsonArray(str(game, "gameId"));
            }
        }
        JsonArray out = new JsonArray();
        JsonArray badges = game.getAsJsonArray("badges");
        if (badges != null) for (JsonElement badge : badges) {
            String badgeId = str(badge.getAsJsonObject(), "badgeId");
            JsonObject b = new JsonObject();
            b.addProperty("badgeId", badgeId);
            b.addProperty("gameId", str(game, "gameId"));
            b.addProperty("userId", userId);
            b.addProperty("won", Data.contains(won, badgeId));
            out.add(b);
        }
        return out;
    }

    private JsonArray placeList(String placeId, String key) {
        JsonObject place = found(data.find("places", "places", "id", placeId), "place " + placeId);
        JsonArray out = new JsonArray();
        JsonArray list = place.getAsJsonArray(key);
        if (list != null) for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("placeId", placeId);
            out.add(item);
        }
        return out;
    }

    private JsonArray checkIns(Req r) {
        String userId = r.q("userId");
        if (userId == null) throw new HttpError(400, "bad_request", "userId is missing");
        JsonArray out = new JsonArray();
        for (JsonObject c : server.records("checkins")) {
            if (!userId.equals(str(c, "userId"))) continue;
            JsonObject badge = new JsonObject();
            badge.addProperty("id", str(c, "userId") + "-" + str(c, "placeId"));
            badge.addProperty("placeId", str(c, "placeId"));
            badge.addProperty("placeName", str(c, "placeName"));
            badge.addProperty("userId", userId);
            badge.addProperty("date", str(c, "date"));
            out.add(badge);
        }
        return out;
    }

    private Reply checkIn(Req r) {
        JsonObject body = r.json();
        String userId = str(body, "userId");
        String placeId = str(body, "placeId");
        if (userId == null || placeId == null) throw new HttpError(400, "bad_request", "userId and placeId are needed");
        JsonObject place = found(data.find("places", "places", "id", placeId), "place " + placeId);
        for (JsonObject c : server.records("checkins")) {
            if (userId.equals(str(c, "userId")) && placeId.equals(str(c, "placeId"))) return Reply.json(200, new JsonObject());
        }
        server.record("checkins", entry("userId", userId, "placeId", placeId, "placeName", str(place, "name"),
            "date", str(body, "date")));
        return Reply.json(201, new JsonObject());
    }

    private JsonArray stream(String sectionId) {
        JsonObject section = found(data.find("runway", "sections", "id", sectionId), "fashion section " + sectionId);
        JsonArray stream = section.getAsJsonArray("_stream");
        return stream == null ? new JsonArray() : stream;
    }

    /** One page (0-based, elementsPerPage long) of the notifications of a type for the country, newest first. */
    private JsonObject notifications(Req r) {
        String type = r.q("type", "push");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : data.list("notifications", "items")) {
            if (type.equals(str(n, "type")) && Data.applies(n, r.q("country"), r.q("platform"), r.q("version"))) items.add(n);
        }
        items.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, str(n, "scheduleDate") != null ? "scheduleDate" : "insertDate"))).reversed());
        int page = Math.max(0, r.qi("page", 0));
        int size = r.qi("elementsPerPage", 12);
        if (size <= 0) throw new HttpError(400, "bad_request", "elementsPerPage must be positive");
        JsonArray pageItems = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) pageItems.add(items.get(i));
        JsonObject out = new JsonObject();
        out.add("items", pageItems);
        out.addProperty("totalPages", (items.size() + size - 1) / size);
        return out;
    }

    private JsonObject read(Req r, String id) {
        found(data.find("notifications", "items", "id", id), "notification " + id);
        JsonObject event = r.json();
        if (str(event, "userId") == null) throw new HttpError(400, "bad_request", "userId is missing");
        JsonObject stored = event.deepCopy();
        stored.addProperty("notificationId", id);
        server.record("notification-reads", stored);
        return event;
    }

    private JsonObject pushToken(Req r) {
        JsonObject token = r.json();
        if (str(token, "token") == null || str(token, "token").isBlank()) throw new HttpError(400, "bad_request", "token is missing");
        server.record("push-tokens", token.deepCopy());
        return token;
    }

    private JsonObject club(Req r) {
        JsonObject user = server.accounts.find(r.q("email"));
        if (user == null) throw notFound("no club user " + r.q("email"));
        JsonObject club = user.has("club") ? user.getAsJsonObject("club") : new JsonObject();
        JsonObject out = new JsonObject();
        for (String feature : new String[] {"sneakersGarage", "exclusiveContents", "arcade"}) {
            out.addProperty(feature, club.has(feature) && club.get(feature).getAsBoolean());
        }
        return out;
    }

    private Reply savePurchase(Req r) {
        JsonObject body = r.json();
        for (String field : new String[] {"customerId", "itemId", "receipt"}) {
            if (str(body, field) == null || str(body, field).isBlank()) throw new HttpError(400, "bad_request", field + " is missing");
        }
        server.record("purchases", body.deepCopy());
        return Reply.json(201, new JsonObject());
    }

    /** 200 when the customer saved a purchase of the item here, else 404: nothing counts as bought unless the app posted it. */
    private Reply checkPurchase(Req r, String itemId) {
        String customerId = r.q("customerId");
        for (JsonObject p : server.records("purchases")) {
            if (itemId.equals(str(p, "itemId")) && customerId != null && customerId.equals(str(p, "customerId"))) {
                return Reply.json(200, p);
            }
        }
        throw notFound("no purchase of " + itemId + " by " + customerId);
    }

    private Reply balance(Req r) {
        JsonObject user = server.accounts.user(r);
        JsonObject body = r.json();
        JsonObject stored = body.deepCopy();
        stored.remove("accessToken");
        stored.addProperty("email", str(user, "email"));
        server.record("balances", stored);
        return Reply.json(200, new JsonObject());
    }

    /** Every translation (elementsPerPage 0) or one 0-based page of them. */
    private JsonArray translations(Req r) {
        List<JsonObject> all = data.list("translations", "translations");
        int size = r.qi("elementsPerPage", 0);
        int page = Math.max(0, r.qi("page", 0));
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            if (size <= 0 || (i >= page * size && i < (page + 1) * size)) out.add(all.get(i));
        }
        return out;
    }

    private String posted(Req r, String kind, String... required) {
        JsonObject body = r.json();
        for (String field : required) {
            if (str(body, field) == null) throw new HttpError(400, "bad_request", field + " is missing");
        }
        server.record(kind, body.deepCopy());
        return "ok";
    }

    // ---- chat bot ----

    private JsonObject chatbot() {
        return data.file("chatbot");
    }

    private long chatExpiry() {
        return System.currentTimeMillis() + chatbot().get("_sessionMinutes").getAsLong() * 60_000;
    }

    private JsonObject startChat(Req r) {
        String group = r.q("groupId");
        if (group == null || !chatbot().getAsJsonObject("groups").has(group)) throw notFound("no chat bot group " + group);
        String id = Accounts.random(12);
        ChatSession session = new ChatSession(group, chatExpiry());
        chats.put(id, session);
        return session(id, session);
    }

    private String endChat(String id) {
        if (chats.remove(id) == null) throw notFound("no chat session " + id);
        return "ended";
    }

    /** The bot's answer: the node of the session's group named by the message text (a button value), else its "fallback" node. */
    private JsonObject chatMessage(Req r, String language) {
        JsonObject message = r.json();
        String id = str(message, "sessionId");
        ChatSession session = id == null ? null : chats.get(id);
        if (session == null || System.currentTimeMillis() > session.expiration) {
            if (id != null) chats.remove(id);
            throw notFound("no open chat session " + id);
        }
        session.expiration = chatExpiry();
        String text = String.valueOf(str(message, "text"));
        server.record("chat-messages", entry("sessionId", id, "language", language, "text", text));
        JsonObject nodes = chatbot().getAsJsonObject("groups").getAsJsonObject(session.group);
        JsonObject node = nodes.has(text) ? nodes.getAsJsonObject(text) : nodes.getAsJsonObject("fallback");
        String lang = language.length() >= 2 ? language.substring(0, 2) : language;
        JsonArray cards = new JsonArray();
        for (JsonElement c : node.getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            JsonObject out = new JsonObject();
            JsonArray buttons = new JsonArray();
            if (card.has("buttons")) for (JsonElement b : card.getAsJsonArray("buttons")) {
                JsonObject button = new JsonObject();
                button.addProperty("selected", false);
                button.addProperty("text", Data.text(b.getAsJsonObject().get("text"), lang));
                button.addProperty("value", str(b.getAsJsonObject(), "value"));
                buttons.add(button);
            }
            out.add("buttons", buttons);
            out.addProperty("icon", str(card, "icon"));
            out.addProperty("subtitle", Data.text(card.get("subtitle"), lang));
            out.addProperty("title", Data.text(card.get("title"), lang));
            JsonObject envelope = new JsonObject();
            envelope.addProperty("contentType", "ImageResponseCard");
            envelope.add("imageResponseCard", out);
            cards.add(envelope);
        }
        JsonObject chef = new JsonObject();
        chef.addProperty("action", Data.text(chatbot().getAsJsonObject("chef").get("action"), lang));
        chef.addProperty("icon", str(chatbot().getAsJsonObject("chef"), "icon"));
        JsonObject out = new JsonObject();
        out.addProperty("buttonsInMessage", node.has("buttonsInMessage") && node.get("buttonsInMessage").getAsBoolean());
        out.add("chef", chef);
        out.addProperty("event", str(node, "event"));
        out.add("message", cards);
        out.add("session", session(id, session));
        return out;
    }

    private static JsonObject session(String id, ChatSession session) {
        JsonObject out = new JsonObject();
        out.addProperty("expiration", session.expiration);
        out.addProperty("id", id);
        return out;
    }
}
