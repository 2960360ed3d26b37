package com.cytetec.bga.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat websocket of the backend stand-in (replaces ws://chat-server.example:3032). One text
 * frame is one JSON object. Client actions: init, onlineFriends, chat, seenMsg, deleteMsg. Server
 * commands: onlineFriends, chat (status 200, to the sender and the receiver or the group's
 * members), seenMsg (to the sender of the seen message), deleteMsg, userConnect, userDisconnet.
 * On shutdown every socket is closed with 1001 (going away), so clients see a close, not a failure.
 */
final class ChatHub {

    private final Store store;
    private final Map<Integer, Set<WebSocket>> online = new HashMap<>();
    private final Set<WebSocket> open = ConcurrentHashMap.newKeySet();

    ChatHub(Store store) {
        this.store = store;
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            Integer user;

            @Override
            public void onOpen(WebSocket ws, Response response) {
                open.add(ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (store) {
                    try {
                        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
                        if ("init".equals(s(in, "action"))) {
                            user = Integer.valueOf(s(in, "idUser"));
                            connect(ws, user);
                        } else {
                            handle(ws, in);
                        }
                    } catch (RuntimeException e) {
                        send(ws, answer("error", 400, e.toString()));
                    }
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                open.remove(ws);
                drop(ws, user);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                open.remove(ws);
                drop(ws, user);
            }
        };
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject answer(String command, int status, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("command", command);
        o.addProperty("status", status);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else o.addProperty("data", String.valueOf(data));
        return o;
    }

    private static void send(WebSocket ws, JsonObject o) {
        ws.send(BackendServer.GSON.toJson(o));
    }

    private void sendTo(int user, JsonObject o) {
        for (WebSocket ws : online.getOrDefault(user, new LinkedHashSet<>())) send(ws, o);
    }

    private void connect(WebSocket ws, int user) {
        boolean first = !online.containsKey(user);
        online.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(ws);
        send(ws, store.users.containsKey(user) ? answer("init", 200, store.user(user, user)) : answer("init", 404, "unknown user"));
        if (first) notifyFriends(user, "userConnect");
    }

    private void drop(WebSocket ws, Integer user) {
        synchronized (store) {
            if (user == null || !online.containsKey(user)) return;
            online.get(user).remove(ws);
            if (online.get(user).isEmpty()) {
                online.remove(user);
                notifyFriends(user, "userDisconnet");
            }
        }
    }

    private void notifyFriends(int user, String command) {
        if (!store.users.containsKey(user)) return;
        for (int f : store.friendsOf(user)) sendTo(f, answer(command, 200, store.user(user, f)));
    }

    private void handle(WebSocket ws, JsonObject in) {
        String action = s(in, "action");
        if ("onlineFriends".equals(action)) {
            int me = Integer.parseInt(s(in, "idUser"));
            List<Integer> on = new ArrayList<>();
            for (int f : store.friendsOf(me)) if (online.containsKey(f)) on.add(f);
            send(ws, answer("onlineFriends", 200, store.users(on, me)));
        } else if ("chat".equals(action)) {
            int sender = Integer.parseInt(s(in, "sender")), receiver = Integer.parseInt(s(in, "receiver"));
            boolean group = "1".equals(s(in, "isGroup"));
            String content = s(in, "content");
            if (content.isEmpty() || !store.users.containsKey(sender)
                    || (group ? !store.groups.containsKey(receiver) || !store.groups.get(receiver).members.contains(sender) : !store.users.containsKey(receiver))) {
                send(ws, answer("chat", 400, "message refused"));
                return;
            }
            Store.Message m = store.addMessage(sender, receiver, group, content, Store.now());
            m.seenBy.add(sender);
            deliver(m);
        } else if ("seenMsg".equals(action)) {
            int me = Integer.parseInt(s(in, "iduser")), idchat = Integer.parseInt(s(in, "idchat"));
            Store.Message seen = null;
            for (Store.Message m : store.messages) if (m.id == idchat) seen = m;
            if (seen == null) return;
            for (Store.Message m : store.messages) {
                if (m.id <= idchat && m.token().equals(seen.token()) && m.sender != me && store.recipients(m).contains(me)) m.seenBy.add(me);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id_chat", String.valueOf(idchat));
            data.addProperty("iduser", String.valueOf(me));
            sendTo(seen.sender, answer("seenMsg", 200, data));
        } else if ("deleteMsg".equals(action)) {
            int me = Integer.parseInt(s(in, "iduser")), idchat = Integer.parseInt(s(in, "idchat"));
            Store.Message del = null;
            for (Store.Message m : store.messages) if (m.id == idchat && store.visible(m, me)) del = m;
            if (del != null) {
                if (del.sender == me) del.deleted = true;
                else del.hiddenFor.add(me);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id_chat", String.valueOf(idchat));
            send(ws, answer("deleteMsg", del == null ? 404 : 200, data));
        } else {
            send(ws, answer(action, 404, "unknown action"));
        }
    }

    /**
     * Closes every socket as a server going away does, and gives the close frames time to reach the
     * clients (up to 0.5 s; clients that answer with their own close end the wait sooner).
     */
    void closeAll() {
        for (WebSocket ws : open) ws.close(1001, "going away");
        long end = System.currentTimeMillis() + 500;
        while (!open.isEmpty() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Sends a stored message (status 200) to every recipient's open sockets, each as that user sees it. */
    void deliver(Store.Message m) {
        for (int user : store.recipients(m)) sendTo(user, answer("chat", 200, store.chat(m, user, false)));
    }
}
