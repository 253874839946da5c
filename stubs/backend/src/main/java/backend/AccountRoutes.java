// The sign-in stand-in and the account endpoints: the SSO web pages (sign in, register) that the login and registration web views load,
// the exchange of their authorization code for a session and a refresh token, the refresh of a session, logout (the device's and the end of the session), and the current user of a session
// with the contact details form (read, and saved with the form's rules by a caller who signed in again), and the external contact details page
// (its address for a signed-in user; its form saves with the same rules and ends at its redirect), the booking's user details form (the details still missing, saved with the same rules),
// and the change of a user's email and password (its page's address for a signed-in user; its form checks the current password and the new ones' rules).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountRoutes implements BackendServer.Routes {

    private static final Pattern DEVICE_LOGIN = Pattern.compile("/v1/mobileDevice/([^/]+)/login/oauth");
    private static final Pattern DEVICE_LOGOUT = Pattern.compile("/v1/mobileDevice/([^/]+)/logout");
    private static final String REDIRECT_PATH = "sso/redirect";
    private static final String REGISTERED_PATH = "sso/registered";
    private static final String CONTACT_SAVED_PATH = "sso/contact-details/saved";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String WEAK_PASSWORD = "Your password needs at least 8 characters and a number";
    /** The contact details form: field id, type, title, the rule of its value (none for the checkbox) and the rule's message. */
    private static final String[][] CONTACT_FIELDS = {
            {"firstName", "text", "First name", "^[A-Za-z][A-Za-z' -]{0,29}$", "Enter your first name (letters only, up to 30)"},
            {"lastName", "text", "Last name", "^[A-Za-z][A-Za-z' -]{0,29}$", "Enter your last name (letters only, up to 30)"},
            {"phone", "tel", "Phone number", "^0[0-9]{10}$", "Enter an 11-digit phone number starting with 0"},
            {"marketing", "checkbox", "Send me offers by email", null, null}};

    /** A registered account. */
    private static final class Account {
        /** The account's key in the store (its first email); {@code email} is the one it signs in with. */
        final String username;
        volatile String email;
        volatile String password;
        final String firstName;
        final String retailerCustomerId;
        /** The seed's {@code instantShop}: the account is given the instant shop ({@code norvoLixAvailable}); an account registered here is not. */
        boolean instantShop;

        Account(String username, String password, String firstName, String retailerCustomerId) {
            this.username = username;
            this.email = username;
            this.password = password;
            this.firstName = firstName;
            this.retailerCustomerId = retailerCustomerId;
        }
    }

    /** An authorization code: issued by a sign-in for the caller that asked for the page, exchanged once by that caller (with the page's redirect URI, if it had one). */
    private static final class Grant {
        final String requester;
        final String username;
        final String redirectUri;

        Grant(String requester, String username) {
            this(requester, username, null);
        }

        Grant(String requester, String username, String redirectUri) {
            this.requester = requester;
            this.username = username;
            this.redirectUri = redirectUri;
        }
    }

    private final BackendServer server;
    private final Store store;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Grant> grants = new ConcurrentHashMap<>();
    /** The sign-in pages handed out: page key -> the caller that asked for it. */
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /** The registration pages of the registration screen: a new account there ends at the registration's redirect, with no code. */
    private final java.util.Set<String> registrationPages = ConcurrentHashMap.newKeySet();
    private final Map<String, String> sessionUsers = new ConcurrentHashMap<>();
    /** Refresh tokens: each names the caller (its Authorization token) it was issued to and the user; each is used once. */
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    /** The OAuth sign-in pages (`/v1/authorize/uris`): page key -> its state, and the redirect URI the page was opened with. */
    private final Map<String, String> pageStates = new ConcurrentHashMap<>();
    private final Map<String, String> pageRedirects = new ConcurrentHashMap<>();
    /** Each user's contact details: field id -> value (the checkbox as "true"/"false"). */
    private final Map<String, Map<String, String>> contacts = new ConcurrentHashMap<>();
    /** The external contact details pages handed out: page key -> the user whose details it edits. */
    private final Map<String, String> contactPages = new ConcurrentHashMap<>();
    /** The change of email and password pages handed out: page key -> the user whose sign-in it changes. */
    private final Map<String, String> credentialPages = new ConcurrentHashMap<>();

    AccountRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        for (JsonElement element : BackendServer.seed("account-seed.json").getAsJsonArray("accounts")) {
            JsonObject a = element.getAsJsonObject();
            Account account = new Account(a.get("username").getAsString(), a.get("password").getAsString(),
                    a.get("firstName").getAsString(), a.get("retailerCustomerId").getAsString());
            account.instantShop = a.has("instantShop") && a.get("instantShop").getAsBoolean();
            accounts.put(key(account.username), account);
            Map<String, String> contact = new ConcurrentHashMap<>();
            for (String[] field : CONTACT_FIELDS) {
                contact.put(field[0], a.has(field[0]) ? a.get(field[0]).getAsString() : field[1].equals("checkbox") ? "false" : "");
            }
            contacts.put(key(account.username), contact);
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        Matcher login = DEVICE_LOGIN.matcher(path);
        if (login.matches()) {
            String deviceId = login.group(1);
            if (method.equals("GET")) {
                sendLoginDetails(exchange, deviceId, Boolean.parseBoolean(query.get("justPassword")));
            } else if (method.equals("PUT")) {
                exchangeCode(exchange, deviceId, query.get("authorizationCode"));
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
            return true;
        }
        Matcher logout = DEVICE_LOGOUT.matcher(path);
        if ((logout.matches() || path.equals("/v1/authorize/end-session")) && method.equals("POST")) {
            String token = BackendServer.sessionToken(exchange);
            if (!store.closeSession(token)) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
                return true;
            }
            sessionUsers.remove(token);
            server.send(exchange, 204, null);
            return true;
        }
        if (path.equals("/v1/authorize/uris") && method.equals("GET")) {
            String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String device = UUID.randomUUID().toString();
            pages.put(device, requester(exchange, "guest"));
            pageStates.put(device, UUID.randomUUID().toString());
            JsonObject uris = new JsonObject();
            uris.addProperty("authenticationUri", base + "sso/login?device=" + device);
            uris.addProperty("reauthenticationUri", base + "sso/login?device=" + device + "&justPassword=true");
            uris.addProperty("registrationUri", base + "sso/register?device=" + device);
            uris.addProperty("state", pageStates.get(device));
            server.send(exchange, 200, uris);
            return true;
        }
        if (path.equals("/v1/authorize") && method.equals("POST")) {
            sendAuthorizationCode(exchange);
            return true;
        }
        if (path.equals("/v1/authorize/refresh") && method.equals("POST")) {
            refresh(exchange);
            return true;
        }
        if (path.equals("/v1/registration/oauth") && method.equals("GET")) {
            String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String device = UUID.randomUUID().toString();
            pages.put(device, requester(exchange, "guest"));
            registrationPages.add(device);
            JsonObject details = new JsonObject();
            details.addProperty("url", base + "sso/register?device=" + device);
            details.addProperty("redirectUri", base + REGISTERED_PATH);
            server.send(exchange, 200, details);
            return true;
        }
        if (path.equals("/v1/user/current") && method.equals("GET")) {
            Account account = sessionAccount(BackendServer.sessionToken(exchange));
            if (account == null) {
                return false; // a guest: the start's own route answers 401
            }
            JsonObject user = new JsonObject();
            user.addProperty("firstName", contacts.get(key(account.username)).get("firstName"));
            user.addProperty("username", account.email);
            user.addProperty("retailerCustomerId", account.retailerCustomerId);
            user.addProperty("norvoLixAvailable", account.instantShop);
            server.send(exchange, 200, user);
            return true;
        }
        boolean missing = path.startsWith("/v1/user/current/details");
        if (path.equals("/v1/user/current/contact-details/form") && method.equals("GET")
                || path.equals("/v1/user/current/contact-details") && method.equals("PUT")
                || path.equals("/v1/user/current/details/form") && method.equals("GET")
                || path.equals("/v1/user/current/details") && method.equals("PUT")) {
            Account account = sessionAccount(BackendServer.sessionToken(exchange));
            if (account == null) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
            } else if (method.equals("GET")) {
                sendContactForm(exchange, contacts.get(key(account.username)), missing);
            } else {
                saveContactDetails(exchange, contacts.get(key(account.username)));
            }
            return true;
        }
        if (path.equals("/v1/user/current/contact-details/url") && method.equals("GET")) {
            Account account = sessionAccount(BackendServer.sessionToken(exchange));
            if (account == null) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
                return true;
            }
            String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String page = UUID.randomUUID().toString();
            contactPages.put(page, key(account.username));
            JsonObject urls = new JsonObject();
            urls.addProperty("url", base + "sso/contact-details?page=" + page);
            urls.addProperty("redirectUrl", base + CONTACT_SAVED_PATH);
            server.send(exchange, 200, urls);
            return true;
        }
        if (path.equals("/v1/user/current/credentials/oauth") && method.equals("GET")) {
            Account account = sessionAccount(BackendServer.sessionToken(exchange));
            if (account == null) {
                server.send(exchange, 401, BackendServer.error("UNAUTHORIZED", "Not logged in"));
                return true;
            }
            String page = UUID.randomUUID().toString();
            credentialPages.put(page, key(account.username));
            JsonObject details = new JsonObject();
            details.addProperty("uri", "https://" + exchange.getRequestHeaders().getFirst("Host") + "/sso/credentials?page=" + page);
            server.send(exchange, 200, details);
            return true;
        }
        if (path.equals("/sso/credentials") && (method.equals("GET") || method.equals("POST"))) {
            Map<String, String> form = method.equals("POST") ? BackendServer.params(BackendServer.body(exchange)) : query;
            String page = form.getOrDefault("page", "");
            Account account = accounts.get(credentialPages.getOrDefault(page, ""));
            if (account == null) {
                sendHtml(exchange, 404, "<h1>This page has expired</h1>");
            } else if (method.equals("GET")) {
                sendCredentialsPage(exchange, page, account.email, null);
            } else {
                changeCredentials(exchange, page, account, form);
            }
            return true;
        }
        if (path.equals("/sso/contact-details") && (method.equals("GET") || method.equals("POST"))) {
            Map<String, String> form = method.equals("POST") ? BackendServer.params(BackendServer.body(exchange)) : query;
            String page = form.getOrDefault("page", "");
            Map<String, String> contact = contacts.get(contactPages.getOrDefault(page, ""));
            if (contact == null) {
                sendHtml(exchange, 404, "<h1>This page has expired</h1>");
            } else if (method.equals("GET")) {
                sendContactPage(exchange, page, contact, null);
            } else {
                Map<String, String> values = new java.util.HashMap<>();
                for (String[] field : CONTACT_FIELDS) {
                    values.put(field[0], field[3] == null ? String.valueOf(form.containsKey(field[0])) : form.getOrDefault(field[0], ""));
                }
                Map<String, String> invalid = invalidFields(values);
                if (!invalid.isEmpty()) {
                    sendContactPage(exchange, page, values, invalid.values().iterator().next());
                    return true;
                }
                contact.putAll(values);
                contactPages.remove(page);
                exchange.getResponseHeaders().set("Location", "https://" + exchange.getRequestHeaders().getFirst("Host") + "/" + CONTACT_SAVED_PATH);
                exchange.sendResponseHeaders(302, -1);
            }
            return true;
        }
        if (path.equals("/sso/login") || path.equals("/sso/register")) {
            boolean register = path.equals("/sso/register");
            if (method.equals("GET")) {
                if (query.containsKey("redirect_uri") && pageStates.containsKey(query.getOrDefault("device", ""))) {
                    pageRedirects.put(query.get("device"), query.get("redirect_uri"));
                }
                sendForm(exchange, register, query.get("device"), null, 200);
            } else if (method.equals("POST")) {
                Map<String, String> form = BackendServer.params(BackendServer.body(exchange));
                if (register) {
                    register(exchange, form);
                } else {
                    signIn(exchange, form);
                }
            } else {
                server.send(exchange, 405, BackendServer.error("METHOD_NOT_ALLOWED", method + " " + path));
            }
            return true;
        }
        if (path.equals("/sso/error") && method.equals("GET")) {
            sendHtml(exchange, 200, "<h1>Sign-in failed</h1><p>" + escape(query.getOrDefault("message", "")) + "</p>");
            return true;
        }
        return false;
    }

    /** The contact details form; with missingOnly the text fields still empty (none: 204, nothing is missing). */
    private void sendContactForm(HttpExchange exchange, Map<String, String> contact, boolean missingOnly) throws IOException {
        com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
        for (String[] field : CONTACT_FIELDS) {
            if (missingOnly && (field[3] == null || !contact.get(field[0]).isEmpty())) {
                continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("fieldId", field[0]);
            f.addProperty("type", field[1]);
            f.addProperty("title", field[2]);
            com.google.gson.JsonArray validations = new com.google.gson.JsonArray();
            if (field[1].equals("checkbox")) {
                f.addProperty("isOn", Boolean.parseBoolean(contact.get(field[0])));
            } else {
                f.addProperty("value", contact.get(field[0]));
                JsonObject rule = new JsonObject();
                rule.addProperty("regex", field[3]);
                rule.addProperty("errorMessage", field[4]);
                validations.add(rule);
            }
            f.add("validations", validations);
            fields.add(f);
        }
        if (fields.size() == 0) {
            server.send(exchange, 204, null);
            return;
        }
        JsonObject section = new JsonObject();
        section.addProperty("title", "Your details");
        section.add("fields", fields);
        JsonObject form = new JsonObject();
        form.addProperty("title", "Contact details");
        com.google.gson.JsonArray sections = new com.google.gson.JsonArray();
        sections.add(section);
        form.add("sections", sections);
        server.send(exchange, 200, form);
    }

    /** Saves the form when every field is known and each value keeps its rule; else 400 with the invalid fields. */
    private void saveContactDetails(HttpExchange exchange, Map<String, String> contact) throws IOException {
        Map<String, String> values = new java.util.HashMap<>();
        com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(BackendServer.body(exchange)).getAsJsonObject().getAsJsonArray("fields");
        for (JsonElement element : sent) {
            JsonObject f = element.getAsJsonObject();
            values.put(f.get("fieldId").getAsString(), f.get("value").isJsonNull() ? "" : f.get("value").getAsString());
        }
        com.google.gson.JsonArray invalid = new com.google.gson.JsonArray();
        java.util.Set<String> unknown = new java.util.HashSet<>(values.keySet());
        for (Map.Entry<String, String> field : invalidFields(values).entrySet()) {
            JsonObject error = new JsonObject();
            error.addProperty("fieldId", field.getKey());
            error.addProperty("errorMessage", field.getValue());
            invalid.add(error);
        }
        for (String[] field : CONTACT_FIELDS) {
            unknown.remove(field[0]);
        }
        if (invalid.size() > 0 || !unknown.isEmpty()) {
            JsonObject result = new JsonObject();
            result.addProperty("errorMessage", unknown.isEmpty() ? "Some details are not valid" : "Unknown field " + unknown.iterator().next());
            result.add("fields", invalid);
            server.send(exchange, 400, result);
            return;
        }
        contact.putAll(values);
        server.send(exchange, 204, null);
    }

    /** The fields whose value breaks its rule (a missing one keeps the saved value): field id -> the rule's message, in the form's order. */
    private static Map<String, String> invalidFields(Map<String, String> values) {
        Map<String, String> invalid = new java.util.LinkedHashMap<>();
        for (String[] field : CONTACT_FIELDS) {
            String value = values.get(field[0]);
            boolean ok = field[3] == null ? value == null || value.equals("true") || value.equals("false")
                    : value == null || value.matches(field[3]);
            if (!ok) {
                invalid.put(field[0], field[4] != null ? field[4] : "Unknown value");
            }
        }
        return invalid;
    }

    /** The external contact details page: the user's details in a form that posts back to it, with a refusal's message. */
    private static void sendContactPage(HttpExchange exchange, String page, Map<String, String> contact, String message) throws IOException {
        StringBuilder html = new StringBuilder("<h1>Your details</h1>");
        if (message != null) {
            html.append("<p class=\"error\">").append(escape(message)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/sso/contact-details\"><input type=\"hidden\" name=\"page\" value=\"").append(escape(page)).append("\">");
        for (String[] field : CONTACT_FIELDS) {
            html.append("<label>").append(escape(field[2])).append(" <input name=\"").append(field[0]).append("\" type=\"").append(field[1]).append("\"")
                    .append(field[3] == null ? Boolean.parseBoolean(contact.get(field[0])) ? " checked" : ""
                            : " value=\"" + escape(contact.getOrDefault(field[0], "")) + "\"").append("></label>");
        }
        sendHtml(exchange, 200, html.append("<button type=\"submit\">Save</button></form>").toString());
    }

    /** The account of a logged-in token, else null. */
    Account sessionAccount(String token) {
        if (!store.isSession(token)) {
            return null;
        }
        String username = sessionUsers.get(token);
        return username == null ? null : accounts.get(key(username));
    }

    /** The username of a logged-in token, else null (OrdersRoutes keeps each user's orders). */
    /** Whether the account of this username is given the instant shop. */
    boolean instantShop(String username) {
        Account account = accounts.get(key(username));
        return account != null && account.instantShop;
    }

    String sessionUsername(String token) {
        Account account = sessionAccount(token);
        return account == null ? null : account.username;
    }

    /**
     * The caller: its device token when it sends one (the app does on every call), else the device of the path.
     */
    private static String requester(HttpExchange exchange, String deviceId) {
        String token = BackendServer.sessionToken(exchange);
        return token != null ? "token:" + token : "device:" + deviceId;
    }

    private void sendLoginDetails(HttpExchange exchange, String deviceId, boolean justPassword) throws IOException {
        store.registerDevice(deviceId);
        // The app takes only https sign-in addresses (SsoLoginDetailsFactory); the pages answer at the same host and path.
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String device = UUID.randomUUID().toString();
        pages.put(device, requester(exchange, deviceId));
        JsonObject details = new JsonObject();
        details.addProperty("authenticationUri", base + "sso/login?device=" + device);
        details.addProperty("reauthenticationUri", base + "sso/login?device=" + device + "&justPassword=" + justPassword);
        details.addProperty("redirectUri", base + REDIRECT_PATH);
        details.addProperty("errorUri", base + "sso/error");
        server.send(exchange, 200, details);
    }

    /** Exchanges a code once, by the caller the sign-in page was given to: the caller's token becomes a session. */
    private void exchangeCode(HttpExchange exchange, String deviceId, String code) throws IOException {
        String requester = requester(exchange, deviceId);
        Grant grant = code == null ? null : grants.get(code);
        if (grant == null || !grant.requester.equals(requester) || !grants.remove(code, grant)) {
            server.send(exchange, 400, BackendServer.error("INVALID_AUTHORIZATION_CODE", "Unknown, used or foreign authorization code"));
            return;
        }
        String token = requester.startsWith("token:") ? requester.substring("token:".length()) : store.registerDevice(deviceId);
        store.openSession(token);
        sessionUsers.put(token, grant.username);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("refreshToken", issueRefreshToken(token, grant.username));
        server.send(exchange, 200, result);
    }

    /** A call with an expired session, but to the sign-in and sign-out's own endpoints, is refused with a token error. */
    boolean refusesExpiredSession(HttpExchange exchange, String path) throws IOException {
        if (!store.sessionExpired(BackendServer.sessionToken(exchange)) || DEVICE_LOGIN.matcher(path).matches()
                || DEVICE_LOGOUT.matcher(path).matches() || path.startsWith("/v1/authorize/") || path.startsWith("/sso/")) {
            return false;
        }
        server.send(exchange, 401, BackendServer.error("AUTH_INVALID_USER_TOKEN", "The session has expired"));
        return true;
    }

    /** Exchanges an OAuth page's code once, by the caller that asked for the page, with the redirect URI the page was opened with: a new session and its refresh token. */
    private void sendAuthorizationCode(HttpExchange exchange) throws IOException {
        String body = BackendServer.body(exchange);
        JsonObject sent = body == null || body.isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        String code = sent.has("authorizationCode") ? sent.get("authorizationCode").getAsString() : null;
        String redirectUri = sent.has("redirectUri") ? sent.get("redirectUri").getAsString() : null;
        Grant grant = code == null ? null : grants.get(code);
        String caller = BackendServer.sessionToken(exchange);
        if (grant == null || grant.redirectUri == null || caller == null || !grant.requester.equals(requester(exchange, "guest"))
                || !grant.redirectUri.equals(redirectUri) || !grants.remove(code, grant)) {
            server.send(exchange, 400, BackendServer.error("INVALID_AUTHORIZATION_CODE", "Unknown, used or foreign authorization code, or another redirect URI"));
            return;
        }
        sendNewSession(exchange, caller, grant.username);
    }

    /** A new session for the user, with a new refresh token issued to the caller. */
    private void sendNewSession(HttpExchange exchange, String caller, String username) throws IOException {
        String token = UUID.randomUUID().toString();
        store.openSession(token);
        sessionUsers.put(token, username);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("refreshToken", issueRefreshToken(caller, username));
        server.send(exchange, 200, result);
    }

    private String issueRefreshToken(String caller, String username) {
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, new Grant(caller, username));
        return refreshToken;
    }

    /** A refresh token, sent by the caller it was issued to, gives that user a new session token and a new refresh token. */
    private void refresh(HttpExchange exchange) throws IOException {
        String caller = BackendServer.sessionToken(exchange);
        String body = BackendServer.body(exchange);
        JsonElement refreshToken = body == null || body.isEmpty() ? null : com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("refreshToken");
        Grant grant = refreshToken == null || refreshToken.isJsonNull() ? null : refreshTokens.get(refreshToken.getAsString());
        if (grant == null || caller == null || !grant.requester.equals(caller) || !refreshTokens.remove(refreshToken.getAsString(), grant)) {
            server.send(exchange, 400, BackendServer.error("INVALID_REFRESH_TOKEN", "Unknown, used or foreign refresh token"));
            return;
        }
        sendNewSession(exchange, caller, grant.username);
    }

    private void signIn(HttpExchange exchange, Map<String, String> form) throws IOException {
        String device = form.get("device");
        String username = form.getOrDefault("username", "").trim();
        String password = form.getOrDefault("password", "");
        if (device == null || !pages.containsKey(device)) {
            sendHtml(exchange, 400, "<p>No device</p>");
            return;
        }
        if (username.isEmpty() || password.isEmpty()) {
            sendForm(exchange, false, device, "Enter your email and password", 200);
            return;
        }
        Account account = byEmail(username);
        if (account == null || !account.password.equals(password)) {
            sendForm(exchange, false, device, "Your email or password is incorrect", 200);
            return;
        }
        redirectWithCode(exchange, device, account, false);
    }

    private void register(HttpExchange exchange, Map<String, String> form) throws IOException {
        String device = form.get("device");
        String firstName = form.getOrDefault("firstName", "").trim();
        String username = form.getOrDefault("username", "").trim();
        String password = form.getOrDefault("password", "");
        if (device == null || !pages.containsKey(device)) {
            sendHtml(exchange, 400, "<p>No device</p>");
            return;
        }
        String problem = null;
        if (firstName.isEmpty()) {
            problem = "Enter your first name";
        } else if (!EMAIL.matcher(username).matches()) {
            problem = "Enter a valid email address";
        } else if (isWeak(password)) {
            problem = WEAK_PASSWORD;
        }
        if (problem != null) {
            sendForm(exchange, true, device, problem, 200);
            return;
        }
        Account account = new Account(username, password, firstName, "cust-" + UUID.randomUUID());
        if (byEmail(username) != null || accounts.putIfAbsent(key(username), account) != null) {
            sendForm(exchange, true, device, "An account with this email already exists", 200);
            return;
        }
        Map<String, String> contact = new ConcurrentHashMap<>();
        for (String[] field : CONTACT_FIELDS) {
            contact.put(field[0], field[0].equals("firstName") ? firstName : field[1].equals("checkbox") ? "false" : "");
        }
        contacts.put(key(username), contact);
        if (registrationPages.remove(device)) {
            exchange.getResponseHeaders().set("Location", "https://" + exchange.getRequestHeaders().getFirst("Host") + "/" + REGISTERED_PATH + "/");
            exchange.sendResponseHeaders(302, -1);
            return;
        }
        redirectWithCode(exchange, device, account, true);
    }

    /** The page hands the code back to the app through its redirect URI (the login web view stops at that address). */
    private void redirectWithCode(HttpExchange exchange, String device, Account account, boolean registration) throws IOException {
        String code = UUID.randomUUID().toString();
        String redirectUri = pageRedirects.remove(device);
        grants.put(code, new Grant(pages.get(device), account.username, redirectUri));
        if (redirectUri != null) {
            // An OAuth page hands the code and its state to the redirect URI it was opened with.
            exchange.getResponseHeaders().set("Location", redirectUri + "?code=" + code + "&state=" + pageStates.remove(device)
                    + "&retailerCustomerId=" + URLEncoder.encode(account.retailerCustomerId, StandardCharsets.UTF_8) + (registration ? "&isRegistration=true" : ""));
            exchange.sendResponseHeaders(302, -1);
            return;
        }
        String location = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/" + REDIRECT_PATH + "?code=" + code
                + "&retailerCustomerId=" + URLEncoder.encode(account.retailerCustomerId, StandardCharsets.UTF_8)
                + (registration ? "&registration=true" : "");
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    /** The registration's password rule: at least 8 characters, one of them a digit. */
    private static boolean isWeak(String password) {
        return password.length() < 8 || !password.matches(".*\\d.*");
    }

    /** The account that signs in with this email, else null. */
    private Account byEmail(String email) {
        return accounts.values().stream().filter(a -> key(a.email).equals(key(email))).findFirst().orElse(null);
    }

    /** The change of email and password: the current password, a valid email not another account's, and a new password (if any) of the registration's strength. */
    private void changeCredentials(HttpExchange exchange, String page, Account account, Map<String, String> form) throws IOException {
        String email = form.getOrDefault("email", "").trim();
        String password = form.getOrDefault("newPassword", "");
        Account owner = byEmail(email);
        String problem = null;
        if (!account.password.equals(form.getOrDefault("password", ""))) {
            problem = "Your current password is incorrect";
        } else if (!EMAIL.matcher(email).matches()) {
            problem = "Enter a valid email address";
        } else if (owner != null && owner != account) {
            problem = "An account with this email already exists";
        } else if (!password.isEmpty() && isWeak(password)) {
            problem = WEAK_PASSWORD;
        }
        if (problem != null) {
            sendCredentialsPage(exchange, page, email, problem);
            return;
        }
        account.email = email;
        if (!password.isEmpty()) {
            account.password = password;
        }
        credentialPages.remove(page);
        sendHtml(exchange, 200, "<h1>Your email and password are saved</h1>");
    }

    private static void sendCredentialsPage(HttpExchange exchange, String page, String email, String message) throws IOException {
        sendHtml(exchange, 200, "<h1>Email and password</h1>" + (message == null ? "" : "<p class=\"error\">" + escape(message) + "</p>")
                + "<form method=\"post\" action=\"/sso/credentials\"><input type=\"hidden\" name=\"page\" value=\"" + escape(page) + "\">"
                + "<input name=\"email\" type=\"email\" value=\"" + escape(email) + "\"><input name=\"password\" type=\"password\" placeholder=\"Current password\">"
                + "<input name=\"newPassword\" type=\"password\" placeholder=\"New password\"><button type=\"submit\">Save</button></form>");
    }

    private void sendForm(HttpExchange exchange, boolean register, String device, String message, int status) throws IOException {
        String d = escape(device == null ? "" : device);
        StringBuilder html = new StringBuilder("<h1>").append(register ? "Register" : "Sign in").append("</h1>");
        if (message != null) {
            html.append("<p class=\"error\">").append(escape(message)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/sso/").append(register ? "register" : "login").append("\">")
                .append("<input type=\"hidden\" name=\"device\" value=\"").append(d).append("\">");
        if (register) {
            html.append("<input name=\"firstName\" placeholder=\"First name\">");
        }
        html.append("<input name=\"username\" type=\"email\" placeholder=\"Email\">")
                .append("<input name=\"password\" type=\"password\" placeholder=\"Password\">")
                .append("<button type=\"submit\">").append(register ? "Create account" : "Sign in").append("</button></form>");
        if (!register) {
            html.append("<a href=\"/sso/register?device=").append(d).append("\">Create an account</a>");
        }
        sendHtml(exchange, status, html.toString());
    }

    private static void sendHtml(HttpExchange exchange, int status, String body) throws IOException {
        BackendServer.sendHtml(exchange, status, "<!doctype html><html><body>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String key(String username) {
        return username.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
