/*
 * The stand-in server's data: the JSON files in its data folder, each read again when it changes,
 * so a user can edit them while the server runs. Keys starting with "_" are the server's own
 * (which countries an item is for, which products a content shows...) and are never sent. Also
 * the helpers every service shares: hosts to services, countries, languages, prices.
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Data {
    private final Path dir;
    private final Map<String, Cached> cache = new ConcurrentHashMap<>();

    private record Cached(FileTime time, JsonObject json) {
    }

    Data(Path dir) {
        this.dir = dir;
        if (!Files.isDirectory(dir)) throw new IllegalArgumentException("no data folder at " + dir.toAbsolutePath());
    }

    /** The whole file NAME.json (an object with "_about" saying what it stands in for). */
    JsonObject file(String name) {
        Path file = dir.resolve(name + ".json");
        try {
            FileTime time = Files.getLastModifiedTime(file);
            Cached cached = cache.get(name);
            if (cached == null || !cached.time.equals(time)) {
                JsonObject json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                cached = new Cached(time, json);
                cache.put(name, cached);
            }
            return cached.json;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A deep copy of FILE's list KEY, so handlers may change what they send. */
    List<JsonObject> list(String file, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = file(file).get(key);
        if (list != null) list.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    JsonObject find(String file, String key, String idField, String id) {
        if (id == null) return null;
        for (JsonObject item : list(file, key)) {
            if (id.equals(str(item, idField))) return item;
        }
        return null;
    }

    /** The services (see StubServer) a host offers, or null when data/hosts.json does not name it. */
    List<String> servicesOf(String host) {
        JsonElement services = file("hosts").getAsJsonObject("hosts").get(host);
        if (services == null) return null;
        List<String> out = new ArrayList<>();
        if (services.isJsonArray()) services.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        else out.add(services.getAsString());
        return out;
    }

    // ---- countries, languages, prices ----

    /** The country entry of data/countries.json for a code (any case; gb and uk, ch and sz alike), else the default one. */
    JsonObject country(String code) {
        JsonObject file = file("countries");
        JsonObject countries = file.getAsJsonObject("countries");
        if (code != null) {
            String c = code.trim().toLowerCase(Locale.ROOT);
            if (c.equals("uk")) c = "gb";
            if (c.equals("ch")) c = "sz";
            for (Map.Entry<String, JsonElement> e : countries.entrySet()) {
                if (e.getKey().equalsIgnoreCase(c)) {
                    JsonObject out = e.getValue().getAsJsonObject().deepCopy();
                    out.addProperty("code", e.getKey());
                    return out;
                }
            }
        }
        String fallback = str(file, "_default");
        JsonObject out = countries.getAsJsonObject(fallback).deepCopy();
        out.addProperty("code", fallback);
        return out;
    }


    /** The language to answer in: the one asked for ("en", "en_GB", "zh-Hans"...) reduced to two letters, else the country's first. */
    String language(String asked, JsonObject country) {
        if (asked != null && asked.length() >= 2) return asked.substring(0, 2).toLowerCase(Locale.ROOT);
        return country.getAsJsonArray("languages").get(0).getAsString();
    }

    /** A localized text: a {"en": ..., "it": ...} object picked by language (falling back to English, then any), or a plain string. */
    static String text(JsonElement value, String lang) {
        if (value == null || value.isJsonNull()) return null;
        if (!value.isJsonObject()) return value.getAsString();
        JsonObject texts = value.getAsJsonObject();
        if (lang != null && texts.has(lang)) return texts.get(lang).getAsString();
        if (texts.has("en")) return texts.get("en").getAsString();
        return texts.entrySet().isEmpty() ? null : texts.entrySet().iterator().next().getValue().getAsString();
    }

    /** A product's price in the country's currency, or null when it is not sold there. */
    static Double price(JsonObject product, JsonObject country) {
        JsonObject prices = product.getAsJsonObject("prices");
        String currency = str(country, "currency");
        return prices != null && prices.has(currency) ? prices.get(currency).getAsDouble() : null;
    }

    static String formatPrice(double amount, JsonObject country, String lang) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(lang, str(country, "code").toUpperCase(Locale.ROOT)));
        Currency currency = Currency.getInstance(str(country, "currency"));
        format.setCurrency(currency);
        format.setMaximumFractionDigits(amount == Math.rint(amount) ? 0 : currency.getDefaultFractionDigits());
        return format.format(amount);
    }

    static String plainPrice(double amount, String lang) {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale(lang));
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /** Does a data item apply to the request: its "_countries", "_platforms" and "_minVersion" (all optional). */
    static boolean applies(JsonObject item, String country, String platform, String version) {
        JsonArray countries = item.getAsJsonArray("_countries");
        if (countries != null && country != null && !contains(countries, country)) return false;
        JsonArray platforms = item.getAsJsonArray("_platforms");
        if (platforms != null && platform != null && !contains(platforms, platform)) return false;
        if (item.has("_minVersion") && version != null) {
            try {
                if (Integer.parseInt(version.trim()) < item.get("_minVersion").getAsInt()) return false;
            } catch (NumberFormatException ignored) {
            }
        }
        return true;
    }

    static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) if (e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
