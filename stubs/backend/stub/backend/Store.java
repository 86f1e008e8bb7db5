// Stands in for the backend's data store: users, balances, bids, money requests, documents, notifications and tickets, in memory for one run.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final AtomicLong SEQ = new AtomicLong(0x64a000000000L);

    static String newId() { return String.format("%024x", SEQ.incrementAndGet()); }

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** The current time as the app's date helper reads it: UTC with milliseconds. */
    static String now() { return UTC.format(java.time.Instant.now()); }

    /** A whole amount as an integer (the app parses integers), any other value as it is. */
    static Object num(Object v) { return v instanceof Double && (Double) v % 1 == 0 ? (Object) ((Double) v).longValue() : v; }

    /** Builds a JsonObject from key/value pairs; values go through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = num(kv[i + 1]);
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static final class User {
        final String id = newId(), chatPanelUserId = newId(), uniqueUserId;
        String countryCode = "+91", phone, mpin, deviceId = "", deviceName = "", fcmToken = "", firstName = "", lastName = "", pinCode = "";
        String accessToken, chatToken, profilePic, banMessage;
        int stateId, cityId;
        JsonArray languages = new JsonArray();
        boolean biometric, special;
        double balance;
        JsonObject kyc = o("status", "PENDING", "message", "Upload your documents to verify your account");
        final List<JsonObject> banks = new ArrayList<>(), upis = new ArrayList<>(), docs = new ArrayList<>(), bids = new ArrayList<>(),
                deposits = new ArrayList<>(), withdraws = new ArrayList<>(), passbook = new ArrayList<>(), notifications = new ArrayList<>();
        final Map<String, Boolean> notificationSettings = new LinkedHashMap<>(Map.of("general", true, "result", true, "promotion", true));
        Ticket ticket;

        User(String phone) { this.phone = phone; uniqueUserId = "U" + phone.substring(Math.max(0, phone.length() - 6)); }

        boolean hasProfile() { return !firstName.isEmpty(); }

        JsonObject info() {
            JsonObject pic = profilePic == null ? null : o("document", profilePic);
            JsonObject settings = new JsonObject();
            notificationSettings.forEach(settings::addProperty);
            return o("_id", id, "id", id, "uniqueUserId", uniqueUserId, "firstName", firstName, "lastName", lastName,
                    "countryCode", countryCode, "phoneNumber", phone, "accountBalance", balance, "chatPanelUserId", chatPanelUserId,
                    "isBiometricFingerprintEnabled", biometric, "isSpecialUserPermission", special, "languagesKnown", languages,
                    "stateId", stateId, "cityId", cityId, "pinCode", pinCode, "bankAccountsArray", arr(banks), "isAllBankShow", true,
                    "unifiedArray", arr(upis), "documentIds", arr(docs.stream().map(d -> d.get("document")).collect(java.util.stream.Collectors.toList())), "kycInfoStatus", kyc, "profilePicId", pic,
                    "notificationSettings", settings,
                    "stateIdProfile", stateId > 0 ? o("id", String.valueOf(stateId), "name", STATES[stateId - 1][1]) : null,
                    "cityIdProfile", cityId > 0 ? o("id", String.valueOf(cityId), "name", CITIES[cityId - 1][2]) : null);
        }

        void move(double amount, String type, String description) {
            double before = balance;
            balance += type.equals("credit") ? amount : -amount;
            passbook.add(0, o("_id", newId(), "amount", amount, "type", type, "description", description,
                    "previousBalance", before, "currentBalance", balance, "createdAt", now()));
        }

        JsonObject notify(int code, String title, String message, String imageUrl, String videoUrl) {
            JsonObject n = o("_id", newId(), "notificationCode", code, "title", title, "message", message,
                    "imageUrl", imageUrl, "videoUrl", videoUrl, "isRead", false, "createdAt", now(), "updatedAt", now());
            notifications.add(0, n);
            return n;
        }

        long unread() { return notifications.stream().filter(n -> !n.get("isRead").getAsBoolean()).count(); }
    }

    static final class Ticket {
        final String ticketId = newId(), recipientId;
        String status = "open";
        boolean userTyping;
        final List<JsonObject> messages = new ArrayList<>(), fromUser = new ArrayList<>();

        Ticket(String recipientId) { this.recipientId = recipientId; }

        JsonObject json() { return o("ticketId", ticketId, "_id", ticketId, "status", status, "recipientId", recipientId); }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> orders = new HashMap<>();
    final String agentId = newId();
    boolean maintenance;
    String maintenanceMessage = "";
    int versionCode = 1;
    String versionName = "1.0", updateType = "flexible";

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    User user(String phone) { return users.get(digits(phone)); }

    User byId(String id) { return users.values().stream().filter(u -> u.id.equals(id)).findFirst().orElse(null); }

    // ---- static tables: providers, sub-games, locations, languages, CMS, IFSC
    static final List<JsonObject> PROVIDERS = new ArrayList<>();
    static final Map<String, String[]> SUB_GAMES = Map.of(
            "game", new String[]{"Single Digit", "Single Digit Bulk", "Jodi Digit", "Jodi Digit Bulk", "Single Pana", "Double Pana", "Triple Pana",
                    "Single Pana Bulk", "Double Pana Bulk", "Triple Pana Bulk", "Two Digit Panel", "SP Motor", "DP Motor", "Red Brackets",
                    "Odd Even", "Group Jodi", "Digit Based Jodi", "SP DP TP", "Choice Pana SP Dp", "Penal Group", "Half Sangam A",
                    "Half Sangam B", "Full Sangam", "All In One"},
            "starline", new String[]{"Single Digit", "Single Pana", "Double Pana", "Triple Pana"},
            "jackpot", new String[]{"Jodi Digit", "Red Brackets Jackpot", "Group Jodi", "Digit Based Jodi"});

    static {
        String[][] rows = {{"1", "game", "Morning Market", "09:30", "10:30"}, {"2", "game", "Day Market", "13:30", "15:30"},
                {"3", "game", "Evening Market", "17:00", "19:00"}, {"4", "game", "Night Market", "21:00", "23:00"},
                {"5", "game", "All Day Market", "23:58", "23:59"}, {"11", "starline", "10:00 AM", "10:00", "10:00"},
                {"12", "starline", "02:00 PM", "14:00", "14:00"}, {"13", "starline", "11:59 PM", "23:59", "23:59"},
                {"21", "jackpot", "12:00 PM", "12:00", "12:00"}, {"22", "jackpot", "11:59 PM", "23:59", "23:59"},
                {"31", "cricketBazaar", "IND vs AUS", "00:00", "23:59"}};
        DateTimeFormatter ampm = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        for (String[] r : rows) {
            String open = LocalTime.parse(r[3]).format(ampm), close = LocalTime.parse(r[4]).format(ampm);
            PROVIDERS.add(o("_id", r[0], "id", r[0], "type", r[1], "name", r[2], "openTime", r[3], "closeTime", r[4],
                    "setting", o("OBT", open, "OBRT", close, "CBT", close, "CBRT", close),
                    "isMarketOpenForYesterday", false, "minimumBidAmount", 10, "singleBidDigitMaxAmount", 5000, "maximumBidAmount", 10000));
        }
    }

    static final String[][] STATES = {{"1", "Maharashtra"}, {"2", "Gujarat"}, {"3", "Karnataka"}};
    static final String[][] CITIES = {{"1", "1", "Mumbai", "400001"}, {"2", "1", "Pune", "411001"}, {"3", "2", "Ahmedabad", "380001"},
            {"4", "2", "Surat", "395003"}, {"5", "3", "Bengaluru", "560001"}};
    static final String[][] LANGUAGES = {{"1", "English", "en"}, {"2", "Hindi", "hi"}, {"3", "Marathi", "mr"}, {"4", "Gujarati", "gu"}};
    static final String[][] CMS = {{"welcome", "Welcome! Results are declared live every day."}, {"whatsapp", "+910000000001"},
            {"telegram", "+910000000002"}, {"deposit", "Deposits are credited as soon as the payment succeeds."},
            {"withdraw", "Withdraw requests are processed within 24 hours."}, {"privacy-policy", "We keep your data on our servers only."},
            {"terms-and-conditions", "You must be 18 or older to play."}, {"how-to-play", "Pick a market, pick a game, enter points, submit."}};
    static final String[][] SUPPORT_TOPICS = {{"deposit", "Deposit", "Money paid but not added to the wallet"},
            {"withdraw", "Withdraw", "A withdraw request not received"}, {"others", "Others", "Any other question"}};

    static JsonObject provider(String id) { return provider(id, ""); }

    /** The provider with this id or name; of several with one name, the one of this type. */
    static JsonObject provider(String id, String type) {
        return PROVIDERS.stream().filter(p -> p.get("id").getAsString().equals(id) || p.get("name").getAsString().equalsIgnoreCase(id))
                .min(Comparator.comparing(p -> !p.get("type").getAsString().equals(type))).orElse(null);
    }

    /** A provider with its status for the current time ("Running for open", "Running for close", "Closed for Today"), also as the slot's label. */
    static JsonObject providerNow(JsonObject p) {
        JsonObject c = p.deepCopy();
        LocalTime t = LocalTime.now();
        c.addProperty("status", t.isBefore(time(p, "openTime")) ? "Running for open" : t.isBefore(time(p, "closeTime")) ? "Running for close" : "Closed for Today");
        c.addProperty("newStausText", c.get("status").getAsString());
        c.addProperty("result", resultText(p, LocalDate.now()));
        return c;
    }

    static LocalTime time(JsonObject p, String key) { return LocalTime.parse(p.get(key).getAsString()); }

    /** The declared result of a provider on a date, or null while it is not declared (a date after today, or today before closing). */
    static String[] result(JsonObject p, LocalDate date) {
        LocalDate today = LocalDate.now();
        if (date.isAfter(today) || (date.equals(today) && LocalTime.now().isBefore(time(p, "closeTime")))) return null;
        Random r = new Random((p.get("id").getAsString() + date).hashCode());
        String open = pana(r), close = pana(r);
        return new String[]{open, "" + digitSum(open) + digitSum(close), close};
    }

    static String resultText(JsonObject p, LocalDate date) {
        String[] r = result(p, date);
        return r == null ? "***-**-***" : String.join("-", r);
    }

    private static String pana(Random r) {
        int[] d = {r.nextInt(10), r.nextInt(10), r.nextInt(10)};
        Arrays.sort(d);
        return "" + d[0] + d[1] + d[2];
    }

    private static int digitSum(String pana) { return pana.chars().map(c -> c - '0').sum() % 10; }

    static final String[][] IFSC = {{"SBIN0000300", "State Bank of India", "Mumbai Main", "Maharashtra", "Mumbai"},
            {"HDFC0000001", "HDFC Bank", "Sandoz House", "Maharashtra", "Mumbai"},
            {"ICIC0000002", "ICICI Bank", "Ahmedabad Main", "Gujarat", "Ahmedabad"},
            {"UTIB0000009", "Axis Bank", "Bengaluru Main", "Karnataka", "Bengaluru"},
            {"PUNB0244200", "Punjab National Bank", "Pune Camp", "Maharashtra", "Pune"}};

    static JsonObject ifsc(String code) {
        for (String[] r : IFSC)
            if (r[0].equalsIgnoreCase(code))
                return o("IFSC", r[0], "BANK", r[1], "BRANCH", r[2], "STATE", r[3], "CITY", r[4], "DISTRICT", r[4],
                        "ADDRESS", r[2] + ", " + r[4] + ", " + r[3], "BANKCODE", r[0].substring(0, 4));
        return null;
    }
}
