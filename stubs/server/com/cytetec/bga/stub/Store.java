package com.cytetec.bga.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The state of the backend stand-in (part of BackendServer, which replaces the app's backend):
 * users, friendships and requests, games, promotions, posts with media, likes and comments, groups
 * and chat messages, loaded from stubs/seed.json, and the JSON shapes the app parses.
 * Callers hold the lock (synchronized on this object).
 */
final class Store {

    static final class Post {
        int id, user;
        String text, date, game = "0";
        final List<String> media = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        int shares;
    }

    static final class Comment {
        int id, feed, user, replyTo;
        String text, date;
    }

    static final class Group {
        int id;
        String nome, imagem = "";
        final List<Integer> members = new ArrayList<>();
        final Set<Integer> managers = new LinkedHashSet<>();
    }

    static final class Message {
        int id, sender, receiver;
        boolean group, deleted;
        String content, date;
        final Set<Integer> seenBy = new HashSet<>();
        final Set<Integer> hiddenFor = new HashSet<>();

        String token() {
            return group ? "g" + receiver : "u" + Math.min(sender, receiver) + "-" + Math.max(sender, receiver);
        }
    }

    final String base;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, List<String>> userGames = new HashMap<>();
    final Set<String> friendships = new HashSet<>();
    final List<int[]> requests = new ArrayList<>();       // {from, to}
    final List<String> categories = new ArrayList<>();
    final Map<String, JsonObject> games = new LinkedHashMap<>();
    final List<JsonObject> promotions = new ArrayList<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, Integer> gameCoins = new HashMap<>();   // "user:game" -> the user's coins in that game
    final List<JsonObject> purchases = new ArrayList<>();
    int nextUser = 1, nextPost = 1, nextComment = 1, nextGroup = 1, nextMessage = 1, nextMedia = 1;

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    /** Reads the seed file; strings starting with /media/ become URLs under base. */
    Store(Path seed, String base) throws IOException {
        this.base = base;
        JsonObject s = absolute(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))).getAsJsonObject();
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            List<String> own = new ArrayList<>();
            for (JsonElement g : u.remove("jogos").getAsJsonArray()) own.add(g.getAsString());
            int id = u.get("idUser").getAsInt();
            users.put(id, u);
            userGames.put(id, own);
            nextUser = Math.max(nextUser, id + 1);
        }
        for (JsonElement e : s.getAsJsonArray("friendships")) befriend(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt());
        for (JsonElement e : s.getAsJsonArray("requests")) requests.add(new int[]{e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt()});
        for (JsonElement e : s.getAsJsonArray("categories")) categories.add(e.getAsString());
        for (JsonElement e : s.getAsJsonArray("games")) games.put(e.getAsJsonObject().get("idGame").getAsString(), e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("promotions")) promotions.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = o.get("id_feed").getAsInt();
            p.user = o.get("user").getAsInt();
            p.text = o.get("descricao").getAsString();
            p.date = o.get("data_log").getAsString();
            p.game = o.get("game").getAsString();
            for (JsonElement m : o.getAsJsonArray("media")) p.media.add(m.getAsString());
            for (JsonElement l : o.getAsJsonArray("likes")) p.likes.add(l.getAsInt());
            posts.put(p.id, p);
            nextPost = Math.max(nextPost, p.id + 1);
            nextMedia += p.media.size();
        }
        for (JsonElement e : s.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            addComment(o.get("feed").getAsInt(), o.get("user").getAsInt(), o.get("comentario").getAsString(),
                    o.get("replayid").getAsInt(), o.get("data_log").getAsString());
        }
        for (JsonElement e : s.getAsJsonArray("groups")) {
            JsonObject o = e.getAsJsonObject();
            Group g = new Group();
            g.id = o.get("id").getAsInt();
            g.nome = o.get("nome").getAsString();
            g.imagem = o.get("imagem").getAsString();
            for (JsonElement m : o.getAsJsonArray("membros")) g.members.add(m.getAsInt());
            for (JsonElement m : o.getAsJsonArray("gestores")) g.managers.add(m.getAsInt());
            groups.put(g.id, g);
            nextGroup = Math.max(nextGroup, g.id + 1);
        }
        for (JsonElement e : s.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = addMessage(o.get("sender").getAsInt(), o.get("receiver").getAsInt(), "1".equals(o.get("isGroup").getAsString()),
                    o.get("content").getAsString(), o.get("created_at").getAsString());
            for (JsonElement v : o.getAsJsonArray("seen")) m.seenBy.add(v.getAsInt());
        }
    }

    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(base + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue()));
            return o;
        }
        return e;
    }

    // ---- relations ----

    boolean friends(int a, int b) {
        return friendships.contains(Math.min(a, b) + ":" + Math.max(a, b));
    }

    void befriend(int a, int b) {
        friendships.add(Math.min(a, b) + ":" + Math.max(a, b));
    }

    int[] request(int from, int to) {
        for (int[] r : requests) if (r[0] == from && r[1] == to) return r;
        return null;
    }

    List<Integer> friendsOf(int user) {
        List<Integer> out = new ArrayList<>();
        for (Integer id : users.keySet()) if (id != user && friends(user, id)) out.add(id);
        return out;
    }

    Comment addComment(int feed, int user, String text, int replyTo, String date) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.feed = feed;
        c.user = user;
        c.text = text;
        c.replyTo = replyTo;
        c.date = date;
        comments.put(c.id, c);
        return c;
    }

    Message addMessage(int sender, int receiver, boolean group, String content, String date) {
        Message m = new Message();
        m.id = nextMessage++;
        m.sender = sender;
        m.receiver = receiver;
        m.group = group;
        m.content = content;
        m.date = date;
        messages.add(m);
        return m;
    }

    /** Users who get a message: both sides of a 1:1 chat, or the group's members. */
    List<Integer> recipients(Message m) {
        List<Integer> out = new ArrayList<>();
        if (m.group) {
            if (groups.containsKey(m.receiver)) out.addAll(groups.get(m.receiver).members);
        } else {
            out.add(m.sender);
            if (m.receiver != m.sender) out.add(m.receiver);
        }
        return out;
    }

    boolean visible(Message m, int viewer) {
        return !m.deleted && !m.hiddenFor.contains(viewer) && recipients(m).contains(viewer);
    }

    String nome(int user) {
        JsonObject u = users.get(user);
        return u == null ? "" : u.get("nome").getAsString();
    }

    String foto(int user) {
        JsonObject u = users.get(user);
        return u == null || !u.has("foto") ? "" : u.get("foto").getAsString();
    }

    // ---- JSON shapes the app parses ----

    /** UserInfo; isFriend, friendShipState and isYourRequest are relative to the viewer (0 = none, 1 = friends, 2 = pending). */
    JsonObject user(int id, int viewer) {
        JsonObject u = users.get(id).deepCopy();
        boolean friend = viewer != id && friends(viewer, id);
        boolean mine = request(viewer, id) != null, theirs = request(id, viewer) != null;
        u.addProperty("isFriend", friend);
        u.addProperty("friendShipState", friend ? 1 : mine || theirs ? 2 : 0);
        u.addProperty("isYourRequest", mine);
        return u;
    }

    JsonArray users(List<Integer> ids, int viewer) {
        JsonArray a = new JsonArray();
        for (int id : ids) if (users.containsKey(id)) a.add(user(id, viewer));
        return a;
    }

    /** Short user (UserComentario: the liker / commenter avatars). */
    JsonObject shortUser(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("idUser", id);
        o.addProperty("nome", nome(id));
        o.addProperty("foto", foto(id));
        return o;
    }

    /** Game with its screenshots and items (mixer) and, computed, its promotions. */
    JsonObject game(JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonArray promo = new JsonArray();
        for (JsonObject p : promotions) if (p.get("game_idgame").getAsString().equals(g.get("idGame").getAsString())) promo.add(p.deepCopy());
        o.add("promocao", promo);
        return o;
    }

    JsonArray games(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject g : list) a.add(game(g));
        return a;
    }

    /** The user's coins in a game; they start at the game's seed moeda. */
    int coins(int user, String game) {
        return gameCoins.computeIfAbsent(user + ":" + game, k -> games.get(game).get("moeda").getAsInt());
    }

    /** The user's games, each with moeda = the user's coins in it. */
    JsonArray gamesOf(int user) {
        JsonArray a = new JsonArray();
        for (String id : userGames.getOrDefault(user, new ArrayList<>())) {
            if (games.containsKey(id)) {
                JsonObject g = game(games.get(id));
                g.addProperty("moeda", coins(user, id));
                a.add(g);
            }
        }
        return a;
    }

    JsonObject feed(Post p, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id_feed", String.valueOf(p.id));
        o.addProperty("utilizador_idutilizador", String.valueOf(p.user));
        o.addProperty("isVideo", 0);
        o.addProperty("descricao", p.text);
        o.addProperty("data_log", p.date);
        o.addProperty("estado", 1);
        o.addProperty("game_id_idgame", p.game);
        JsonArray media = new JsonArray();
        for (int i = 0; i < p.media.size(); i++) {
            JsonObject m = new JsonObject();
            m.addProperty("idmedia", p.id + "" + i);
            m.addProperty("feed_idfeed", String.valueOf(p.id));
            m.addProperty("link_media", p.media.get(i));
            m.addProperty("data_log", p.date);
            media.add(m);
        }
        o.add("media", media);
        o.addProperty("isFriend", viewer != p.user && friends(viewer, p.user));
        if (games.containsKey(p.game)) o.add("game", game(games.get(p.game)));
        o.addProperty("isliked", p.likes.contains(viewer));
        int count = 0;
        Set<Integer> commenters = new LinkedHashSet<>();
        for (Comment c : comments.values()) {
            if (c.feed == p.id) {
                count++;
                commenters.add(c.user);
            }
        }
        o.addProperty("totalComments", String.valueOf(count));
        JsonArray uc = new JsonArray();
        for (int id : commenters) uc.add(shortUser(id));
        o.add("usersComentarios", uc);
        o.add("userInfo", user(p.user, viewer));
        o.addProperty("totalLikes", String.valueOf(p.likes.size()));
        JsonArray ul = new JsonArray();
        for (int id : p.likes) ul.add(shortUser(id));
        o.add("usersLikes", ul);
        o.addProperty("totalShares", String.valueOf(p.shares));
        return o;
    }

    /** Comentario with its replies (replay, Reply: numeric ids). */
    JsonObject comment(Comment c, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("utilizador_idutilizador", String.valueOf(c.user));
        o.addProperty("feed_idfeed", String.valueOf(c.feed));
        o.addProperty("comentario", c.text);
        o.addProperty("data_log", c.date);
        o.addProperty("estado", "1");
        o.add("userInfo", user(c.user, viewer));
        JsonArray replies = new JsonArray();
        for (Comment r : comments.values()) {
            if (r.replyTo == c.id) {
                JsonObject x = new JsonObject();
                x.addProperty("id", r.id);
                x.addProperty("utilizador_idutilizador", r.user);
                x.addProperty("feed_idfeed", r.feed);
                x.addProperty("comentario", r.text);
                x.addProperty("data_log", r.date);
                x.addProperty("estado", 1);
                x.addProperty("replay_id", r.replyTo);
                x.add("userInfo", user(r.user, viewer));
                replies.add(x);
            }
        }
        o.add("replay", replies);
        return o;
    }

    /**
     * Chat as the viewer sees it. As a conversation row (row=true) nome/imagem/idparticipante name
     * the other user or the group; as a message nome/imagem name its sender. isViewed: for the
     * viewer's own message, whether it was seen (row: always "1"); otherwise whether the viewer saw it.
     */
    JsonObject chat(Message m, int viewer, boolean row) {
        JsonObject o = new JsonObject();
        o.addProperty("idchat", String.valueOf(m.id));
        o.addProperty("token_conversation", m.token());
        o.addProperty("content", m.content);
        o.addProperty("sender", String.valueOf(m.sender));
        o.addProperty("receiver", String.valueOf(m.receiver));
        o.addProperty("created_at", m.date);
        o.addProperty("isGroup", m.group ? "1" : "0");
        o.addProperty("isSticker", "0");
        o.addProperty("isMedia", "0");
        o.addProperty("isDeleted", m.deleted ? "1" : "0");
        boolean seen = m.sender == viewer ? row || (m.group ? m.seenBy.size() > (m.seenBy.contains(m.sender) ? 1 : 0) : m.seenBy.contains(m.receiver))
                : m.seenBy.contains(viewer);
        o.addProperty("isViewed", seen ? "1" : "0");
        int other = m.sender == viewer ? m.receiver : m.sender;
        if (m.group) {
            Group g = groups.get(m.receiver);
            String gn = g == null ? "" : g.nome, gi = g == null ? "" : g.imagem;
            o.addProperty("idparticipante", String.valueOf(m.receiver));
            o.addProperty("nome", row ? gn : nome(m.sender));
            o.addProperty("imagem", row ? gi : foto(m.sender));
            o.addProperty("id_grupo_chat", m.receiver);
            o.addProperty("nomeGrupo", gn);
            o.addProperty("imagemGrupo", gi);
        } else {
            o.addProperty("idparticipante", String.valueOf(other));
            o.addProperty("nome", nome(row ? other : m.sender));
            o.addProperty("imagem", foto(row ? other : m.sender));
        }
        return o;
    }

    /** The group as UserInfoChat: id, nome, imagem and membros (idUser, nome, foto, isGestor as strings). */
    JsonObject groupInfo(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("idUser", g.id);
        o.addProperty("id_grupo_chat", g.id);
        o.addProperty("idgrupo", String.valueOf(g.id));
        o.addProperty("nome", g.nome);
        o.addProperty("imagem", g.imagem);
        o.addProperty("foto", g.imagem);
        o.addProperty("isGroup", 1);
        JsonArray members = new JsonArray();
        for (int id : g.members) {
            JsonObject m = new JsonObject();
            m.addProperty("idUser", String.valueOf(id));
            m.addProperty("nome", nome(id));
            m.addProperty("foto", foto(id));
            m.addProperty("isGestor", g.managers.contains(id) ? "1" : "0");
            members.add(m);
        }
        o.add("membros", members);
        return o;
    }
}
