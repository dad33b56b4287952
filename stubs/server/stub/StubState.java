package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub's data: tables (customers, merchants, cards, terminals, bookings, banners, ...) of JSON
 * objects, seeded from data.json and changed by the requests, plus the sessions and the OTPs
 * sent. The server calls routes one at a time (synchronized on this), so routes need no locking.
 */
public final class StubState {

    /** System property naming the data file; default stubs/server/data.json, else the class path. */
    public static final String DATA_PROPERTY = "pelnonor.stub.data";

    private final JsonObject root;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StubState(JsonObject root) {
        this.root = root;
    }

    public static StubState load() throws IOException {
        String name = System.getProperty(DATA_PROPERTY, "stubs/server/data.json");
        Path path = Paths.get(name);
        if (Files.exists(path)) {
            try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new StubState(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        InputStream in = StubState.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("no stub data at " + path.toAbsolutePath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StubState(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** A table (created empty when the data file has none). */
    public JsonArray table(String name) {
        JsonElement t = root.get(name);
        if (t == null || !t.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return t.getAsJsonArray();
    }

    /** A single object of the data file (settings and the like); empty when absent. */
    public JsonObject object(String name) {
        JsonElement o = root.get(name);
        if (o == null || !o.isJsonObject()) {
            JsonObject created = new JsonObject();
            root.add(name, created);
            return created;
        }
        return o.getAsJsonObject();
    }

    /** The rows of a table whose field equals the value (compared as text, ignoring case). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (text(row, field).equalsIgnoreCase(value)) rows.add(row);
        }
        return rows;
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A customer or merchant login by its UserId. */
    public JsonObject user(String userId) {
        JsonObject u = find("customers", "UserId", userId);
        return u != null ? u : find("merchants", "UserId", userId);
    }

    /** A customer or merchant login by its mobile number. */
    public JsonObject userByMobile(String mobileNo) {
        JsonObject u = find("customers", "MobileNo", mobileNo);
        return u != null ? u : find("merchants", "MobileNo", mobileNo);
    }

    /** Opens a session for the user and answers its token. */
    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    public JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    public int sessionCount() {
        return sessions.size();
    }

    /** Makes and keeps a new 6-digit OTP for the key (a user id or mobile number). */
    public String newOtp(String key) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, otp);
        return otp;
    }

    /** The last OTP sent for the key, or null (what the user would read in the SMS). */
    public String lastOtp(String key) {
        return otps.get(key);
    }

    /** Checks and uses up the OTP of the key. */
    public boolean useOtp(String key, String otp) {
        String sent = otps.get(key);
        if (sent != null && sent.equals(otp)) {
            otps.remove(key);
            return true;
        }
        return false;
    }

    public static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static BigDecimal amount(JsonObject o, String key) {
        String t = text(o, key);
        return t.isEmpty() ? BigDecimal.ZERO : new BigDecimal(t);
    }

    /** Adds delta (may be negative) to a money field, kept as text with two decimals. */
    public static void addAmount(JsonObject o, String key, BigDecimal delta) {
        o.addProperty(key, amount(o, key).add(delta).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    /** A copy of the row without the fields named (a password, say). */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String f : fields) copy.remove(f);
        return copy;
    }
}
