/*
 * Stands in for the account servers: sign-in (the OAuth authorization-code flow with PKCE the app
 * starts in the browser: the /CC/LANG/access/view page, /authorize, /token, /revoke and logout),
 * the identity API the legacy code calls (users/auth, users/me, users, users/reset,
 * users/reset-confirm, users/verify), the user profile and its touch points, the Salesforce
 * contact id, the URI session token, and the three delete-account calls. Users come from
 * data/users.json; sign-ups, edits and deletions live in memory for the server's life.
 */
package com.zentaro.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentaro.stubs.server.StubServer.HttpError;
import com.zentaro.stubs.server.StubServer.Reply;
import com.zentaro.stubs.server.StubServer.Req;
import com.zentaro.stubs.server.StubServer.Route;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.zentaro.stubs.server.Data.str;
import static com.zentaro.stubs.server.StubServer.route;
import static com.zentaro.stubs.server.StubServer.unauthorized;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Profile fields a user may change (PUT users), as the app's profile model names them. */
    private static final List<String> EDITABLE = List.of("birthdate", "birthDay", "birthMonth", "birthYear", "country",
        "firstName", "lastName", "firstNameKatakana", "lastNameKatakana", "gender", "mailAgreement", "newsletter",
        "phone", "phoneAgreement", "smsAgreement", "title", "zipcode", "marketingConsent", "consents");

    private final StubServer server;
    /** Users added or changed at run time, and the e-mails of users deleted, by lower-case e-mail. */
    private final Map<String, JsonObject> changed = new ConcurrentHashMap<>();
    private final Set<String> deleted = ConcurrentHashMap.newKeySet();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    private final Map<String, String> browserSessions = new ConcurrentHashMap<>();

    private record Code(String email, String clientId, String redirectUri, String challenge, String method, long expires) {
    }

    private record Token(String email, String access, String refresh, long expires) {
    }

    Accounts(StubServer server) {
        this.server = server;
    }

    List<Route> routes() {
        String any = "(?:/.*)?";
        return List.of(
            route("GET", "/([^/]+)/([^/]+)/access/view", (r, m) -> signInPage(r, m.group(1), m.group(2))),
            route("GET", any + "/authorize", (r, m) -> authorize(r)),
            route("POST", any + "/token", (r, m) -> token(r)),
            route("POST", any + "/revoke", (r, m) -> revoke(r)),
            route("GET", any + "/logout", (r, m) -> logout(r)),
            route("POST", any + "/users/auth", (r, m) -> login(r)),
            route("GET", any + "/users/me", (r, m) -> profile(user(r))),
            route("POST", any + "/users/me/touchpoints", (r, m) -> touchpoint(r)),
            route("PUT", any + "/users", (r, m) -> update(r)),
            route("POST", any + "/users", (r, m) -> register(r)),
            route("POST", any + "/users/reset", (r, m) -> reset(r)),
            route("POST", any + "/users/reset-confirm", (r, m) -> resetConfirm(r)),
            route("POST", any + "/users/verify", (r, m) -> verify(r)),
            route("GET", "(?i)" + any + "/[^/]*contact-?id[^/]*", (r, m) -> contactId(r)),
            route("GET", any + "/rest/app/private/authRedirectToken", (r, m) -> uriSessionToken(r)),
            route("DELETE", "/([^/]+@[^/]+)", (r, m) -> deleteIdp(r, m.group(1))),
            route("POST", any + "/delete-account", (r, m) -> deleteAccount(r)),
            route("DELETE", any + "/me", (r, m) -> deleteMe(r)));
    }

    // ---- users ----

    /** The user with this e-mail (any case), as data/users.json and later changes have it, else null. */
    JsonObject find(String email) {
        if (email == null) return null;
        String key = email.trim().toLowerCase();
        if (deleted.contains(key)) return null;
        if (changed.containsKey(key)) return changed.get(key);
        for (JsonObject user : server.data.list("users", "users")) {
            if (key.equals(str(user, "email").toLowerCase())) return user;
        }
        return null;
    }

    private JsonObject require(String email) {
        JsonObject user = find(email);
        if (user == null) throw StubServer.notFound("no user " + email);
        return user;
    }

    private void save(JsonObject user) {
        deleted.remove(str(user, "email").toLowerCase());
        changed.put(str(user, "email").toLowerCase(), user);
    }

    /** The user whose access token the request carries (header, or access_token in the query or body), else 401. */
    JsonObject user(Req r) {
        String token = r.token();
        if (token == null) token = r.q("access_token");
        if (token == null && r.body.length > 0 && r.text().trim().startsWith("{")) {
            JsonObject body = r.json();
            token = str(body, body.has("access_token") ? "access_token" : "accessToken");
        }
        if (token == null) throw unauthorized("no access token");
        Token t = tokens.get(token);
        if (t == null || !token.equals(t.access)) throw unauthorized("unknown or revoked access token");
        if (System.currentTimeMillis() > t.expires) throw unauthorized("access token expired");
        JsonObject user = find(t.email);
        if (user == null) throw unauthorized("the account was deleted");
        return user;
    }

    /** The profile as the app's user profile models read it (no password or server keys). */
    private static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("contactId");
        out.remove("club");
        out.remove("arcadeBadges");
        return out;
    }

    // ---- sign-in ----

    private Reply signInPage(Req r, String country, String language) {
        String config = r.q("pkceConfig");
        if (config == null) throw new HttpError(400, "invalid_request", "pkceConfig is missing");
        JsonObject pkce;
        try {
            String json = new String(decodeBase64(config), StandardCharsets.UTF_8);
            pkce = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "invalid_request", "pkceConfig is not Base64 JSON");
        }
        return issueCode(r, str(pkce, "clientId"), str(pkce, "redirectUri"), str(pkce, "codeChallenge"), "S256", null);
    }

    private Reply authorize(Req r) {
        // A missing or different response_type gets a plain 400 reply here. An OAuth 2.0
        // authorization server, once the client and redirect URI check out, instead redirects to
        // the redirect URI with error=unsupported_response_type and the state.
        if (!"code".equals(r.q("response_type"))) throw new HttpError(400, "unsupported_response_type", "only response_type=code");
        return issueCode(r, r.q("client_id"), r.q("redirect_uri"), r.q("code_challenge"),
            r.q("code_challenge_method", "plain"), r.q("state"));
    }

    /**
     * The stand-in for the browser sign-in: it signs in the user the request names (?email=, or
     * login_hint), else the first user of data/users.json, and redirects to the app with a code.
     */
    private Reply issueCode(Req r, String clientId, String redirectUri, String challenge, String method, String state) {
        // Unlike an OAuth 2.0 authorization server, this stub asks for no password or consent. It
        // does not check the client id or redirect URI against registered ones. It answers a bad
        // request with a 400 reply rather than a redirect carrying error and state.
        if (clientId == null || redirectUri == null || challenge == null) {
            throw new HttpError(400, "invalid_request", "clientId, redirectUri and codeChallenge are needed");
        }
        if (!method.equals("S256") && !method.equals("plain")) throw new HttpError(400, "invalid_request", "code_challenge_method " + method);
        String email = r.q("email", r.q("login_hint"));
        JsonObject user = email != null ? require(email) : firstUser();
        String code = random(24);
        codes.put(code, new Code(str(user, "email"), clientId, redirectUri, challenge, method,
            System.currentTimeMillis() + 10 * 60_000));
        String session = random(16);
        browserSessions.put(session, str(user, "email"));
        server.record("signins", entry("email", str(user, "email"), "clientId", clientId));
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code)
            + (state != null ? "&state=" + enc(state) : "");
        return Reply.redirect(location).header("Set-Cookie", "signin=" + session + "; Path=/");
    }

    private JsonObject firstUser() {
        for (JsonObject user : server.data.list("users", "users")) {
            JsonObject current = find(str(user, "email"));
            if (current != null) return current;
        }
        for (JsonObject user : changed.values()) return user;
        throw StubServer.notFound("data/users.json has no user to sign in");
    }

    private JsonObject token(Req r) {
        Map<String, String> form = r.form();
        String grant = form.get("grant_type");
        if ("authorization_code".equals(grant)) {
            Code code = codes.remove(form.getOrDefault("code", ""));
            if (code == null || System.currentTimeMillis() > code.expires) throw grantError("unknown, used or expired code");
            if (!code.clientId.equals(form.get("client_id"))) throw grantError("client_id does not match the code's");
            if (!code.redirectUri.equals(form.get("redirect_uri"))) throw grantError("redirect_uri does not match the code's");
            String verifier = form.get("code_verifier");
            // PKCE allows only unreserved characters (no '=') and 43 to 128 characters in a
            // challenge or verifier. This stub checks no length and takes an S256 challenge with
            // '=' padding by dropping the padding, where the standard would reject it.
            String expected = code.method.equals("S256") ? code.challenge.replace("=", "") : code.challenge;
            if (verifier == null || !expected.equals(code.method.equals("S256") ? s256(verifier) : verifier)) {
                throw grantError("code_verifier does not match the code_challenge");
            }
            // The granted scope is read from the token request, defaulting to openid profile email
            // offline_access. In OAuth 2.0 the authorization-code token request carries no scope
            // and the server returns the scope of the authorization request, which this stub does
            // not keep in the code.
            return issueTokens(code.email, form.getOrDefault("scope", "openid profile email offline_access"));
        }
        if ("refresh_token".equals(grant)) {
            Token old = tokens.get(form.getOrDefault("refresh_token", ""));
            if (old == null || !old.refresh.equals(form.get("refresh_token"))) throw grantError("unknown or revoked refresh token");
            tokens.remove(old.access);
            tokens.remove(old.refresh);
            if (find(old.email) == null) throw grantError("the account was deleted");
            return issueTokens(old.email, form.getOrDefault("scope", "openid profile email offline_access"));
        }
        throw new HttpError(400, "unsupported_grant_type", "grant_type " + grant);
    }

    private static HttpError grantError(String why) {
        return new HttpError(400, "invalid_grant", why);
    }

    /** New access and refresh tokens for a user, in the token endpoint's JSON (snake case). */
    JsonObject issueTokens(String email, String scope) {
        int lifetime = server.data.file("users").has("_tokenLifetimeSeconds")
            ? server.data.file("users").get("_tokenLifetimeSeconds").getAsInt() : 3600;
        Token t = new Token(email, random(32), random(32), System.currentTimeMillis() + lifetime * 1000L);
        tokens.put(t.access, t);
        tokens.put(t.refresh, t);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", t.access);
        out.addProperty("expires_in", lifetime);
        // An OpenID Connect id_token is a signed JWT: a header, claims that include iss, aud, exp
        // and iat, and a signature. Here it is only the Base64url JSON of sub and email, with no
        // header or signature.
        out.addProperty("id_token", Base64.getUrlEncoder().withoutPadding().encodeToString(
            ("{\"sub\":\"" + str(find(email), "refId") + "\",\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)));
        out.addProperty("refresh_token", t.refresh);
        out.addProperty("scope", scope);
        out.addProperty("token_type", "Bearer");
        return out;
    }

    private Object revoke(Req r) {
        String token = r.form().get("token");
        if (token == null) throw new HttpError(400, "invalid_request", "token is missing");
        Token t = tokens.get(token);
        if (t != null) {
            tokens.remove(t.access);
            tokens.remove(t.refresh);
        }
        return Reply.json(200, new JsonObject());
    }

    /** Ends the sign-in: revokes every token of the user named by token, id_token_hint, bearer or the sign-in cookie. */
    private Reply logout(Req r) {
        String email = null;
        for (String token : new String[] {r.q("token"), r.q("id_token_hint"), r.token()}) {
            Token t = token == null ? null : tokens.get(token);
            if (t != null) email = t.email;
        }
        if (email == null && r.q("id_token_hint") != null) {
            try {
                JsonObject claims = JsonParser.parseString(new String(decodeBase64(r.q("id_token_hint")), StandardCharsets.UTF_8)).getAsJsonObject();
                email = str(claims, "email");
            } catch (RuntimeException ignored) {
            }
        }
        String session = r.cookie("signin");
        if (email == null && session != null) email = browserSessions.get(session);
        if (session != null) browserSessions.remove(session);
        int revoked = 0;
        if (email != null) {
            for (Map.Entry<String, Token> e : tokens.entrySet()) {
                if (e.getValue().email.equalsIgnoreCase(email) && tokens.remove(e.getKey()) != null) revoked++;
            }
        }
        server.record("logouts", entry("email", email, "revokedTokens", String.valueOf(revoked / 2)));
        // OpenID Connect logout redirects only to a post_logout_redirect_uri registered for the
        // client. This stub redirects to any value given, else to _logoutRedirect of
        // data/users.json.
        String target = r.q("post_logout_redirect_uri", Data.str(server.data.file("users"), "_logoutRedirect"));
        return Reply.redirect(target).header("Set-Cookie", "signin=; Path=/; Max-Age=0");
    }

    // ---- identity API of the legacy code ----

    private JsonObject login(Req r) {
        JsonObject body = r.json();
        String email = str(body, body.has("email") ? "email" : "username");
        JsonObject user = find(email);
        if (user == null || !String.valueOf(str(user, "password")).equals(str(body, "password"))) {
            throw new HttpError(401, "invalid_credentials", "wrong e-mail or password");
        }
        JsonObject tokens = issueTokens(str(user, "email"), "openid profile email offline_access");
        JsonObject auth = new JsonObject();
        auth.addProperty("accessToken", str(tokens, "access_token"));
        auth.addProperty("refreshToken", str(tokens, "refresh_token"));
        auth.addProperty("idToken", str(tokens, "id_token"));
        auth.addProperty("expiresIn", tokens.get("expires_in").getAsInt());
        auth.addProperty("tokenType", "Bearer");
        return auth;
    }

    private JsonObject update(Req r) {
        JsonObject user = user(r).deepCopy();
        JsonObject body = r.json();
        for (String field : EDITABLE) if (body.has(field)) user.add(field, body.get(field));
        save(user);
        server.record("profile-updates", entry("email", str(user, "email"), "language", r.header("Accept-Language")));
        return profile(user);
    }

    private JsonObject register(Req r) {
        JsonObject body = r.json();
        String email = str(body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "invalid_email", "a valid email is needed");
        if (find(email) != null) throw new HttpError(409, "already_registered", email + " is already registered");
        if (str(body, "password") == null) throw new HttpError(400, "invalid_password", "a password is needed");
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", str(body, "password"));
        user.addProperty("refId", "C" + Math.abs(email.toLowerCase().hashCode()));
        user.addProperty("contactId", "003" + random(12));
        for (String field : EDITABLE) if (body.has(field)) user.add(field, body.get(field));
        save(user);
        server.record("registrations", entry("email", email));
        return profile(user);
    }

    private JsonObject reset(Req r) {
        JsonObject body = r.json();
        String email = str(body, body.has("email") ? "email" : "clientId");
        JsonObject user = require(email);
        String token = random(20);
        resetTokens.put(token, str(user, "email"));
        server.record("password-resets", entry("email", str(user, "email"), "language", str(body, "language"),
            "country", str(body, "country"), "token", token));
        JsonObject out = new JsonObject();
        out.addProperty("message", "a reset e-mail was sent to " + str(user, "email"));
        return out;
    }

    private JsonObject resetConfirm(Req r) {
        JsonObject body = r.json();
        String email = resetTokens.remove(String.valueOf(str(body, "token")));
        if (email == null) throw new HttpError(400, "invalid_token", "unknown or used reset token");
        String password = str(body, "password");
        if (password == null || password.isBlank()) throw new HttpError(400, "invalid_password", "a password is needed");
        JsonObject user = require(email).deepCopy();
        user.addProperty("password", password);
        save(user);
        return new JsonObject();
    }

    private JsonObject verify(Req r) {
        JsonObject body = r.json();
        String email = str(body, body.has("email") ? "email" : "clientId");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "invalid_email", "not an e-mail address");
        if (find(email) != null) throw new HttpError(409, "already_registered", email + " is already registered");
        JsonObject out = new JsonObject();
        out.addProperty("valid", true);
        return out;
    }

    // ---- shared-module services ----

    private Reply touchpoint(Req r) {
        JsonObject user = user(r);
        JsonObject body = r.json();
        server.record("touchpoints", entry("email", str(user, "email"), "country", r.header("X-Country"),
            "touchpoint", str(body, "touchpoint")));
        return Reply.json(200, new JsonObject());
    }

    private JsonObject contactId(Req r) {
        JsonObject user = user(r);
        JsonObject out = new JsonObject();
        out.addProperty("contactid", str(user, "contactId"));
        return out;
    }

    private JsonObject uriSessionToken(Req r) {
        JsonObject user = user(r);
        String token = random(24);
        server.record("uri-session-tokens", entry("email", str(user, "email"), "token", token));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return out;
    }

    private String deleteIdp(Req r, String email) {
        JsonObject user = user(r);
        if (find(email) == null) throw StubServer.notFound("no user " + email);
        if (!email.equalsIgnoreCase(str(user, "email"))) throw new HttpError(403, "forbidden", "the token is not " + email + "'s");
        server.record("deletions", entry("step", "idp", "email", str(user, "email"),
            "anonymization", r.header("anonymization-requested")));
        return "deleted";
    }

    private String deleteAccount(Req r) {
        JsonObject user = user(r);
        JsonObject body = r.json();
        server.record("deletions", entry("step", "account", "email", str(user, "email"),
            "reason", str(body, "delete-account-reason"), "anonymization", r.header("anonymization-requested")));
        return "deleted";
    }

    /** The last of the three calls: the user is gone and every token of theirs revoked. */
    private String deleteMe(Req r) {
        JsonObject user = user(r);
        String email = str(user, "email");
        server.record("deletions", entry("step", "me", "email", email, "reason", r.header("x-description"),
            "country", r.header("x-country"), "language", r.header("x-language"),
            "anonymization", r.header("anonymization-requested")));
        deleted.add(email.toLowerCase());
        changed.remove(email.toLowerCase());
        tokens.values().removeIf(t -> t.email.equalsIgnoreCase(email));
        return "deleted";
    }

    // ---- helpers ----

    static JsonObject entry(String... keysAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) out.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 in either alphabet, padded or not (a "+" left unencoded in a query arrives as a space). */
    static byte[] decodeBase64(String value) {
        String s = value.trim().replace(' ', '+').replace('-', '+').replace('_', '/');
        while (s.length() % 4 != 0) s += "=";
        return Base64.getDecoder().decode(s);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
