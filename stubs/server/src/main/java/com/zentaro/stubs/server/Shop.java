/*
 * Stands in for the shared modules' shop services: product search (query, sort, facets, pages),
 * the product page (details, size variants, variations), new arrivals by category,
 * recommendations, product authenticity details, the NFC service (mutual authentication and
 * retrieve-data), client-service contact channels by country and the send-by-mail form, online
 * orders and their details, in-store purchases and their details, and appointments. Products come
 * from data/products.json, stores from stores.json, orders from orders.json, purchases from
 * instore.json, appointments from appointments.json, tags from nfc-tags.json, contact channels
 * from g9.json; what needs a signed-in user asks for its access token (see Accounts).
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentaro.stubs.server.StubServer.HttpError;
import com.zentaro.stubs.server.StubServer.Reply;
import com.zentaro.stubs.server.StubServer.Req;
import com.zentaro.stubs.server.StubServer.Route;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.zentaro.stubs.server.Accounts.entry;
import static com.zentaro.stubs.server.Data.str;
import static com.zentaro.stubs.server.StubServer.notFound;
import static com.zentaro.stubs.server.StubServer.route;

/**
 * Builds JSON replies for GET and POST paths matched by regular expression, split into four route
 * lists: catalogue and client service, orders, NFC, and mail. Handlers look records up through
 * Data, localise text and prices by the request's country and language, and page a list by slicing
 * it after sorting. A missing product, order, purchase, tag or NFC connection gives 404. The
 * order, purchase and appointment handlers first resolve the signed-in user through Accounts and
 * keep only records whose _customer equals that user's email, ignoring case. The only state is
 * nfcConnections: the first mutual-auth round stores a new connection id with its uid, and the
 * second round removes it, so each id completes at most once.
 */
final class Shop {
    private static final int SEARCH_PAGE_SIZE = 6;
    /** Query parameters of the search that are not facets. */
    private static final Set<String> SEARCH_PARAMS = Set.of("country", "language", "query", "sort", "page");

    private final StubServer server;
    private final Data data;
    private final Map<String, String> nfcConnections = new ConcurrentHashMap<>();

    Shop(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    List<Route> routes() {
        String any = "(?:/.*)?";
        return List.of(
            route("GET", any + "/v1/search", (r, m) -> search(r)),
            route("GET", any + "/v1/product/([^/]+)", (r, m) -> productPage(r, m.group(1))),
            route("GET", any + "/v1/product/([^/]+)/variants", (r, m) -> variants(r, m.group(1))),
            route("GET", any + "/v1/product/([^/]+)/variations", (r, m) -> variations(r, m.group(1))),
            route("GET", any + "/v1/product/([^/]+)/recommendations", (r, m) -> recommendations(r, m.group(1))),
            route("GET", any + "/v1/category/([^/]*)", (r, m) -> newArrivals(r, m.group(1))),
            route("GET", any + "/v2/authenticity/([^/]+)", (r, m) -> authenticity(r, m.group(1))),
            route("GET", "/([a-z]{2})/([a-zA-Z_-]+)/ajax/clientservices/country", (r, m) -> contactChannels(r, m.group(1), m.group(2))));
    }

    List<Route> orderRoutes() {
        String any = "(?:/.*)?";
        return List.of(
            route("GET", any + "/v1/orders", (r, m) -> orders(r)),
            route("GET", any + "/v1/order/([^/]+)", (r, m) -> order(r, m.group(1))),
            route("GET", any + "/purchase", (r, m) -> inStore(r)),
            route("GET", any + "/purchase/([^/]+)", (r, m) -> inStoreDetail(r, m.group(1))),
            route("GET", any + "/v1/appointments", (r, m) -> appointments(r)));
    }

    List<Route> nfcRoutes() {
        String any = "(?:/.*)?";
        return List.of(
            route("GET", any + "/nfc/retrieve-data", (r, m) -> retrieveData(r)),
            route("GET", any + "/nfc/mutual-auth", (r, m) -> mutualAuth(r)));
    }

    List<Route> mailRoutes() {
        return List.of(route("POST", "(?:/.*)?/contact-email/([^/]+)/([^/]+)/ajax/Contact/emailus", (r, m) -> sendMail(r, m.group(1), m.group(2))));
    }

    // ---- products ----

    private JsonObject product(String styleCode) {
        JsonObject product = data.find("products", "products", "styleCode", styleCode);
        if (product == null) throw notFound("no product " + styleCode);
        return product;
    }

    static String productUrl(JsonObject product, JsonObject country, String lang) {
        String cc = str(country, "code").toLowerCase(Locale.ROOT);
        return "https://www.shop.example/" + (cc.equals("gb") ? "uk" : cc) + "/" + lang + "/pr/" + str(product, "styleCode");
    }

    /** Country and language of a request with "country" and "language" parameters. */
    private record Where(JsonObject country, String lang) {
    }

    private Where locale(Req r) {
        JsonObject country = data.country(r.q("country"));
        return new Where(country, data.language(r.q("language"), country));
    }

    /** The card of a product in search results, new arrivals and recommendations; null when it is not sold in the country. */
    private JsonObject card(JsonObject product, Where l) {
        Double price = Data.price(product, l.country);
        if (price == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("styleCode", str(product, "styleCode"));
        out.addProperty("name", Data.text(product.get("name"), l.lang));
        out.addProperty("imageUrl", product.getAsJsonArray("images").get(0).getAsString());
        out.addProperty("url", productUrl(product, l.country, l.lang));
        out.addProperty("unitPriceFormatted", Data.formatPrice(price, l.country, l.lang));
        out.addProperty("_price", price);
        return out;
    }

    private JsonObject productPage(Req r, String styleCode) {
        JsonObject product = product(styleCode);
        Where l = locale(r);
        Double price = Data.price(product, l.country);
        JsonObject out = new JsonObject();
        out.addProperty("description", Data.text(product.get("description"), l.lang));
        out.add("images", product.getAsJsonArray("images"));
        out.addProperty("name", Data.text(product.get("name"), l.lang));
        if (price != null) out.addProperty("unitPriceFormatted", Data.formatPrice(price, l.country, l.lang));
        out.addProperty("styleCode", styleCode);
        out.addProperty("url", productUrl(product, l.country, l.lang));
        if (product.has("sizeGuide")) out.addProperty("sizeGuideUrl", str(product, "sizeGuide"));
        return out;
    }

    private JsonObject variants(Req r, String styleCode) {
        JsonObject product = product(styleCode);
        JsonArray out = new JsonArray();
        JsonArray sizes = product.getAsJsonArray("sizes");
        if (sizes != null) for (JsonElement s : sizes) {
            JsonObject size = s.getAsJsonObject();
            JsonObject variant = new JsonObject();
            variant.addProperty("sku", str(size, "sku"));
            variant.addProperty("size", str(size, "size"));
            JsonArray soldOut = size.getAsJsonArray("soldOutIn");
            variant.addProperty("isAvailable", soldOut == null || !Data.contains(soldOut, str(locale(r).country, "code")));
            out.add(variant);
        }
        JsonObject result = new JsonObject();
        result.add("variants", out);
        return result;
    }

    /** The products of the same "group" (colours or materials of one model), the product itself included. */
    private JsonObject variations(Req r, String styleCode) {
        JsonObject product = product(styleCode);
        Where l = locale(r);
        JsonArray out = new JsonArray();
        for (JsonObject other : data.list("products", "products")) {
            if (str(product, "group") == null || !str(product, "group").equals(str(other, "group"))) continue;
            if (Data.price(other, l.country) == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("styleCode", str(other, "styleCode"));
            v.addProperty("image", other.getAsJsonArray("images").get(0).getAsString());
            v.addProperty("name", Data.text(other.get("name"), l.lang));
            out.add(v);
        }
        JsonObject result = new JsonObject();
        result.addProperty("styleCode", styleCode);
        result.add("variations", out);
        return result;
    }

    /** Up to four other products of the same category sold in the country. */
    private JsonObject recommendations(Req r, String styleCode) {
        JsonObject product = product(styleCode);
        Where l = locale(r);
        JsonArray out = new JsonArray();
        for (JsonObject other : data.list("products", "products")) {
            if (out.size() >= 4 || other.get("styleCode").equals(product.get("styleCode"))) continue;
            if (!String.valueOf(str(other, "category")).equals(str(product, "category"))) continue;
            JsonObject card = card(other, l);
            if (card == null) continue;
            card.addProperty("price", card.get("_price").getAsDouble());
            card.addProperty("formattedPrice", str(card, "unitPriceFormatted"));
            out.add(card);
        }
        JsonObject result = new JsonObject();
        result.add("recommendations", out);
        return result;
    }

    /** The products of a category sold in the country, newest first, in 0-based pages of "size". */
    private JsonObject newArrivals(Req r, String category) {
        Where l = locale(r);
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : data.list("products", "products")) {
            if ((category.isEmpty() || category.equalsIgnoreCase(str(p, "category"))) && Data.price(p, l.country) != null) products.add(p);
        }
        products.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "released"))).reversed());
        int size = Math.max(1, r.qi("size", 10));
        int page = Math.max(0, r.qi("page", 0));
        JsonArray cards = new JsonArray();
        for (int i = page * size; i < Math.min(products.size(), (page + 1) * size); i++) cards.add(card(products.get(i), l));
        JsonObject out = new JsonObject();
        out.addProperty("category", category);
        out.addProperty("country", str(l.country, "code"));
        out.addProperty("language", l.lang);
        out.add("products", cards);
        out.addProperty("page", page);
        out.addProperty("totalPages", (products.size() + size - 1) / size);
        out.addProperty("totalResults", products.size());
        return out;
    }

    /**
     * Products sold in the country whose name, description, category or facets hold every word of
     * the query, narrowed by the selected facets (other query parameters named like a facet),
     * sorted (RELEVANCE, PRICE_ASC, PRICE_DESC) and paged (0-based); facets count the matches.
     */
    private JsonObject search(Req r) {
        Where l = locale(r);
        String query = r.q("query", "");
        String sort = r.q("sort", "RELEVANCE");
        if (!Set.of("RELEVANCE", "PRICE_ASC", "PRICE_DESC").contains(sort)) throw new HttpError(400, "bad_request", "sort " + sort);
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        Map<String, String> selected = new LinkedHashMap<>();
        r.query.forEach((k, v) -> {
            if (!SEARCH_PARAMS.contains(k)) selected.put(k, v.get(0));
        });
        List<JsonObject> matches = new ArrayList<>();
        Map<JsonObject, Integer> score = new java.util.IdentityHashMap<>();
        for (JsonObject p : data.list("products", "products")) {
            if (Data.price(p, l.country) == null) continue;
            String name = String.valueOf(Data.text(p.get("name"), l.lang)).toLowerCase(Locale.ROOT);
            StringBuilder text = new StringBuilder(name).append(' ')
                .append(String.valueOf(Data.text(p.get("description"), l.lang)).toLowerCase(Locale.ROOT)).append(' ')
                .append(String.valueOf(str(p, "category")).toLowerCase(Locale.ROOT));
            facets(p).values().forEach(v -> text.append(' ').append(v.toLowerCase(Locale.ROOT)));
            int s = 0;
            boolean all = true;
            for (String w : words) {
                if (w.isEmpty()) continue;
                if (text.indexOf(w) < 0) all = false;
                else if (name.contains(w)) s += 2;
                else s++;
            }
            if (!all) continue;
            matches.add(p);
            score.put(p, s);
        }
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject p : matches) {
            boolean keep = true;
            for (Map.Entry<String, String> f : selected.entrySet()) {
                if (!f.getValue().equalsIgnoreCase(facets(p).get(f.getKey()))) keep = false;
            }
            if (keep) results.add(p);
        }
        switch (sort) {
            case "PRICE_ASC" -> results.sort(Comparator.comparingDouble(p -> Data.price(p, l.country)));
            case "PRICE_DESC" -> results.sort(Comparator.comparingDouble((JsonObject p) -> Data.price(p, l.country)).reversed());
            default -> results.sort(Comparator.comparingInt((JsonObject p) -> score.get(p)).reversed());
        }
        int page = Math.max(0, r.qi("page", 0));
        JsonArray products = new JsonArray();
        for (int i = page * SEARCH_PAGE_SIZE; i < Math.min(results.size(), (page + 1) * SEARCH_PAGE_SIZE); i++) {
            products.add(card(results.get(i), l));
        }
        JsonObject out = new JsonObject();
        out.addProperty("query", query);
        out.add("products", products);
        out.addProperty("totalResults", results.size());
        out.addProperty("page", page);
        out.addProperty("country", str(l.country, "code"));
        out.addProperty("language", l.lang);
        out.add("facets", facetList(matches, selected));
        out.addProperty("totalPages", (results.size() + SEARCH_PAGE_SIZE - 1) / SEARCH_PAGE_SIZE);
        out.addProperty("resultsPerPage", SEARCH_PAGE_SIZE);
        return out;
    }

    /** A product's facet values by facet name: its category and its "facets" object. */
    private static Map<String, String> facets(JsonObject product) {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("category", str(product, "category"));
        JsonObject f = product.getAsJsonObject("facets");
        if (f != null) f.entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
        return out;
    }

    private JsonArray facetList(List<JsonObject> matches, Map<String, String> selected) {
        JsonObject types = data.file("products").getAsJsonObject("_facetTypes");
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (JsonObject p : matches) {
            facets(p).forEach((name, value) -> counts.computeIfAbsent(name, k -> new LinkedHashMap<>()).merge(value, 1, Integer::sum));
        }
        JsonArray out = new JsonArray();
        counts.forEach((name, values) -> {
            JsonObject facet = new JsonObject();
            facet.addProperty("name", name);
            facet.addProperty("facetType", types != null && types.has(name) ? types.get(name).getAsString() : "MULTI_SELECT");
            JsonArray list = new JsonArray();
            values.forEach((value, count) -> {
                JsonObject v = new JsonObject();
                v.addProperty("value", value);
                v.addProperty("count", count);
                v.addProperty("selected", value.equalsIgnoreCase(selected.get(name)));
                list.add(v);
            });
            facet.add("values", list);
            out.add(facet);
        });
        return out;
    }

    /** A product's authenticity page: the product with its materials, care and traceability (data/products.json "authenticity"). */
    private JsonObject authenticity(Req r, String styleCode) {
        JsonObject product = product(styleCode);
        Where l = locale(r);
        String epc = r.q("epc");
        if (epc != null && !epc.isBlank()) {
            boolean known = false;
            for (JsonObject tag : data.list("nfc-tags", "tags")) if (epc.equals(str(tag, "epc"))) known = styleCode.equals(str(tag, "styleCode"));
            if (!known) throw notFound("no tag " + epc + " for " + styleCode);
        }
        JsonObject a = product.has("authenticity") ? product.getAsJsonObject("authenticity") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("imageUrl", product.getAsJsonArray("images").get(0).getAsString());
        out.addProperty("name", Data.text(product.get("name"), l.lang));
        out.addProperty("description", Data.text(product.get("description"), l.lang));
        out.addProperty("styleCode", styleCode);
        for (String list : new String[] {"materialCare", "detailParts", "sustainabilityFeatures"}) {
            JsonArray texts = new JsonArray();
            if (a.has(list)) a.getAsJsonArray(list).forEach(t -> texts.add(Data.text(t, l.lang)));
            out.add(list, texts);
        }
        if (a.has("multiMaterialInfo")) out.add("multiMaterialInfo", a.get("multiMaterialInfo"));
        return out;
    }

    // ---- NFC service ----

    /** The service's secret header: required; it must equal data/nfc-tags.json's _secret when that is set. */
    private void secret(Req r) {
        String secret = r.header("secret");
        String expected = str(data.file("nfc-tags"), "_secret");
        if (secret == null) throw StubServer.unauthorized("the secret header is missing");
        if (expected != null && !expected.isEmpty() && !expected.equals(secret)) throw new HttpError(403, "forbidden", "wrong secret");
    }

    /** Reads a tag's t and v: 404 for an unknown t; AUTHENTIC when v is the tag's, else NOT_AUTHENTIC. */
    private JsonObject retrieveData(Req r) {
        secret(r);
        String t = r.q("t");
        String v = r.q("v");
        if (t == null || v == null) throw new HttpError(400, "bad_request", "t and v are needed");
        JsonObject tag = data.find("nfc-tags", "tags", "t", t);
        if (tag == null) throw notFound("no tag " + t);
        server.record("nfc-reads", entry("t", t, "uid", str(tag, "uid")));
        JsonObject verification = new JsonObject();
        verification.addProperty("uid", str(tag, "uid"));
        verification.addProperty("sku", str(tag, "sku"));
        verification.addProperty("styleCode", str(tag, "styleCode"));
        verification.addProperty("epc", str(tag, "epc"));
        JsonObject out = new JsonObject();
        out.addProperty("verificationStatus", v.equals(str(tag, "v")) ? "AUTHENTIC" : "NOT_AUTHENTIC");
        out.add("verificationData", verification);
        return out;
    }

    /** The two rounds of the tag's mutual authentication: the second needs the first's connection id for the same uid. */
    private JsonObject mutualAuth(Req r) {
        secret(r);
        String uid = r.q("uid");
        String apdu = r.q("apduRequest");
        if (uid == null || apdu == null) throw new HttpError(400, "bad_request", "apduRequest and uid are needed");
        if (data.find("nfc-tags", "tags", "uid", uid) == null) throw notFound("no tag " + uid);
        String connection = r.q("connectionId");
        JsonObject out = new JsonObject();
        if (connection == null) {
            connection = Accounts.random(12);
            nfcConnections.put(connection, uid);
            out.addProperty("connectionId", connection);
            out.addProperty("APDU", "90AF000010" + hex(16) + "00");
            out.addProperty("apduResponse", hex(16) + "91AF");
            return out;
        }
        if (!uid.equals(nfcConnections.remove(connection))) throw notFound("no connection " + connection + " for " + uid);
        out.addProperty("KSesAuthENC", hex(16));
        out.addProperty("KSesAuthMAC", hex(16));
        out.addProperty("transactionId", hex(4));
        out.addProperty("ConnectionId", connection);
        return out;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        new java.security.SecureRandom().nextBytes(b);
        return HexFormat.of().withUpperCase().formatHex(b);
    }

    // ---- client service by mail ----

    /** The contact channels of a country (data/g9.json, by code, else "default"), in the language asked. */
    private JsonObject contactChannels(Req r, String urlCountry, String language) {
        String code = r.q("countryCode", urlCountry).toLowerCase(Locale.ROOT);
        JsonObject countries = data.file("g9").getAsJsonObject("countries");
        JsonObject entry = countries.has(code) ? countries.getAsJsonObject(code) : countries.getAsJsonObject("default");
        String lang = language.substring(0, 2).toLowerCase(Locale.ROOT);
        JsonArray channels = new JsonArray();
        for (JsonElement c : entry.getAsJsonArray("channels")) {
            JsonObject channel = c.getAsJsonObject().deepCopy();
            channel.addProperty("description", Data.text(channel.get("description"), lang));
            if (channel.has("title")) channel.addProperty("title", Data.text(channel.get("title"), lang));
            channels.add(channel);
        }
        JsonArray subjects = new JsonArray();
        for (JsonElement s : data.file("g9").getAsJsonArray("subjects")) {
            JsonObject subject = new JsonObject();
            subject.addProperty("code", str(s.getAsJsonObject(), "code"));
            subject.addProperty("title", Data.text(s.getAsJsonObject().get("title"), lang));
            subjects.add(subject);
        }
        JsonObject enquiry = new JsonObject();
        enquiry.add("channels", channels);
        enquiry.addProperty("enquiryTypePk", "client-service");
        enquiry.add("subjects", subjects);
        JsonArray enquiries = new JsonArray();
        enquiries.add(enquiry);
        JsonObject out = new JsonObject();
        out.addProperty("currentCountry", code.toUpperCase(Locale.ROOT));
        out.add("enquiryTypes", enquiries);
        return out;
    }

    private Reply sendMail(Req r, String country, String language) {
        JsonObject mail = r.json();
        for (String field : new String[] {"email", "message", "subject", "first-name", "last-name"}) {
            if (str(mail, field) == null || str(mail, field).isBlank()) throw new HttpError(400, "bad_request", field + " is missing");
        }
        JsonObject stored = mail.deepCopy();
        stored.addProperty("country", country);
        stored.addProperty("language", language);
        stored.addProperty("host", r.host);
        server.record("g9-emails", stored);
        return Reply.json(200, entry("status", "sent"));
    }

    // ---- orders, in-store purchases, appointments ----

    private List<JsonObject> ofUser(JsonObject user, String file, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : data.list(file, key)) {
            if (String.valueOf(str(item, "_customer")).equalsIgnoreCase(str(user, "email"))) out.add(item);
        }
        return out;
    }

    /** An online order as the app reads it: delivery details only "withFulfillment", the items' text in the user's language. */
    private JsonObject orderJson(JsonObject order, JsonObject user, boolean fulfillment, String lang) {
        order.addProperty("customerId", str(user, "refId"));
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = data.find("products", "products", "styleCode", str(item, "style"));
            if (!item.has("description") && product != null) item.addProperty("description", Data.text(product.get("name"), lang));
            if (!item.has("imageUrl")) item.add("imageUrl", product == null ? null : product.getAsJsonArray("images").get(0));
            if (!fulfillment) item.remove("deliveryStatus");
        }
        return order;
    }

    private JsonObject orders(Req r) {
        JsonObject user = server.accounts.user(r);
        List<JsonObject> orders = ofUser(user, "orders", "orders");
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "creationTime")).reversed());
        int size = Math.max(1, r.qi("size", 10));
        int page = Math.max(0, r.qi("page", 0));
        boolean fulfillment = Boolean.parseBoolean(r.q("withFulfillment", "false"));
        String lang = data.language(r.q("language"), data.country(r.q("country")));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(orders.size(), (page + 1) * size); i++) {
            list.add(orderJson(orders.get(i), user, fulfillment, lang));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("size", size);
        out.addProperty("total", orders.size());
        out.addProperty("hasNext", (page + 1) * size < orders.size());
        out.add("data", list);
        return out;
    }

    private JsonObject order(Req r, String id) {
        JsonObject user = server.accounts.user(r);
        for (JsonObject order : ofUser(user, "orders", "orders")) {
            if (id.equals(str(order, "id"))) {
                return orderJson(order, user, true, data.language(r.q("language"), data.country(r.q("country"))));
            }
        }
        throw notFound("no order " + id);
    }

    private JsonArray inStore(Req r) {
        JsonObject user = server.accounts.user(r);
        String lang = r.q("lang", "en").substring(0, 2);
        List<JsonObject> purchases = ofUser(user, "instore", "purchases");
        purchases.sort(Comparator.comparing((JsonObject p) -> str(p, "purchaseDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : purchases) {
            JsonObject store = store(str(p, "_store"));
            JsonObject summary = new JsonObject();
            summary.addProperty("id", str(p, "id"));
            summary.addProperty("purchaseDate", str(p, "purchaseDate"));
            summary.addProperty("storeName", Data.text(store.get("name"), lang));
            JsonArray items = new JsonArray();
            for (JsonObject item : inStoreItems(p, lang)) {
                JsonObject i = new JsonObject();
                for (String k : new String[] {"description", "quantity", "status", "styleCode", "image"}) i.add(k, item.get(k));
                items.add(i);
            }
            summary.add("items", items);
            out.add(summary);
        }
        return out;
    }

    private JsonObject inStoreDetail(Req r, String id) {
        JsonObject user = server.accounts.user(r);
        String lang = r.q("lang", "en").substring(0, 2);
        for (JsonObject p : ofUser(user, "instore", "purchases")) {
            if (!id.equals(str(p, "id"))) continue;
            JsonObject store = store(str(p, "_store"));
            JsonObject address = new JsonObject();
            address.addProperty("displayName", Data.text(store.get("name"), lang));
            address.addProperty("addressLine1", str(store, "address"));
            address.addProperty("buildingNumber", str(store, "number"));
            address.addProperty("zipCode", str(store, "postalCode"));
            address.addProperty("city", str(store, "city"));
            address.addProperty("state", str(store, "state"));
            address.addProperty("country", str(store, "country"));
            address.addProperty("phone", str(store, "phone"));
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonObject item : inStoreItems(p, lang)) {
                total += item.get("_amount").getAsDouble();
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("purchaseDate", str(p, "purchaseDate"));
            out.add("storeAddress", address);
            out.addProperty("clientAdvisor", str(p, "clientAdvisor"));
            out.addProperty("totalAmount", Data.plainPrice(total, lang));
            out.addProperty("currency", str(p, "currency"));
            out.add("items", items);
            return out;
        }
        throw notFound("no in-store purchase " + id);
    }

    private List<JsonObject> inStoreItems(JsonObject purchase, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : purchase.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = data.find("products", "products", "styleCode", str(item, "styleCode"));
            double amount = item.get("amount").getAsDouble();
            item.addProperty("_amount", amount);
            item.addProperty("amount", Data.plainPrice(amount, lang));
            if (product != null) {
                item.addProperty("description", Data.text(product.get("name"), lang));
                item.add("image", product.getAsJsonArray("images").get(0));
            }
            out.add(item);
        }
        return out;
    }

    private JsonObject store(String id) {
        JsonObject store = data.find("stores", "stores", "id", id);
        if (store == null) throw new HttpError(500, "data", "data/stores.json has no store " + id);
        return store;
    }

    /** The user's appointments, times formatted for the language and store addresses named in it. */
    private JsonObject appointments(Req r) {
        JsonObject user = server.accounts.user(r);
        JsonObject country = data.country(r.q("country"));
        String lang = data.language(r.q("language"), country);
        Locale locale = new Locale(lang, str(country, "code").toUpperCase(Locale.ROOT));
        DateTimeFormatter time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
        List<JsonObject> appointments = ofUser(user, "appointments", "appointments");
        appointments.sort(Comparator.comparing((JsonObject a) -> str(a, "appointmentDate")));
        JsonArray list = new JsonArray();
        for (JsonObject a : appointments) {
            JsonObject store = store(str(a, "_store"));
            JsonObject address = new JsonObject();
            address.addProperty("country", str(store, "country"));
            address.addProperty("language", lang);
            address.addProperty("addressLine1", str(store, "address"));
            address.addProperty("addressNum", String.valueOf(str(store, "number")));
            address.addProperty("city", str(store, "city"));
            address.addProperty("state", String.valueOf(str(store, "state")));
            address.addProperty("postalCode", str(store, "postalCode"));
            address.addProperty("countryName", new Locale("", str(store, "country")).getDisplayCountry(locale));
            a.addProperty("storeName", Data.text(store.get("name"), lang));
            a.addProperty("appointmentStartTimeFormatted", LocalTime.parse(str(a, "appointmentStartTime")).format(time));
            a.addProperty("appointmentEndTimeFormatted", LocalTime.parse(str(a, "appointmentEndTime")).format(time));
            a.addProperty("appointmentType", Data.text(a.get("appointmentType"), lang));
            a.add("storeAddress", address);
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("appointments", list);
        out.addProperty("country", str(country, "code"));
        out.addProperty("language", lang);
        return out;
    }
}
