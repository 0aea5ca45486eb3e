/*
 * Stands in for the storage and CDN hosts and the web pages the app opens: the static JSON the
 * code downloads (privacy version, my-account form and the like: data/static.json, by host and
 * path), the geo-push store files (built from data/stores.json), images (small generated
 * placeholder PNGs, one colour per path), archives (a zip holding one such image) and, for the
 * shop's web hosts, a plain page naming the address asked for.
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentaro.stubs.server.StubServer.Reply;
import com.zentaro.stubs.server.StubServer.Req;
import com.zentaro.stubs.server.StubServer.Route;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.zentaro.stubs.server.Data.str;
import static com.zentaro.stubs.server.StubServer.notFound;
import static com.zentaro.stubs.server.StubServer.route;

final class Assets {
    private final Data data;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Assets(StubServer server) {
        this.data = server.data;
        System.setProperty("java.awt.headless", "true");
    }

    List<Route> routes() {
        return List.of(
            route("GET", "(?:/.*)?/geoPush/json/([^/]+)\\.json", (r, m) -> geoPush(m.group(1))),
            route("GET", "(?i).*\\.(png|jpe?g|gif|webp)", (r, m) -> image(r)),
            route("GET", "(?i).*\\.zip", (r, m) -> zip(r)),
            route("GET", ".*", (r, m) -> staticFile(r)));
    }

    List<Route> webRoutes() {
        return List.of(route("GET", ".*", (r, m) -> {
            String url = "https://" + r.host + r.path;
            String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + url + "</title></head>"
                + "<body><h1>Stand-in page</h1><p>" + url.replace("<", "&lt;") + "</p></body></html>";
            return new Reply(200, "text/html; charset=utf-8", page);
        }));
    }

    private Object staticFile(Req r) {
        JsonObject files = data.file("static").getAsJsonObject("files");
        JsonElement body = files.get(r.host + r.path);
        if (body == null) throw notFound("no file https://" + r.host + r.path + " in data/static.json");
        if (body.isJsonPrimitive()) {
            String type = r.path.endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            return new Reply(200, type, body.getAsString());
        }
        return Reply.json(200, body);
    }

    /** A store's geo-push file: the store of data/stores.json whose "jda" code is asked for. */
    private JsonObject geoPush(String jda) {
        JsonObject store = data.find("stores", "stores", "jda", jda);
        if (store == null) throw notFound("no store with JDA code " + jda);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", store.get("latitude").getAsDouble());
        coordinates.addProperty("longitude", store.get("longitude").getAsDouble());
        JsonObject location = new JsonObject();
        location.addProperty("address", str(store, "address") + (store.has("number") ? " " + str(store, "number") : ""));
        location.addProperty("city", str(store, "city"));
        location.addProperty("country", str(store, "country"));
        location.addProperty("id", store.get("locationId").getAsInt());
        location.add("coordinates", coordinates);
        location.addProperty("name", Data.text(store.get("name"), "en"));
        // The app fills in the link's {{country}} and {{language}}, both of which it requires
        location.addProperty("url", "https://www.shop.example/{{country}}/{{language}}/store/" + str(store, "id"));
        location.addProperty("type", store.has("type") ? str(store, "type") : "store");
        JsonObject out = new JsonObject();
        // The app moves a geo-push image from its legacy asset host to the CDN and refuses any other host
        out.addProperty("imageUrl", str(store, "image").replace("{server}/cdn-assets.example/", "https://legacy-assets-a.example/app-v6/"));
        out.addProperty("message_key", "geopush_message_" + jda);
        out.addProperty("title_key", "geopush_title_" + jda);
        out.add("location", location);
        return out;
    }

    /** A placeholder PNG: w x h (query, default 480 x 480), its colour and stripes taken from the path. */
    private Reply image(Req r) {
        int w = Math.min(2048, Math.max(1, r.qi("w", 480)));
        int h = Math.min(2048, Math.max(1, r.qi("h", 480)));
        String key = r.host + r.path + "@" + w + "x" + h;
        byte[] png = images.computeIfAbsent(key, k -> placeholder(k.hashCode(), w, h));
        return new Reply(200, "image/png", png).header("Cache-Control", "max-age=3600");
    }

    private static byte[] placeholder(int seed, int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color base = Color.getHSBColor((seed & 0xffff) / 65536f, 0.25f, 0.85f);
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(base.darker());
        for (int x = -h; x < w; x += 48) g.fillPolygon(new int[] {x, x + 16, x + 16 + h, x + h}, new int[] {0, 0, h, h}, 4);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An archive (try-on assets and the like) holding one placeholder image named after it. */
    private Reply zip(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).replaceAll("(?i)\\.zip$", "");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + "/" + name + ".png"));
            zip.write(placeholder(name.hashCode(), 256, 256));
            zip.closeEntry();
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }
}
