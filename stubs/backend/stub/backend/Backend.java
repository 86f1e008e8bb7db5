// Stands in for the app's backend hosts on one local port: REST (/v1, /v2, /ca/v1, /ca/v2), IFSC (/ifsc), website (/site) and socket.io (/socket.io).
package stub.backend;

import static stub.backend.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONObject;

public final class Backend {
    final Store store = new Store();
    private final Server jetty;
    private final EngineIoServer engineIo;
    private final SocketIoNamespace ns;

    private Backend(int port) throws Exception {
        jetty = new Server(new InetSocketAddress("127.0.0.1", port));
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setAllowedCorsOrigins(null);
        engineIo = new EngineIoServer(options);
        ns = new SocketIoServer(engineIo).namespace("/");
        ns.on("connection", args -> onConnect((SocketIoSocket) args[0]));
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        ctx.setContextPath("/");
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
                engineIo.handleRequest(req, resp);
            }
        }), "/socket.io/*");
        ServletHolder api = new ServletHolder(new Api(this));
        api.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        ctx.addServlet(api, "/*");
        NativeWebSocketServletContainerInitializer.configure(ctx, (sc, ws) -> ws.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(ctx);
        jetty.setHandler(ctx);
        jetty.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static Backend start(int port) throws Exception { return new Backend(port); }

    private static Backend shared;

    /** One stand-in for a whole test run (the app reads "backend.url" once): started on first use. */
    public static synchronized Backend shared() throws Exception {
        if (shared == null) {
            shared = start(0);
            System.setProperty("backend.url", shared.url());
        }
        return shared;
    }

    public int port() { return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort(); }

    /** The value for the app's "backend.url" system property. */
    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() throws Exception {
        engineIo.shutdown();
        jetty.stop();
    }

    /** The OTP last sent to this phone number (10 digits, country code left out), or null. */
    public synchronized String otpFor(String phone) { synchronized (store) { return store.otps.get(digits(phone)); } }

    private User must(String phone) {
        User u = store.user(phone);
        if (u == null) throw new IllegalArgumentException("No user with phone " + phone);
        return u;
    }

    private void emit(User u, String event, JsonObject payload) { ns.broadcast("u" + u.id, event, json(payload)); }

    // ---- hooks for tests and for a person driving the stand-in

    public void setLatestVersion(int versionCode, String versionName, String updateType) {
        synchronized (store) { store.versionCode = versionCode; store.versionName = versionName; store.updateType = updateType; }
    }

    public double balance(String phone) { synchronized (store) { return must(phone).balance; } }

    /** Credits (or with a negative amount debits) the balance and pushes wallet_update. */
    public void creditBalance(String phone, double amount) {
        synchronized (store) {
            User u = must(phone);
            u.move(Math.abs(amount), amount >= 0 ? "credit" : "debit", amount >= 0 ? "Credited by admin" : "Debited by admin");
            walletUpdate(u);
        }
    }

    public void setSpecialUser(String phone, boolean special) { synchronized (store) { must(phone).special = special; } }

    /** Sets a withdraw request's status (pending, processing, accepted, completed, failed, declined); refused ones are refunded. */
    public void setWithdrawStatus(String phone, int index, String status) {
        synchronized (store) {
            User u = must(phone);
            JsonObject w = u.withdraws.get(index);
            w.addProperty("status", status);
            w.addProperty(status.equals("completed") ? "completedAt" : status.equals("failed") ? "failedAt" : status.equals("declined") ? "declinedAt"
                    : status.equals("accepted") ? "approvedAt" : "processedAt", now());
            if (status.equals("failed") || status.equals("declined")) { u.move(w.get("amount").getAsDouble(), "credit", "Withdraw refund"); walletUpdate(u); }
        }
    }

    public void setKycStatus(String phone, String status, String message) { synchronized (store) { must(phone).kyc = o("status", status, "message", message); } }

    /** Adds a notification (code 16 image, 17 video, others general) and pushes the new unread count. */
    public void pushNotification(String phone, int code, String title, String message, String imageUrl, String videoUrl) {
        synchronized (store) {
            User u = must(phone);
            u.notify(code, title, message, imageUrl, videoUrl);
            emit(u, "get-notification-count", o("count", u.unread()));
        }
    }

    /** A support agent's chat message to the user's open ticket (opened if there is none); sent as receive-message. */
    public JsonObject pushAgentMessage(String phone, String text) {
        synchronized (store) {
            User u = must(phone);
            if (u.ticket == null || u.ticket.status.equals("closed")) u.ticket = new Ticket(store.agentId);
            return message(u, u.ticket, false, text, 1, "");
        }
    }

    public void pushAgentTyping(String phone, boolean typing) {
        synchronized (store) {
            User u = must(phone);
            if (u.ticket != null) emit(u, typing ? "typing" : "stop-typing", o("success", true, "ticketId", u.ticket.ticketId, "userId", store.agentId));
        }
    }

    /** Changes the ticket status (open, rating-pending, closed) and sends ticket-updated; closed also sends ticket-closed. */
    public void pushTicketUpdate(String phone, String status) {
        synchronized (store) {
            User u = must(phone);
            if (u.ticket == null) throw new IllegalStateException("No ticket for " + phone);
            u.ticket.status = status;
            emit(u, "ticket-updated", o("success", true, "ticketId", u.ticket.ticketId, "status", status));
            if (status.equals("closed")) emit(u, "ticket-closed", o("success", true, "message", "The ticket is closed"));
        }
    }

    /** The messages the user sent in the chat, oldest first, as the agent side sees them. */
    public List<JsonObject> userMessages(String phone) {
        synchronized (store) { User u = must(phone); return u.ticket == null ? List.of() : new ArrayList<>(u.ticket.fromUser); }
    }

    /** Whether the user is typing in the chat, as the agent side sees it. */
    public boolean isUserTyping(String phone) { synchronized (store) { User u = must(phone); return u.ticket != null && u.ticket.userTyping; } }

    public void banUser(String phone, String message) {
        synchronized (store) { User u = must(phone); u.banMessage = message; emit(u, "user_banned", o("message", message)); }
    }

    public void setMaintenance(boolean enabled, String message) {
        synchronized (store) { store.maintenance = enabled; store.maintenanceMessage = message; }
        ns.broadcast(null, "under_maintenance", json(o("isEnable", enabled, "message", message)));
    }

    /** Logs the user out everywhere (tokens dropped) and sends userDisconnect. */
    public void disconnectUser(String phone, String message) {
        synchronized (store) {
            User u = must(phone);
            store.tokens.remove(u.accessToken);
            store.tokens.remove(u.chatToken);
            emit(u, "userDisconnect", o("userId", u.id, "message", message));
        }
    }

    /** Tells every client that a list changed, e.g. api "game_list". */
    public void pushDbUpdate(String api) { ns.broadcast(null, "db_update", json(o("api", api))); }

    void walletUpdate(User u) { emit(u, "wallet_update", o("accountBalance", u.balance)); }

    JsonObject message(User u, Ticket t, boolean fromUser, String content, int type, String url) {
        String sender = fromUser ? u.chatPanelUserId : t.recipientId;
        JsonObject m = o("_id", newId(), "ticketId", t.ticketId, "content", content, "caption", type == 1 ? "" : content, "messageType", type,
                "attachmentUrl", url, "status", "sent", "createdAt", now(), "sender", o("chatPanelUserId", sender,
                        "userName", fromUser ? u.firstName : "Support", "fullName", fromUser ? (u.firstName + " " + u.lastName).trim() : "Support Agent", "profilePic", ""));
        m.addProperty("messageId", m.get("_id").getAsString());
        t.messages.add(m);
        if (fromUser) t.fromUser.add(m);
        else { JsonObject pushed = m.deepCopy(); pushed.addProperty("success", true); emit(u, "receive-message", pushed); }
        return m;
    }

    private JsonObject json(Object[] args) {
        Object a = args.length > 0 ? args[0] : null;
        return a instanceof JSONObject ? com.google.gson.JsonParser.parseString(a.toString()).getAsJsonObject() : new JsonObject();
    }

    private void onConnect(SocketIoSocket socket) {
        User u;
        synchronized (store) { u = store.tokens.get(String.valueOf(socket.getInitialQuery().get("token"))); }
        if (u == null) { socket.disconnect(true); return; }
        socket.joinRoom("u" + u.id);
        on(socket, "join-room", (b) -> socket.joinRoom("u" + u.id));
        on(socket, "get-notification-count", (b) -> reply(socket, "get-notification-count", o("count", u.unread())));
        on(socket, "notification-read", (b) -> {
            u.notifications.forEach(n -> n.addProperty("isRead", true));
            emit(u, "notification-read", o("count", 0));
        });
        on(socket, "get-open-ticket", (b) -> reply(socket, "get-open-ticket", o("success", u.ticket != null && !u.ticket.status.equals("closed"),
                "ticket", u.ticket == null ? null : u.ticket.json())));
        on(socket, "create-ticket", (b) -> {
            if (u.ticket == null || u.ticket.status.equals("closed")) u.ticket = new Ticket(store.agentId);
            String text = b.has("message") ? b.get("message").getAsString() : b.has("content") ? b.get("content").getAsString() : "";
            if (!text.isEmpty()) message(u, u.ticket, true, text, 1, "");
            reply(socket, "create-ticket", o("success", true, "ticket", u.ticket.json(), "messageDocCreateTicket", o("ticketId", u.ticket.ticketId)));
        });
        on(socket, "join-ticket", (b) -> reply(socket, "join-ticket", o("success", u.ticket != null, "ticket", u.ticket == null ? null : u.ticket.json())));
        on(socket, "send-message", (b) -> {
            if (u.ticket == null || u.ticket.status.equals("closed")) { reply(socket, "send-message", o("success", false, "message", "No open ticket")); return; }
            JsonObject m = message(u, u.ticket, true, b.has("content") ? b.get("content").getAsString() : "", b.has("messageType") ? b.get("messageType").getAsInt() : 1, "");
            reply(socket, "send-message", o("success", true, "messageDocs", arr(List.of(m))));
        });
        on(socket, "send-media-message", (b) -> {
            if (u.ticket == null || u.ticket.status.equals("closed")) { reply(socket, "send-media-message", o("success", false, "message", "No open ticket")); return; }
            JsonArray docs = new JsonArray();
            if (b.has("messages")) b.getAsJsonArray("messages").forEach(e -> docs.add(message(u, u.ticket, true, "",
                    e.getAsJsonObject().get("messageType").getAsInt(), "")));
            reply(socket, "send-media-message", o("success", true, "messageDocs", docs));
        });
        for (String ev : new String[]{"message-delivered", "message-seen"})
            on(socket, ev, (b) -> {
                if (u.ticket != null) u.ticket.messages.stream().filter(m -> m.get("_id").getAsString().equals(b.has("messageId") ? b.get("messageId").getAsString() : ""))
                        .forEach(m -> m.addProperty("status", ev.equals("message-seen") ? "seen" : "delivered"));
            });
        for (String ev : new String[]{"typing", "stop-typing"})
            on(socket, ev, (b) -> { if (u.ticket != null) u.ticket.userTyping = ev.equals("typing"); });
        on(socket, "submit-rating", (b) -> {
            boolean open = u.ticket != null && !u.ticket.status.equals("closed");
            if (open) u.ticket.status = "closed";
            reply(socket, "submit-rating", o("success", open, "message", open ? "Thanks for your feedback" : "No ticket to rate"));
        });
    }

    private interface Handler { void handle(JsonObject body); }

    private void on(SocketIoSocket socket, String event, Handler h) {
        socket.on(event, args -> { synchronized (store) { h.handle(json(args)); } });
    }

    private static JSONObject json(JsonObject payload) {
        try { return new JSONObject(payload.toString()); } catch (Exception e) { throw new IllegalStateException(e); }
    }
    private static void reply(SocketIoSocket socket, String event, JsonObject payload) { socket.send(event, json(payload)); }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + b.url() + "  (run the app with -Dbackend.url=" + b.url() + ")");
        b.jetty.join();
    }
}
