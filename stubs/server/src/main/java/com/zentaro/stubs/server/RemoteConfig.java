/*
 * Stands in for the two Firebase servers the Remote Config SDK calls: Firebase Installations
 * (creating an installation with its refresh and auth tokens, and new auth tokens for it) and
 * Remote Config's fetch, which answers an installation whose auth token is live with the
 * parameters of data/remote-config.json: a string value is sent as it is, any other value as its
 * JSON text, as the SDK hands every value to the app as a string. Installations live in memory
 * for the server's life. The SDK reaches these hosts through the host's redirect (see README).
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentaro.stubs.server.StubServer.HttpError;
import com.zentaro.stubs.server.StubServer.Req;
import com.zentaro.stubs.server.StubServer.Route;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.zentaro.stubs.server.Accounts.random;
import static com.zentaro.stubs.server.StubServer.route;
import static com.zentaro.stubs.server.StubServer.unauthorized;

final class RemoteConfig {
    /** How long an auth token lives, in seconds (the SDK renews one that ends within the hour). */
    private static final long TOKEN_SECONDS = 7 * 24 * 3600;

    private final Data data;
    /** The refresh token of each installation by its id, and each auth token given out. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();

    private record Token(String fid, long expires) {
    }

    RemoteConfig(StubServer server) {
        this.data = server.data;
    }

    List<Route> installationRoutes() {
        return List.of(
            route("POST", "/v1/projects/([^/]+)/installations", (r, m) -> create(r, m.group(1))),
            route("POST", "/v1/projects/([^/]+)/installations/([^/]+)/authTokens:generate", (r, m) -> generate(r, m.group(2))));
    }

    List<Route> routes() {
        return List.of(route("POST", "/v1/projects/([^/]+)/namespaces/([^/]+):fetch", (r, m) -> fetch(r)));
    }

    private Object create(Req req, String project) {
        JsonObject body = req.json();
        String fid = Data.str(body, "fid");
        if (fid == null || fid.isBlank() || Data.str(body, "appId") == null) {
            throw new HttpError(400, "bad_request", "fid and appId are required");
        }
        String refreshToken = random(24);
        refreshTokens.put(fid, refreshToken);
        JsonObject out = Accounts.entry("name", "projects/" + project + "/installations/" + fid, "fid", fid,
            "refreshToken", refreshToken);
        out.add("authToken", token(fid));
        return out;
    }

    private Object generate(Req req, String fid) {
        String refreshToken = refreshTokens.get(fid);
        if (refreshToken == null || !("FIS_v2 " + refreshToken).equals(req.header("Authorization"))) {
            throw unauthorized("unknown installation or refresh token");
        }
        return token(fid);
    }

    private JsonObject token(String fid) {
        String token = random(24);
        tokens.put(token, new Token(fid, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        return Accounts.entry("token", token, "expiresIn", TOKEN_SECONDS + "s");
    }

    private Object fetch(Req req) {
        Token token = tokens.get(String.valueOf(req.header("X-Goog-Firebase-Installations-Auth")));
        if (token == null || System.currentTimeMillis() > token.expires || !token.fid.equals(Data.str(req.json(), "appInstanceId"))) {
            throw unauthorized("no live installation auth token for this installation");
        }
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.file("remote-config").getAsJsonObject("entries").entrySet()) {
            JsonElement value = e.getValue();
            entries.addProperty(e.getKey(), value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                ? value.getAsString() : StubServer.GSON.toJson(value));
        }
        JsonObject out = new JsonObject();
        out.add("entries", entries);
        out.addProperty("state", "UPDATE");
        return out;
    }
}
