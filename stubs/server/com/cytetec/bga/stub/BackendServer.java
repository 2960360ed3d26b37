/*
 * Stand-in for the BGA app's backend and chat server, which cannot be reached here. It replaces
 * the HTTPS hosts the app names (www.backend.example, api.example, www.api-host.example,
 * www.app.example, www.appserver.example, www.app-server.example, www.server.example,
 * www.apphost.example, api.backend.example) and the chat websocket ws://chat-server.example:3032.
 * The main/compra endpoint is a billing stand-in: it always answers unpaid.
 *
 * Use: BackendServer server = new BackendServer(); server.start();   // 127.0.0.1, free port
 *      System.setProperty("bga.server", server.baseUrl());            // the app's requests come here
 *      ... server.shutdown();
 * One port serves HTTP and the websocket (any path with "Upgrade: websocket"). Requests are routed
 * by the last segment of their path, whatever host and prefix the app wrote. State starts from
 * stubs/seed.json (relative to user.dir, or the file named by the system property bga.seed).
 *
 * A test can chat as another user with its own okhttp websocket:
 *   WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder()
 *       .url(server.baseUrl().replace("http", "ws") + "/").build(), new WebSocketListener() {});
 *   ws.send("{\"action\":\"init\",\"idUser\":\"2\",\"uiid_device\":\"t\",\"device\":\"Android\"}");
 *   ws.send("{\"action\":\"chat\",\"sender\":\"2\",\"receiver\":\"1\",\"isGroup\":\"0\",\"content\":\"Hi\",\"isSticker\":\"0\",\"isMedia\":\"0\"}");
 */
package com.cytetec.bga.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One parsed request: path segments, query + form + multipart fields, uploaded files. */
    static final class Req {
        List<String> seg = new ArrayList<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        final Map<String, List<String>> fileNames = new HashMap<>();

        void put(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String k, String def) {
            String v = p(k);
            return v == null ? def : v;
        }

        int i(String k) {
            try {
                return Integer.parseInt(p(k, "").trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private Store store;
    private ChatHub chat;

    public BackendServer() {
        // feeds, posts, likes, comments (app-bga / app-utilizador / custom|dev|main|ops)
        route(this::feeds, "feeds");
        route(this::feedsOtherProfile, "feeds-other-profile");
        route(this::viewPost, "view-post");
        route(this::allComentarios, "all-comentarios");
        route(this::saveComments, "save-comments");
        route(this::deleteComentario, "delete-comentario");
        route(this::deleteFeed, "delete-feed");
        route(this::likeShare, "add-like-share-post");
        route(this::removeLike, "remove-like");
        route(this::feedsUserLike, "feeds-user-like");
        route(this::gamesTagPost, "games-tag-post");
        route(this::saveFeeds, "save-feeds");
        // store, promotions, producers, payment
        route(this::categorias, "get-categoria-game");
        route(this::games, "games");
        route(this::gamesCategoria, "games-categoria");
        route(this::promocoes, "promocoes");
        route(this::searchGame, "search-game");
        route(this::listMyGames, "list-my-games");
        route(this::producerAllGames, "producer-all-games");
        route(this::producerInfo, "producer-info");
        route(this::producerGames, "producer-games");
        route(this::compra, "compra");
        route(this::moedaToDiamond, "converter-moeda-to-diamond");
        // users, profiles, friends (app-utilizador)
        route(this::autoLogin, "auto-login");
        route(this::saveGames, "save-games");
        route(this::setToken, "set-token");
        route(this::userInfo, "user-info");
        route(this::profile, "profile");
        route(this::friends, "friends");
        route(this::requestPendente, "request-pendente");
        route(this::sendRequest, "send-friendship-request");
        route(this::requestOption, "friendship-request-option");
        route(this::cancelRequest, "cancel-friendship-request");
        route(this::editProfile, "edit-profile");
        route(this::uploadFoto, "upload-foto-perfil", "upload-foto-capa");
        route(this::searchUser, "search-user");
        // chat HTTP (app-chat)
        route(this::conversations, "conversations");
        route(this::messageList, "message-list-other");
        route(this::markSeen, "mark-msg-seen");
        route(this::createGroup, "create-group");
        route(this::addMember, "add-member-group");
        route(this::removeMember, "remove-member-group");
        route(this::leaveGroup, "leave-group");
    }

    private void route(Handler h, String... names) {
        for (String n : names) routes.put(n, h);
    }

    public void start() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        Path seed = Paths.get(System.getProperty("user.dir")).resolve(System.getProperty("bga.seed", "stubs/seed.json"));
        store = new Store(seed, baseUrl());
        chat = new ChatHub(store);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + web.getPort();
    }

    public void shutdown() throws IOException {
        if (chat != null) chat.closeAll();
        web.shutdown();
    }

    // ---- dispatch and request parsing ----

    private MockResponse dispatch(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(chat.listener());
        }
        try {
            Req r = parse(request);
            int n = r.seg.size();
            if (n >= 2 && "media".equals(r.seg.get(n - 2))) return media(r.seg.get(n - 1));
            Handler h = n == 0 ? null : routes.get(r.seg.get(n - 1));
            if (h == null) return json(404, fail(404, "Not Found"));
            JsonObject answer;
            synchronized (store) {
                answer = h.handle(r);
            }
            return json(200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, fail(500, e.toString()));
        }
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    private static Req parse(RecordedRequest request) throws UnsupportedEncodingException {
        Req r = new Req();
        HttpUrl url = HttpUrl.parse("http://stub" + request.getPath());
        for (String s : url.pathSegments()) if (!s.isEmpty()) r.seg.add(s);
        for (String k : url.queryParameterNames()) for (String v : url.queryParameterValues(k)) r.put(k, v == null ? "" : v);
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (type == null) return r;
        if (type.contains("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                r.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } else if (type.contains("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (b.find()) multipart(body, b.group(1), r);
        }
        return r;
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.files.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(content);
                    r.fileNames.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(file.group(1));
                } else {
                    r.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- answers ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("status_message", "OK");
        o.add("data", data == null ? new JsonPrimitive("") : data);
        return o;
    }

    static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_message", message);
        o.addProperty("data", "");
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- media: uploaded bytes, or a plain placeholder PNG for seed images ----

    private String saveMedia(byte[] bytes, String fileName, String prefix) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String name = prefix + (store.nextMedia++) + ext;
        store.media.put(name, bytes);
        return store.base + "/media/" + name;
    }

    private MockResponse media(String name) {
        byte[] bytes;
        synchronized (store) {
            bytes = store.media.get(name);
        }
        if (bytes == null) bytes = png(name);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** A 64x64 PNG of one solid colour chosen by the name. */
    private static byte[] png(String name) {
        int[] palette = {0x1E88E5, 0xE53935, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB};
        int rgb = palette[Math.abs(name.hashCode() % palette.length)];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 64; y++) {
                    z.write(0);
                    for (int x = 0; x < 64; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- feeds, posts, likes, comments ----

    private JsonArray feedList(int author, int viewer) {
        List<Store.Post> list = new ArrayList<>(store.posts.values());
        list.sort((a, b) -> b.date.compareTo(a.date) != 0 ? b.date.compareTo(a.date) : b.id - a.id);
        JsonArray a = new JsonArray();
        for (Store.Post p : list) if (author < 0 || p.user == author) a.add(store.feed(p, viewer));
        return a;
    }

    private JsonObject feeds(Req r) {
        return ok(feedList(-1, r.i("iduser")));
    }

    private JsonObject feedsOtherProfile(Req r) {
        return ok(feedList(r.i("iduser2") > 0 ? r.i("iduser2") : r.i("iduser"), r.i("iduser")));
    }

    private JsonObject viewPost(Req r) {
        Store.Post p = store.posts.get(r.i("idfeed"));
        return p == null ? fail(404, "Post not found") : ok(store.feed(p, r.i("iduser")));
    }

    private JsonObject allComentarios(Req r) {
        JsonArray a = new JsonArray();
        for (Store.Comment c : store.comments.values()) if (c.feed == r.i("id_feed") && c.replyTo == 0) a.add(store.comment(c, r.i("iduser")));
        return ok(a);
    }

    private JsonObject saveComments(Req r) {
        int feed = r.i("id_feed"), user = r.i("iduser"), reply = Math.max(r.i("replayid"), 0);
        String text = r.p("comentario", "").trim();
        if (!store.posts.containsKey(feed) || !store.users.containsKey(user) || text.isEmpty()) return fail(400, "Invalid comment");
        if (reply > 0 && !store.comments.containsKey(reply)) return fail(404, "Comment not found");
        if (reply > 0 && store.comments.get(reply).replyTo > 0) reply = store.comments.get(reply).replyTo;
        return ok(store.comment(store.addComment(feed, user, text, reply, Store.now()), user));
    }

    private JsonObject deleteComentario(Req r) {
        Store.Comment c = store.comments.get(r.i("idcomentario"));
        if (c == null) return fail(404, "Comment not found");
        if (c.user != r.i("iduser")) return fail(403, "Not your comment");
        store.comments.values().removeIf(x -> x.id == c.id || x.replyTo == c.id);
        return ok(obj("idcomentario", String.valueOf(c.id)));
    }

    private JsonObject deleteFeed(Req r) {
        Store.Post p = store.posts.get(r.i("idfeed"));
        if (p == null) return fail(404, "Post not found");
        if (p.user != r.i("iduser")) return fail(403, "Not your post");
        store.posts.remove(p.id);
        store.comments.values().removeIf(c -> c.feed == p.id);
        return ok(obj("idfeed", String.valueOf(p.id)));
    }

    private JsonObject likeShare(Req r) {
        Store.Post p = store.posts.get(r.i("idfeed"));
        int user = r.i("iduser");
        if (p == null || !store.users.containsKey(user)) return fail(404, "Post not found");
        if ("2".equals(r.p("tipo"))) p.shares++;
        else p.likes.add(user);
        return ok(obj("isliked", p.likes.contains(user), "totalLikes", String.valueOf(p.likes.size()), "totalShares", String.valueOf(p.shares)));
    }

    private JsonObject removeLike(Req r) {
        Store.Post p = store.posts.get(r.i("idfeed"));
        if (p == null) return fail(404, "Post not found");
        p.likes.remove(r.i("iduser"));
        return ok(obj("isliked", false, "totalLikes", String.valueOf(p.likes.size())));
    }

    private JsonObject feedsUserLike(Req r) {
        Store.Post p = store.posts.get(r.i("id_feed"));
        return p == null ? fail(404, "Post not found") : ok(store.users(new ArrayList<>(p.likes), r.i("iduser")));
    }

    private JsonObject gamesTagPost(Req r) {
        return ok(store.games(new ArrayList<>(store.games.values())));
    }

    private JsonObject saveFeeds(Req r) {
        int user = r.i("iduser");
        String game = r.p("id_idgame", "0");
        List<byte[]> images = r.files.getOrDefault("images[]", new ArrayList<>());
        if (!store.users.containsKey(user)) return fail(404, "User not found");
        if (r.p("descricao", "").trim().isEmpty() && images.isEmpty()) return fail(400, "Empty post");
        Store.Post p = new Store.Post();
        p.id = store.nextPost++;
        p.user = user;
        p.text = r.p("descricao", "").trim();
        p.date = Store.now();
        p.game = store.games.containsKey(game) ? game : "0";
        for (int i = 0; i < images.size(); i++) p.media.add(saveMedia(images.get(i), r.fileNames.get("images[]").get(i), "f" + p.id + "-"));
        store.posts.put(p.id, p);
        return ok(store.feed(p, user));
    }

    // ---- store, promotions, producers, payment ----

    private JsonObject categorias(Req r) {
        JsonArray a = new JsonArray();
        for (String c : store.categories) a.add(obj("categoria", c));
        return ok(a);
    }

    private List<JsonObject> gamesWhere(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.games.values()) if (key == null || g.get(key).getAsString().equalsIgnoreCase(value)) out.add(g);
        return out;
    }

    private JsonObject games(Req r) {
        return ok(store.games(gamesWhere(null, null)));
    }

    private JsonObject gamesCategoria(Req r) {
        return ok(store.games(gamesWhere("categoria", r.p("categoria", ""))));
    }

    private JsonObject promocoes(Req r) {
        JsonArray a = new JsonArray();
        String now = Store.now();
        for (JsonObject p : store.promotions) if (p.get("tempo_expiracao").getAsString().compareTo(now) > 0) a.add(p.deepCopy());
        return ok(a);
    }

    private JsonObject searchGame(Req r) {
        String word = r.p("palavra", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            String text = (g.get("nome").getAsString() + " " + g.get("categoria").getAsString() + " " + g.get("pequena_descricao").getAsString()).toLowerCase(Locale.ROOT);
            if (text.contains(word)) found.add(g);
        }
        JsonObject answer = ok(store.games(found));
        if (found.isEmpty()) {
            answer.addProperty("status", 404);
            answer.addProperty("status_message", "No results found for '" + r.p("palavra", "") + "'");
        }
        return answer;
    }

    private JsonObject listMyGames(Req r) {
        return store.users.containsKey(r.i("iduser")) ? ok(store.gamesOf(r.i("iduser"))) : fail(404, "User not found");
    }

    private JsonObject producerAllGames(Req r) {
        return ok(store.games(gamesWhere("idproducer", r.p("idproducer", ""))));
    }

    private JsonObject producerInfo(Req r) {
        int producer = r.i("idproducer");
        return store.users.containsKey(producer) ? ok(store.user(producer, r.i("iduser"))) : fail(404, "Producer not found");
    }

    private JsonObject producerGames(Req r) {
        int producer = r.i("idproducer");
        if (!store.users.containsKey(producer)) return fail(404, "Producer not found");
        return ok(obj("games", store.games(gamesWhere("idproducer", String.valueOf(producer))), "userinfo", store.user(producer, r.i("iduser"))));
    }

    /** Billing stand-in: messageType "6" is what the app shows as a refused payment. */
    private JsonObject compra(Req r) {
        JsonObject purchase = obj("iduser", r.p("iduser", ""), "amount", r.p("amount", ""), "paid", false, "data_log", Store.now());
        store.purchases.add(purchase);
        JsonObject a = ok(obj("messageType", "6", "merchantRespMerchantRef", "Payment refused: the card was not authorised"));
        a.addProperty("status", 402);
        a.addProperty("status_message", "Payment Required");
        return a;
    }

    /** Converts the user's coins in a game (moeda) into B-coins (the user's moeda) at the game's taxa_conversao. */
    private JsonObject moedaToDiamond(Req r) {
        int user = r.i("iduser"), amount = r.i("moeda");
        String game = r.p("idgame", "");
        if (!store.users.containsKey(user) || !store.userGames.get(user).contains(game)) return fail(404, "Game not found");
        if (amount <= 0 || amount > store.coins(user, game)) return fail(400, "Not enough coins");
        JsonObject u = store.users.get(user);
        store.gameCoins.put(user + ":" + game, store.coins(user, game) - amount);
        u.addProperty("moeda", u.get("moeda").getAsInt() + amount * store.games.get(game).get("taxa_conversao").getAsInt());
        JsonObject g = store.game(store.games.get(game));
        g.addProperty("moeda", store.coins(user, game));
        return ok(obj("moeda", u.get("moeda").getAsInt(), "game", g));
    }

    // ---- users, profiles, friends ----

    /** ?iduser=<id> gives that user; ?idfacebook=<id> signs in by Facebook id, creating the account the first time. */
    private JsonObject autoLogin(Req r) {
        String fb = r.p("idfacebook", "").trim();
        if (fb.isEmpty()) {
            int id = r.i("iduser");
            return store.users.containsKey(id) ? ok(store.user(id, id)) : fail(404, "User not found");
        }
        JsonObject found = null;
        for (JsonObject u : store.users.values()) if (fb.equals(u.get("facebookID").getAsString())) found = u;
        if (found == null) {
            int id = store.nextUser++;
            found = obj("idUser", id, "nome", r.p("nome", "Facebook " + fb), "nickname", "", "email", r.p("email", "fb" + fb + "@example.com"),
                    "foto", r.p("foto", store.base + "/media/u" + id + ".png"), "cover", store.base + "/media/c" + id + ".png",
                    "about", "", "phone", "", "gender", "", "data_nascimento", "", "moeda", 0, "tipo", 1, "estado", 1,
                    "data_registo", Store.now(), "facebookID", fb, "acecss_token", "");
            store.users.put(id, found);
            store.userGames.put(id, new ArrayList<>());
        }
        if (r.p("acecss_token") != null) found.addProperty("acecss_token", r.p("acecss_token"));
        int id = found.get("idUser").getAsInt();
        return ok(store.user(id, id));
    }

    private JsonObject saveGames(Req r) {
        JsonObject u = store.users.get(r.i("iduser"));
        if (u == null) return fail(404, "User not found");
        if (!r.p("idfacebook", "").isEmpty()) u.addProperty("facebookID", r.p("idfacebook"));
        if (!r.p("acecss_token", "").isEmpty() && !"null".equals(r.p("acecss_token"))) u.addProperty("acecss_token", r.p("acecss_token"));
        if (r.p("games") != null) u.addProperty("games", r.p("games"));
        return ok(store.gamesOf(r.i("iduser")));
    }

    private JsonObject setToken(Req r) {
        JsonObject u = store.users.get(r.i("iduser"));
        if (u == null) return fail(404, "User not found");
        u.addProperty("token", r.p("notification_token", ""));
        return ok(obj("iduser", String.valueOf(r.i("iduser")), "device", r.p("device", "")));
    }

    private JsonObject userInfo(Req r) {
        int id = r.i("iduser2") > 0 ? r.i("iduser2") : r.i("iduser");
        return store.users.containsKey(id) ? ok(store.user(id, r.i("iduser"))) : fail(404, "User not found");
    }

    private JsonObject profile(Req r) {
        int owner = r.i("iduser2") > 0 ? r.i("iduser2") : r.i("iduser");
        if (!store.users.containsKey(owner)) return fail(404, "User not found");
        List<Integer> f = store.friendsOf(owner);
        return ok(obj("games", store.gamesOf(owner), "friends", store.users(f.subList(0, Math.min(10, f.size())), r.i("iduser"))));
    }

    private JsonObject friends(Req r) {
        int owner = r.i("otheruser") > 0 ? r.i("otheruser") : r.i("iduser");
        List<Integer> f = store.friendsOf(owner);
        int from = Math.min(Math.max(r.i("offset"), 0), f.size());
        return ok(store.users(f.subList(from, Math.min(from + 10, f.size())), owner));
    }

    private JsonObject requestPendente(Req r) {
        List<Integer> from = new ArrayList<>();
        for (int[] q : store.requests) if (q[1] == r.i("iduser")) from.add(q[0]);
        return ok(store.users(from, r.i("iduser")));
    }

    private JsonObject sendRequest(Req r) {
        int from = r.i("iduser_request"), to = r.i("iduser_requested");
        if (!store.users.containsKey(from) || !store.users.containsKey(to) || from == to) return fail(404, "User not found");
        if (store.friends(from, to)) return fail(409, "Already friends");
        if (store.request(from, to) == null) store.requests.add(new int[]{from, to});
        return ok(obj("idUserRequest", String.valueOf(from), "idUserRequested", String.valueOf(to)));
    }

    private JsonObject requestOption(Req r) {
        int from = r.i("idrequest"), me = r.i("iduser");
        int[] q = store.request(from, me);
        if (q == null) return fail(404, "Request not found");
        store.requests.remove(q);
        boolean accept = "accept".equals(r.p("opt"));
        if (accept) store.befriend(from, me);
        return ok(obj("idrequest", String.valueOf(from), "opt", accept ? "accept" : "refuse"));
    }

    private JsonObject cancelRequest(Req r) {
        int[] q = store.request(r.i("iduser"), r.i("idrequested"));
        if (q == null) return fail(404, "Request not found");
        store.requests.remove(q);
        return ok(obj("idrequested", String.valueOf(q[1])));
    }

    private JsonObject editProfile(Req r) {
        JsonObject u = store.users.get(r.i("iduser"));
        if (u == null) return fail(404, "User not found");
        String[][] fields = {{"gender", "gender"}, {"about", "about"}, {"phone", "phone"}, {"data_nasc", "data_nascimento"}, {"nickname", "nickname"}};
        for (String[] f : fields) if (r.p(f[0]) != null) u.addProperty(f[1], r.p(f[0]));
        return ok(store.user(r.i("iduser"), r.i("iduser")));
    }

    /** upload-foto-perfil / upload-foto-capa: multipart iduser + image; answers the new image URL. */
    private JsonObject uploadFoto(Req r) {
        JsonObject u = store.users.get(r.i("iduser"));
        List<byte[]> image = r.files.get("image");
        if (u == null) return fail(404, "User not found");
        if (image == null || image.isEmpty()) return fail(400, "No image");
        boolean cover = r.seg.get(r.seg.size() - 1).equals("upload-foto-capa");
        String url = saveMedia(image.get(0), r.fileNames.get("image").get(0), (cover ? "c" : "u") + r.i("iduser") + "-");
        u.addProperty(cover ? "cover" : "foto", url);
        return ok(new JsonPrimitive(url));
    }

    /** search-user?search=word&iduser=me: users (not me) whose name, nickname or email has the word. */
    private JsonObject searchUser(Req r) {
        String word = r.p("search", "").trim().toLowerCase(Locale.ROOT);
        List<Integer> found = new ArrayList<>();
        for (JsonObject u : store.users.values()) {
            int id = u.get("idUser").getAsInt();
            String text = (u.get("nome").getAsString() + " " + u.get("nickname").getAsString() + " " + u.get("email").getAsString()).toLowerCase(Locale.ROOT);
            if (id != r.i("iduser") && text.contains(word)) found.add(id);
        }
        return ok(store.users(found, r.i("iduser")));
    }

    // ---- chat over HTTP ----

    private JsonObject conversations(Req r) {
        int me = r.i("iduser");
        Map<String, Store.Message> last = new LinkedHashMap<>();
        for (Store.Message m : store.messages) if (store.visible(m, me)) last.put(m.token(), m);
        List<Store.Message> list = new ArrayList<>(last.values());
        list.sort((a, b) -> b.id - a.id);
        JsonArray a = new JsonArray();
        for (Store.Message m : list) a.add(store.chat(m, me, true));
        return ok(a);
    }

    /** A page of one conversation, newest first, with info_user (the other user, or the group with its membros). */
    private JsonObject messageList(Req r) {
        int me = r.i("iduser"), other = r.i("idparticipante");
        boolean group = "1".equals(r.p("isgrupo"));
        Store.Group g = store.groups.get(other);
        if (group ? g == null || !g.members.contains(me) : !store.users.containsKey(other)) return fail(404, "Conversation not found");
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : store.messages) {
            boolean in = group ? m.group && m.receiver == other
                    : !m.group && (m.sender == me && m.receiver == other || m.sender == other && m.receiver == me);
            if (in && store.visible(m, me)) list.add(0, m);
        }
        int from = Math.min(Math.max(r.i("offset"), 0), list.size()), size = r.i("quantidade") > 0 ? r.i("quantidade") : 20;
        JsonArray page = new JsonArray();
        for (Store.Message m : list.subList(from, Math.min(from + size, list.size()))) page.add(store.chat(m, me, false));
        return ok(obj("messages", page, "info_user", group ? store.groupInfo(g) : store.user(other, me)));
    }

    private JsonObject markSeen(Req r) {
        int me = r.i("iduser"), idchat = r.i("idchat");
        for (Store.Message m : store.messages) {
            if (m.id == idchat) {
                for (Store.Message x : store.messages) if (x.id <= idchat && x.token().equals(m.token()) && store.recipients(x).contains(me)) x.seenBy.add(me);
                return ok(obj("id_chat", String.valueOf(idchat)));
            }
        }
        return fail(404, "Message not found");
    }

    private List<Integer> memberIds(Req r) {
        List<Integer> ids = new ArrayList<>();
        List<String> values = new ArrayList<>(r.params.getOrDefault("membros[]", new ArrayList<>()));
        values.addAll(r.params.getOrDefault("membros", new ArrayList<>()));
        for (String v : values) {
            for (String s : v.replaceAll("[\\[\\]\"]", "").split(",")) {
                if (s.trim().matches("\\d+") && store.users.containsKey(Integer.valueOf(s.trim()))) ids.add(Integer.valueOf(s.trim()));
            }
        }
        return ids;
    }

    /** Posts a group notice as a group message (AdapterConversation shows it as a notice) and sends it to the members. */
    private Store.Message notice(Store.Group g, int user, String text) {
        Store.Message m = store.addMessage(user, g.id, true, store.nome(user) + " " + text, Store.now());
        m.seenBy.add(user);
        chat.deliver(m);
        return m;
    }

    /** create-group (nome, iduser, membros[] or membros as a comma list): answers the group's conversation row plus membros. */
    private JsonObject createGroup(Req r) {
        int me = r.i("iduser");
        String nome = r.p("nome", "").trim();
        if (!store.users.containsKey(me) || nome.isEmpty()) return fail(400, "Name and user required");
        Store.Group g = new Store.Group();
        g.id = store.nextGroup++;
        g.nome = nome;
        g.imagem = r.p("imagem", "");
        g.members.add(me);
        g.managers.add(me);
        for (int id : memberIds(r)) if (!g.members.contains(id)) g.members.add(id);
        store.groups.put(g.id, g);
        JsonObject row = store.chat(notice(g, me, "created this group"), me, true);
        row.add("membros", store.groupInfo(g).get("membros"));
        return ok(row);
    }

    private JsonObject addMember(Req r) {
        Store.Group g = store.groups.get(r.i("idgrupo"));
        int me = r.i("iduser");
        if (g == null || !g.members.contains(me)) return fail(404, "Group not found");
        int added = 0;
        for (int id : memberIds(r)) {
            if (!g.members.contains(id)) {
                g.members.add(id);
                added++;
            }
        }
        if (added > 0) notice(g, me, "added new member(s)");
        return ok(store.groupInfo(g));
    }

    private JsonObject removeMember(Req r) {
        Store.Group g = store.groups.get(r.i("idgrupo"));
        int me = r.i("iduser"), member = r.i("idmembro");
        if (g == null || !g.members.contains(member)) return fail(404, "Member not found");
        if (!g.managers.contains(me)) return fail(403, "Only a manager removes members");
        g.members.remove(Integer.valueOf(member));
        g.managers.remove(member);
        return ok(store.groupInfo(g));
    }

    private JsonObject leaveGroup(Req r) {
        Store.Group g = store.groups.get(r.i("idgrupo"));
        int me = r.i("iduser") > 0 ? r.i("iduser") : r.i("idmembro");
        if (g == null || !g.members.contains(me)) return fail(404, "Group not found");
        g.members.remove(Integer.valueOf(me));
        g.managers.remove(me);
        if (g.managers.isEmpty() && !g.members.isEmpty()) g.managers.add(g.members.get(0));
        return ok(store.groupInfo(g));
    }
}
