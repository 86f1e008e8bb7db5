// Stands in for the backend's REST endpoints (API v1/v2 and CA API), the IFSC look-up host, banner images and the website.
package stub.backend;

import static stub.backend.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.stream.Collectors;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

final class Api extends HttpServlet {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) { super(message); this.code = code; }
    }

    private final Backend backend;
    private final Store s;

    Api(Backend backend) { this.backend = backend; this.s = backend.store; }

    /**
     * Every request, whatever its HTTP method, goes through this one override to route(), so GET
     * and POST on the same path get the same answer. HttpServlet's own service method would
     * instead pass each request to doGet, doPost and the others by method.
     */
    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = java.net.URLDecoder.decode(req.getRequestURI(), StandardCharsets.UTF_8).replaceFirst("^/(ca/)?v[12]/", "");
        int code = 200;
        Object out;
        try {
            synchronized (s) { out = route(path, req); }
        } catch (Fail f) {
            code = f.code;
            out = o("status", 0, "success", false, "message", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = o("status", 0, "success", false, "message", "Bad request: " + e);
        }
        resp.setStatus(code);
        if (out instanceof byte[]) {
            resp.setContentType(path.startsWith("/site") ? "text/html; charset=utf-8" : "application/octet-stream");
            resp.getOutputStream().write((byte[]) out);
        } else {
            resp.setContentType("application/json; charset=utf-8");
            resp.getOutputStream().write(out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject body(HttpServletRequest req) throws IOException {
        String type = String.valueOf(req.getContentType());
        String text = type.contains("json") ? new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "";
        JsonObject b = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (!type.contains("multipart")) req.getParameterMap().forEach((k, v) -> b.addProperty(k, v[0]));
        return b;
    }

    private static String str(JsonObject b, String k) { return b.has(k) && !b.get(k).isJsonNull() ? b.get(k).getAsString().trim() : ""; }

    private static JsonObject ok(String message, Object result) {
        JsonElement r = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        return o("status", 1, "success", true, "message", message, "result", r, "data", r);
    }

    private static JsonObject page(List<JsonObject> all, JsonObject b, String listKey) {
        int limit = b.has("limit") ? b.get("limit").getAsInt() : 10, page = b.has("page") ? Math.max(1, b.get("page").getAsInt()) : 1;
        List<JsonObject> slice = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        int pages = Math.max(1, (all.size() + limit - 1) / limit);
        return ok("", o(listKey, arr(slice), "docs", arr(slice), "totalPages", pages, "page", page, "totalDocs", all.size()));
    }

    private User auth(HttpServletRequest req) {
        String h = String.valueOf(req.getHeader("Authorization"));
        User u = s.tokens.get(h.startsWith("Bearer ") ? h.substring(7).trim() : "");
        if (u == null) throw new Fail(401, "Unauthorized: please log in again");
        if (u.banMessage != null) throw new Fail(403, u.banMessage);
        return u;
    }

    private JsonObject login(User u, String deviceId, String fcm, String message) {
        s.tokens.remove(u.accessToken);
        s.tokens.remove(u.chatToken);
        u.accessToken = "at-" + newId();
        u.chatToken = "ct-" + newId();
        s.tokens.put(u.accessToken, u);
        s.tokens.put(u.chatToken, u);
        if (!deviceId.isEmpty()) u.deviceId = deviceId;
        u.fcmToken = fcm;
        JsonObject flags = o("game", true, "cricketMatKa", true, "starline", true, "gali", true, "jackpot", true);
        return o("status", 1, "message", message, "tokens", o("access", o("token", u.accessToken), "refresh", o("token", "rt-" + newId())),
                "chatPanelTokens", o("access", o("token", u.chatToken), "refresh", o("token", "rct-" + newId())),
                "userInfo", u.info(), "featureFlags", flags);
    }

    private User known(JsonObject b) {
        User u = s.byId(str(b, "userId"));
        if (u == null) throw new Fail(400, "User not found");
        return u;
    }

    private static void mpinFormat(String mpin) { if (!mpin.matches("\\d{4}")) throw new Fail(400, "MPIN must be 4 digits"); }

    private Object route(String path, HttpServletRequest req) throws IOException {
        if (path.startsWith("/ifsc/")) {
            JsonObject row = ifsc(path.substring(6).replace("/", ""));
            if (row == null) throw new Fail(404, "Not Found");
            return row;
        }
        if (path.startsWith("/site/chart/jodi/")) return jodiPage(path.substring(17));
        if (path.startsWith("/site")) return "<html><body><h1>Welcome</h1><p>Get the app here.</p></body></html>".getBytes();
        if (path.startsWith("banner/read-image/")) {
            byte[] f = s.files.get(path.substring(18));
            if (f == null) throw new Fail(404, "Image not found");
            return f;
        }
        if (s.maintenance) throw new Fail(503, s.maintenanceMessage);
        JsonObject b = body(req);
        String[] seg = path.split("/");
        switch (path) {
            case "api/app-version-check":
                return ok("", o("versionCode", s.versionCode, "versionName", s.versionName, "updateType", s.updateType,
                        "updateMessage", "A new version is available", "appLink", backend.url() + "/site/app.apk", "appDomainLink", backend.url() + "/site/"));
            case "auth/check-device": {
                User u = s.users.values().stream().filter(x -> x.mpin != null && x.deviceId.equals(str(b, "deviceId"))).findFirst().orElse(null);
                return o("status", 1, "found", u != null, "countryCode", u == null ? "" : u.countryCode, "phoneNumber", u == null ? "" : u.phone);
            }
            case "auth/check-mobile-number": {
                String phone = digits(str(b, "phoneNumber"));
                if (phone.length() != 10) throw new Fail(400, "Please enter a valid mobile number");
                User u = s.user(phone);
                boolean other = u != null && !u.deviceId.isEmpty() && !u.deviceId.equals(str(b, "deviceId"));
                return o("status", 1, "found", other, "proceedToOtp", true, "showContinueButton", other,
                        "message", other ? "This number is registered on another device" : "Continue to verify your number",
                        "deviceData", o("deviceName", other ? u.deviceName : ""));
            }
            case "auth/send-otp": {
                String phone = digits(str(b, "phoneNumber"));
                if (phone.length() != 10) throw new Fail(400, "Please enter a valid mobile number");
                String otp = String.format("%04d", new Random().nextInt(10000));
                s.otps.put(phone, otp);
                System.out.println("SMS to " + phone + ": your OTP is " + otp);
                return o("status", 1, "message", "OTP sent to " + str(b, "countryCode") + " " + phone);
            }
            case "auth/verify-otp": {
                String phone = digits(str(b, "phoneNumber"));
                String otp = s.otps.get(phone);
                if (otp == null || !otp.equals(str(b, "otp"))) throw new Fail(400, "Invalid OTP, please try again");
                s.otps.remove(phone);
                User u = s.user(phone);
                if (u == null) {
                    s.users.put(phone, u = new User(phone));
                    u.move(1000, "credit", "Joining bonus");
                }
                if (!str(b, "countryCode").isEmpty()) u.countryCode = str(b, "countryCode");
                int state = u.mpin == null ? (u.hasProfile() ? 2 : 4) : !u.deviceId.equals(str(b, "deviceId")) ? 3 : 1;
                if (state != 1) u.deviceName = str(b, "deviceName");
                String[] msg = {"", "OTP verified", "OTP verified, set your MPIN", "New device, set your MPIN again", "OTP verified, complete your profile"};
                return o("status", 1, "message", msg[state], "userInfo", o("_id", u.id, "id", u.id, "isRegistered", state));
            }
            case "auth/add-user-profile": {
                User u = known(b);
                if (str(b, "firstName").isEmpty() || str(b, "lastName").isEmpty()) throw new Fail(400, "Please enter your first and last name");
                if (!str(b, "pinCode").matches("\\d{6}")) throw new Fail(400, "Please enter a valid pin code");
                u.firstName = str(b, "firstName");
                u.lastName = str(b, "lastName");
                u.pinCode = str(b, "pinCode");
                u.stateId = b.has("stateId") ? b.get("stateId").getAsInt() : 0;
                u.cityId = b.has("cityId") ? b.get("cityId").getAsInt() : 0;
                if (b.has("languagesKnown") && b.get("languagesKnown").isJsonArray()) u.languages = b.getAsJsonArray("languagesKnown");
                return o("status", 1, "message", "Profile saved", "userInfo", u.info());
            }
            case "auth/mpin-registration": {
                User u = known(b);
                String mpin = str(b, "mPin");
                mpinFormat(mpin);
                u.mpin = mpin;
                return login(u, str(b, "deviceId"), str(b, "fcmToken"), "MPIN set successfully");
            }
            case "auth/mpin-login": {
                User u = known(b);
                if (u.banMessage != null) throw new Fail(403, u.banMessage);
                if (u.mpin == null) throw new Fail(400, "Please set your MPIN first");
                if (!u.mpin.equals(str(b, "mPin"))) throw new Fail(400, "Invalid MPIN");
                return login(u, str(b, "deviceId"), str(b, "fcmToken"), "Login successful");
            }
            case "auth/fingerprint-login": {
                User u = known(b);
                if (!u.biometric) throw new Fail(400, "Fingerprint login is not enabled");
                if (!u.deviceId.equals(str(b, "deviceId"))) throw new Fail(401, "Fingerprint login is not allowed on this device");
                return login(u, u.deviceId, str(b, "fcmToken"), "Login successful");
            }
            case "api/get-cms-data":
                return ok("", arr(Arrays.stream(CMS).map(c -> cms(c)).collect(Collectors.toList())));
            case "api/get-states":
                return ok("", o("dataList", arr(Arrays.stream(STATES).map(r -> o("id", r[0], "_id", r[0], "name", r[1])).collect(Collectors.toList()))));
            case "api/get-languages":
                return ok("", o("dataList", arr(Arrays.stream(LANGUAGES).map(r -> o("id", r[0], "_id", r[0], "name", r[1], "languageCode", r[2])).collect(Collectors.toList()))));
            case "api/get-state-city-by-pincode":
                for (String[] c : CITIES)
                    if (c[3].equals(str(b, "pinCode")))
                        return ok("", o("state", o("id", c[1], "name", STATES[Integer.parseInt(c[1]) - 1][1]), "city", o("id", c[0], "name", c[2])));
                throw new Fail(400, "Pin code not found");
            case "api/get-city-by-state-id": {
                List<JsonObject> list = Arrays.stream(CITIES).filter(c -> c[1].equals(str(b, "stateId")))
                        .map(c -> o("id", c[0], "_id", c[0], "name", c[2])).collect(Collectors.toList());
                return ok("", o("dataList", arr(list), "docs", arr(list)));
            }
        }
        if (seg[0].equals("api") && seg.length == 3 && seg[1].equals("get-cms-data")) {
            for (String[] c : CMS) if (c[0].equals(seg[2]))
                return ok("", c[0].equals("how-to-play") ? o("contentType", c[0], "title", c[0], "content", arr(Arrays.stream(c[1].split(", "))
                        .map(JsonPrimitive::new).collect(Collectors.toList()))) : cms(c));
            throw new Fail(404, "Content not found");
        }
        return authed(path, seg, b, auth(req), req);
    }

    /** The web page of a main market's jodi chart: one row per declared day of the last four weeks. */
    private static byte[] jodiPage(String name) {
        JsonObject p = provider(name, "game");
        if (p == null) throw new Fail(404, "Market not found");
        StringBuilder html = new StringBuilder("<html><body><h1>" + str(p, "name") + " Jodi Chart</h1><table>");
        for (int i = 27; i >= 0; i--) {
            LocalDate d = LocalDate.now().minusDays(i);
            String[] r = result(p, d);
            if (r != null) html.append("<tr><td>").append(d.format(DMY)).append("</td><td>").append(r[1]).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject cms(String[] c) { return o("_id", c[0], "contentType", c[0], "title", c[0], "content", c[1], "isDisabled", false); }

    private Object authed(String path, String[] seg, JsonObject b, User u, HttpServletRequest req) throws IOException {
        String prefix = seg.length > 1 ? seg[0] + "/" + seg[1] : path;
        switch (prefix) {
            case "api/get-home-data": {
                String type = seg.length > 2 ? seg[2] : "game";
                return o("status", 1, "message", "", "gameList", arr(PROVIDERS.stream().filter(p -> p.get("type").getAsString().equals(type))
                        .map(Store::providerNow).collect(Collectors.toList())));
            }
            case "api/get-all-games": {
                String type = seg.length > 3 ? seg[2] : "game";
                List<JsonObject> games = new ArrayList<>();
                String[] names = SUB_GAMES.getOrDefault(type, SUB_GAMES.get("game"));
                for (int i = 0; i < names.length; i++)
                    games.add(o("_id", type + "-" + (i + 1), "id", String.valueOf(i + 1), "name", names[i], "type", type, "price", "10/" + (95 + i),
                            "imageLink", "", "hide", false, "color", "", "isDayNightProvider", false, "createdAt", "", "updatedAt", ""));
                return o("status", 1, "message", "", "starLineGameModel", arr(games), "gameIdValues", arr(games));
            }
            case "api/get-day-session": {
                JsonObject p = provider(str(b, "providerId"));
                if (p == null) throw new Fail(400, "Market not found");
                LocalTime t = LocalTime.now();
                return ok("", o("openSession", t.isBefore(time(p, "openTime")), "closeSession", t.isBefore(time(p, "closeTime")),
                        "marketTimeOpen", !t.isBefore(time(p, "openTime")) && t.isBefore(time(p, "closeTime")), "marketTimeClose", p.get("closeTime").getAsString()));
            }
            case "api/bids": return bids(u, b);
            case "api/get-bid-history": {
                Set<String> providers = strings(b, "providerId"), sessions = strings(b, "gameSession"), statuses = strings(b, "bidStatus");
                List<JsonObject> list = u.bids.stream().filter(x -> str(b, "providerType").isEmpty() || str(x, "providerType").equals(str(b, "providerType")))
                        .filter(x -> providers.isEmpty() || providers.contains(str(x, "providerId")))
                        .filter(x -> sessions.isEmpty() || sessions.contains(str(x, "gameSession")))
                        .filter(x -> statuses.isEmpty() || statuses.contains(str(x, "bidStatus"))).collect(Collectors.toList());
                return page(list, b, "docs");
            }
            case "api/get-result-history": {
                LocalDate date = str(b, "resultDate").isEmpty() ? LocalDate.now() : LocalDate.parse(str(b, "resultDate"), DMY);
                String type = str(b, "providerType").isEmpty() ? "game" : str(b, "providerType");
                List<JsonObject> list = PROVIDERS.stream().filter(p -> p.get("type").getAsString().equals(type)).map(p -> {
                    String[] r = result(p, date);
                    return o("_id", newId(), "providerId", p.get("id").getAsString(), "providerName", p.get("name").getAsString(),
                            "resultDate", date.format(DMY), "openPana", r == null ? "***" : r[0], "jodi", r == null ? "**" : r[1],
                            "closePana", r == null ? "***" : r[2], "result", resultText(p, date));
                }).collect(Collectors.toList());
                return page(list, b, "docs");
            }
            case "api/get-pana-chart":
            case "api/get-jodi-chart": {
                // A main market answers {dataList: one row per day}; a starline or jackpot market answers one
                // {resultDate, data: a row per slot of that game} per day (the daily chart's columns).
                JsonObject p = provider(seg.length > 2 ? seg[2] : "", seg[1].contains("jodi") ? "jackpot" : "starline");
                if (p == null) throw new Fail(400, "Market not found");
                String type = p.get("type").getAsString();
                List<JsonObject> slots = PROVIDERS.stream().filter(x -> x.get("type").getAsString().equals(type)).collect(Collectors.toList());
                JsonArray rows = new JsonArray(), days = new JsonArray();
                for (int i = 27; i >= 0; i--) {
                    LocalDate d = LocalDate.now().minusDays(i);
                    JsonArray data = new JsonArray();
                    for (JsonObject q : type.equals("game") ? List.of(p) : slots) {
                        String[] r = result(q, d);
                        if (r != null) data.add(o("date", d.format(DMY), "day", d.getDayOfWeek().toString().substring(0, 3), "openPana", r[0],
                                "jodi", r[1], "closePana", r[2], "result", String.join("-", r)));
                    }
                    if (data.size() > 0) { rows.addAll(data); days.add(o("resultDate", d.format(DMY), "data", data)); }
                }
                return type.equals("game") ? ok("", o("dataList", rows)) : ok("", days);
            }
            case "api/get-user-data": return ok("", u.info());
            case "api/get-support-channels":
                return ok("", o("dataList", arr(Arrays.stream(SUPPORT_TOPICS).map(t -> o("_id", t[0], "key", t[0], "name", t[1], "description", t[2])).collect(Collectors.toList()))));
            case "api/get-user-balance": return o("status", 1, "message", "", "accountBalance", u.balance, "result", o("accountBalance", u.balance));
            case "api/get-games-rates": {
                JsonObject r = new JsonObject();
                SUB_GAMES.forEach((k, names) -> r.add(k, arr(Arrays.stream(names).map(n -> o("name", n, "price", "10 KA " + (n.contains("Digit") ? 95 : 1500)))
                        .collect(Collectors.toList()))));
                return ok("", r);
            }
            case "api/get-passbook-history": return page(u.passbook, b, "passbookHistory");
            case "api/get-deposit-history": return page(u.deposits, b, "depositHistoryList");
            case "api/get-fund-request": return page(u.withdraws, b, "depositHistoryList");
            case "api/withdraw-terms-and-conditions": return ok("", terms(u));
            case "api/withdraw-fund-request": return withdraw(u, b);
            case "api/create-order": {
                double amount = b.get("amount").getAsDouble();
                if (amount < 100 || amount > 100000) throw new Fail(400, "Deposit amount must be between 100 and 100000");
                JsonObject d = o("_id", newId(), "orderId", "ORD" + newId().substring(14), "amount", amount, "status", "pending",
                        "isWelcomeBonus", str(b, "isWelcomeBonus").equals("true"), "payeeVpa", "merchant@upi", "payeeName", "Merchant", "createdAt", now());
                u.deposits.add(0, d);
                s.orders.put(str(d, "orderId"), d);
                return ok("Order created", d);
            }
            case "api/update-transaction-status":
            case "api/welcome-bonus": return payment(u, b);
            case "api/get-special-payment-gateways": {
                if (!u.special) throw new Fail(400, "Payment gateways are not enabled for this account");
                return ok("", arr(List.of(o("_id", "pg1", "pgName", "UPI Gateway A", "name", "UPI Gateway A", "isActive", true),
                        o("_id", "pg2", "pgName", "UPI Gateway B", "name", "UPI Gateway B", "isActive", false))));
            }
            case "api/add-upi-id": {
                String upi = str(b, "upiId");
                if (!upi.matches("^[\\w.-]+@[\\w]+$")) throw new Fail(400, "Please enter a valid UPI ID");
                if (u.upis.stream().anyMatch(x -> str(x, "upiId").equalsIgnoreCase(upi))) throw new Fail(400, "This UPI ID is already added");
                u.upis.add(o("_id", newId(), "upiId", upi, "isDefault", u.upis.isEmpty(), "createdAt", now()));
                return ok("UPI ID added", u.info());
            }
            case "api/add-bank-account": {
                String acc = str(b, "accountNumber"), code = str(b, "ifscCode").toUpperCase();
                if (str(b, "accountHolderName").isEmpty() || !acc.matches("\\d{9,18}")) throw new Fail(400, "Please enter valid account details");
                JsonObject bank = ifsc(code);
                if (bank == null) throw new Fail(400, "Invalid IFSC code");
                if (u.banks.stream().anyMatch(x -> str(x, "accountNumber").equals(acc))) throw new Fail(400, "This bank account is already added");
                u.banks.add(o("_id", newId(), "accountHolderName", str(b, "accountHolderName"), "accountNumber", acc, "ifscCode", code,
                        "bankName", str(bank, "BANK"), "branchName", str(bank, "BRANCH"), "isDefault", u.banks.isEmpty()));
                return ok("Bank account added", u.info());
            }
            case "api/set-default-bank-account": {
                String id = str(b, "bankId").isEmpty() ? str(b, "accountNumber") : str(b, "bankId");
                if (u.banks.stream().noneMatch(x -> str(x, "_id").equals(id) || str(x, "accountNumber").equals(id))) throw new Fail(400, "Bank account not found");
                u.banks.forEach(x -> x.addProperty("isDefault", str(x, "_id").equals(id) || str(x, "accountNumber").equals(id)));
                return ok("Default bank account updated", u.info());
            }
            case "api/upload-kyc-docs":
            case "api/upload-document": return upload(u, seg, req);
            case "api/enable-disable-biometric-fingerprint":
                u.biometric = b.get("isEnabled").getAsBoolean();
                return ok(u.biometric ? "Fingerprint login enabled" : "Fingerprint login disabled", u.info());
            case "api/enable-disable-notification-settings":
                if (str(b, "notificationType").isEmpty()) throw new Fail(400, "notificationType is required");
                u.notificationSettings.put(str(b, "notificationType"), b.get("isEnabled").getAsBoolean());
                return ok("Notification settings updated", u.info());
            case "notification?platform=app":
            case "notification": return page(u.notifications, b, "docs");
            case "api/get-chat-data-of-recent-ticket": {
                List<JsonObject> msgs = u.ticket == null ? List.of() : new ArrayList<>(u.ticket.messages);
                Collections.reverse(msgs);
                JsonObject p = page(msgs, b, "messagesHistory").getAsJsonObject("result");
                return ok("", o("ticket", u.ticket == null ? null : u.ticket.json(), "messagesHistory", p.get("docs"),
                        "pagination", o("totalPages", p.get("totalPages"), "page", p.get("page"))));
            }
            case "admin/tickets":
            case "admin/tickets/file-upload": return chatUpload(u, req);
            case "api/submit-feedback": {
                if (u.ticket == null || !u.ticket.ticketId.equals(str(b, "ticketId"))) throw new Fail(400, "Ticket not found");
                u.ticket.status = "closed";
                return ok("Thanks for your feedback", o("ticketId", u.ticket.ticketId, "rating", str(b, "rating")));
            }
            case "auth/change-mpin":
                if (!u.mpin.equals(str(b, "oldMpin"))) throw new Fail(400, "Old MPIN is incorrect");
                mpinFormat(str(b, "newMpin"));
                if (str(b, "newMpin").equals(u.mpin)) throw new Fail(400, "New MPIN must differ from the old one");
                u.mpin = str(b, "newMpin");
                return o("status", 1, "message", "MPIN changed successfully");
        }
        throw new Fail(404, "No such endpoint: " + path);
    }

    private static Set<String> strings(JsonObject b, String k) {
        Set<String> set = new HashSet<>();
        if (b.has(k) && b.get(k).isJsonArray()) b.getAsJsonArray(k).forEach(e -> set.add(e.getAsString().toLowerCase()));
        else if (!str(b, k).isEmpty()) set.add(str(b, k).toLowerCase());
        return set;
    }

    private JsonObject bids(User u, JsonObject b) {
        if (!b.has("bidData") || b.getAsJsonArray("bidData").isEmpty()) throw new Fail(400, "No bids to place");
        double total = 0;
        List<JsonObject> placed = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("bidData")) {
            JsonObject x = e.getAsJsonObject();
            for (String k : new String[]{"providerId", "providerGameId", "bidDigit", "gameSession", "amount"})
                if (str(x, k).isEmpty()) throw new Fail(400, k + " is required");
            JsonObject p = provider(str(x, "providerId"));
            if (p == null) throw new Fail(400, "Market not found");
            double amount = Double.parseDouble(str(x, "amount"));
            if (amount < p.get("minimumBidAmount").getAsDouble() || amount > p.get("maximumBidAmount").getAsDouble())
                throw new Fail(400, "Bid points must be between " + p.get("minimumBidAmount") + " and " + p.get("maximumBidAmount"));
            total += amount;
            placed.add(o("_id", newId(), "providerId", str(x, "providerId"), "providerName", str(p, "name"), "providerGameId", str(x, "providerGameId"),
                    "providerType", str(x, "providerType").isEmpty() ? str(p, "type") : str(x, "providerType"), "bidDate", str(x, "bidDate"),
                    "bidDigit", str(x, "bidDigit"), "gameSession", str(x, "gameSession").toLowerCase(), "amount", amount,
                    "bidStatus", "pending", "winAmount", 0, "createdAt", now()));
        }
        if (total > u.balance) throw new Fail(400, "Insufficient balance");
        placed.forEach(x -> u.bids.add(0, x));
        u.move(total, "debit", "Bids placed: " + placed.size());
        backend.walletUpdate(u);
        return o("status", 1, "message", "Bid placed successfully");
    }

    private JsonObject terms(User u) {
        boolean today = u.withdraws.stream().anyMatch(w -> str(w, "raisedAt").startsWith(LocalDate.now().toString()));
        return o("termsAndConditions", "One withdraw request per day. Amount between 500 and 100000.", "minWithdraw", 500,
                "maxWithdraw", 100000, "todayWithdrawRequest", today,
                "message", today ? "You have already submitted a withdrawal request for today" : "", "minDeposit", 100, "maxDeposit", 100000,
                "welcomeBonus", o("isWelcomeBonus", u.deposits.stream().noneMatch(d -> str(d, "status").equals("success")), "amount", 500,
                        "title", "Welcome bonus", "message", "Get up to 500 extra on your first deposit", "note", "Credited after the payment succeeds"));
    }

    private JsonObject withdraw(User u, JsonObject b) {
        JsonObject bank = u.banks.stream().filter(x -> x.get("isDefault").getAsBoolean()).findFirst().orElse(null);
        if (bank == null) throw new Fail(415, "Please add a bank account first");
        double amount = b.get("amount").getAsDouble();
        if (amount < 500 || amount > 100000) throw new Fail(400, "Withdraw amount must be between 500 and 100000");
        if (terms(u).get("todayWithdrawRequest").getAsBoolean()) throw new Fail(400, "You have already submitted a withdrawal request for today");
        if (amount > u.balance) throw new Fail(400, "Insufficient balance");
        u.withdraws.add(0, o("_id", newId(), "amount", amount, "status", "pending", "raisedAt", now(), "processedAt", null,
                "approvedAt", null, "completedAt", null, "failedAt", null, "declinedAt", null, "bankAccount", bank.deepCopy()));
        u.move(amount, "debit", "Withdraw request");
        u.notify(1, "Withdraw request", "Your withdraw request of " + num(amount) + " is received", "", "");
        backend.walletUpdate(u);
        return o("status", 1, "message", "Withdraw request submitted");
    }

    private JsonObject payment(User u, JsonObject b) {
        JsonObject order = s.orders.get(str(b, "orderId"));
        if (order == null || !u.deposits.contains(order)) throw new Fail(400, "Order not found");
        if (!str(order, "status").equals("pending")) throw new Fail(400, "This order is already " + str(order, "status"));
        boolean success = str(b, "status").equalsIgnoreCase("SUCCESS");
        order.addProperty("status", success ? "success" : "failed");
        order.addProperty("txnId", str(b, "txnId"));
        if (!success) return o("status", 0, "message", "Payment failed: " + str(b, "status"));
        double amount = order.get("amount").getAsDouble();
        u.move(amount, "credit", "Deposit " + str(order, "orderId"));
        if (order.get("isWelcomeBonus").getAsBoolean()) u.move(Math.min(amount, 500), "credit", "Welcome bonus");
        u.notify(1, "Deposit successful", "Your deposit of " + num(amount) + " is credited", "", "");
        backend.walletUpdate(u);
        return o("status", 1, "message", "Payment successful, balance updated");
    }

    private JsonObject upload(User u, String[] seg, HttpServletRequest req) throws IOException {
        List<JsonObject> saved = new ArrayList<>();
        try {
            for (Part part : req.getParts()) {
                if (part.getSubmittedFileName() == null) continue;
                String id = newId();
                s.files.put(id, part.getInputStream().readAllBytes());
                String type = seg[1].equals("upload-document") && seg.length > 2 ? seg[2] : part.getName();
                saved.add(o("_id", id, "document", id, "documentType", type, "fileName", part.getSubmittedFileName(),
                        "documentUrl", backend.url() + "/v1/banner/read-image/" + id));
            }
        } catch (javax.servlet.ServletException e) {
            throw new Fail(400, "Multipart body expected");
        }
        if (saved.isEmpty()) throw new Fail(400, "No file uploaded");
        if (seg[1].equals("upload-kyc-docs")) {
            u.docs.addAll(saved);
            u.kyc = o("status", "UNDER_REVIEW", "message", "Our team will verify and approve it in 24hours");
            return ok("Documents uploaded", u.info());
        }
        if ("profile".equalsIgnoreCase(str(saved.get(0), "documentType")) || "3".equals(str(saved.get(0), "documentType"))) u.profilePic = str(saved.get(0), "document");
        else u.docs.addAll(saved);
        return ok("Document uploaded", saved.get(0));
    }

    private JsonObject chatUpload(User u, HttpServletRequest req) throws IOException {
        if (u.ticket == null || u.ticket.status.equals("closed")) throw new Fail(400, "No open ticket");
        JsonArray docs = new JsonArray();
        try {
            String caption = req.getParameter("caption");
            for (Part part : req.getParts()) {
                if (part.getSubmittedFileName() == null) continue;
                String id = newId();
                s.files.put(id, part.getInputStream().readAllBytes());
                String messageId = req.getParameter("messageId");
                JsonObject sent = messageId == null ? null : u.ticket.messages.stream().filter(x -> x.get("_id").getAsString().equals(messageId)).findFirst().orElse(null);
                if (sent != null) { sent.addProperty("attachmentUrl", backend.url() + "/v1/banner/read-image/" + id); sent.addProperty("caption", caption == null ? "" : caption); docs.add(sent); continue; }
                String ct = String.valueOf(part.getContentType());
                int type = ct.startsWith("image") ? 2 : ct.startsWith("video") ? 3 : ct.startsWith("audio") ? 6 : 4;
                JsonObject m = backend.message(u, u.ticket, true, caption == null ? "" : caption, type, backend.url() + "/v1/banner/read-image/" + id);
                docs.add(m);
            }
        } catch (javax.servlet.ServletException e) {
            throw new Fail(400, "Multipart body expected");
        }
        return o("status", 1, "success", true, "messageDocs", docs);
    }
}
