// Stand-in for the app's backend (remote config, OTP login, accounts, wallets, markets): in memory, local only.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend the app talks to, on 127.0.0.1: {@code /config} (remote config), {@code /api/<name>} (POST JSON),
 * {@code /page/home} (HTML) and {@code /img/<name>.png}. All state is in memory; config.json supplies the
 * config, the markets, the games and the starting wallet.
 */
public class BackendServer {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A registered user and everything the server keeps for them. */
    static class User {
        String id, userId, name, mobile, method = "", details = "";
        double wallet, invested, withdrawn;
        boolean active = true;
        final List<JSONObject> transactions = new ArrayList<>(), plays = new ArrayList<>();
    }

    private final int[] ports;
    private final JSONObject config, server;
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>(); // by mobile
    private final Map<String, String[]> otps = new HashMap<>(); // mobile -> {otp, hash}, until verified
    private final Map<String, String> lastOtps = new HashMap<>(), sessions = new HashMap<>(); // token -> mobile
    private final Set<String> verified = new HashSet<>(), references = new HashSet<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private String theme;
    private int withdrawals;

    public BackendServer(int... ports) {
        this.ports = ports.length == 0 ? new int[] {18080} : ports;
        try {
            config = new JSONObject(Files.readString(
                    Path.of(System.getProperty("backend.config", "stubs/server/config.json"))));
            server = config.getJSONObject("server");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the backend config", e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = new BackendServer(Arrays.stream(args).mapToInt(Integer::parseInt).toArray());
        backend.start();
        for (int port : backend.ports) {
            System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
        }
    }

    public synchronized void start() {
        executor = Executors.newFixedThreadPool(4);
        try {
            for (int port : ports) {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                http.createContext("/", this::handle);
                http.setExecutor(executor);
                http.start();
                servers.add(http);
            }
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void stop() {
        for (HttpServer http : servers) {
            http.stop(0);
        }
        servers.clear();
        executor.shutdownNow();
    }

    /** Overrides the config's theme ("theme1", "theme2" or "theme3"). */
    public synchronized void setTheme(String theme) {
        this.theme = theme;
    }

    /** The last OTP sent to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtps.get(mobile);
    }

    public synchronized void setActive(String mobile, boolean active) {
        users.get(mobile).active = active;
    }

    /** An admin credits the wallet, approving the oldest pending deposit of that amount if there is one. */
    public synchronized void credit(String mobile, double amount) {
        User user = users.get(mobile);
        user.wallet += amount;
        user.invested += amount;
        for (int i = user.transactions.size() - 1; i >= 0; i--) {
            JSONObject t = user.transactions.get(i);
            if (t.optString("type").equals("Deposit") && t.optString("status").equals("Pending")
                    && t.optString("amount").equals(money(amount))) {
                try {
                    t.put("status", "Approved");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        String base = "http://" + host, type = "application/json; charset=utf-8", text = null;
        byte[] body = exchange.getRequestBody().readAllBytes(), out = null;
        int status = 200;
        try {
            synchronized (this) {
                if (path.equals("/config")) {
                    text = config(base).toString();
                } else if (path.startsWith("/api/")) {
                    JSONObject reply = api(path.substring(5), parse(body), base);
                    if (reply == null) {
                        status = 404;
                        reply = obj("code", 0, "msg", "Unknown request " + path.substring(5));
                    }
                    text = reply.toString();
                } else if (path.equals("/page/home")) {
                    type = "text/html; charset=utf-8";
                    text = "<!DOCTYPE html><html><head><title>" + config.optString("app_name") + "</title></head><body><h1>"
                            + config.optString("app_name") + "</h1><p>" + config.getJSONObject("notice").optString("tslider")
                            + "</p></body></html>";
                } else if (path.matches("/img/[\\w-]+\\.png")) {
                    type = "image/png";
                    out = PNG;
                } else {
                    status = 404;
                    text = obj("code", 0, "msg", "Not found").toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = "{\"code\":0,\"msg\":\"Server error\"}";
        }
        if (out == null) {
            out = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JSONObject config(String base) throws JSONException {
        JSONObject reply = new JSONObject(config.toString());
        reply.remove("server");
        if (theme != null) {
            reply.put("theme", theme);
        }
        absolute(reply, base);
        return reply.put("api_endpoint", base + "/api/");
    }

    private JSONObject api(String name, JSONObject in, String base) throws JSONException {
        switch (name) {
            case "sendOtp": return sendOtp(in.optString("mobile"));
            case "verifyOtp": return verifyOtp(in);
            case "register": return register(in);
            case "userInfo": return userInfo(user(in));
            case "signOut":
                sessions.remove(in.optString("token"));
                return obj("code", "1", "msg", "Signed out");
            case "rfAction": return obj("code", "1", "url", base + "/page/home");
            case "markets": return markets(in.optString("type"), base);
            case "games": return games("today".equals(in.optString("day")));
            default:
        }
        User user = user(in);
        if (!Arrays.asList("transactions", "deposit", "withdraw", "withdrawMethod", "getPlayHistory", "listing")
                .contains(name)) {
            return null;
        } else if (user == null) {
            return obj("code", 0, "msg", "User not found");
        }
        switch (name) {
            case "transactions": return obj("code", 1, "msg", "Transactions", "data", history(user, in.optString("type")));
            case "deposit": return deposit(user, in);
            case "withdraw": return withdraw(user, in);
            case "withdrawMethod": return withdrawMethod(user, in.optString("method"), in.optString("details").trim());
            case "getPlayHistory":
                return user.plays.isEmpty() ? obj("code", 0, "msg", "No play history")
                        : obj("code", 1, "msg", "Play history", "data", new JSONArray(user.plays));
            default: return listing(user);
        }
    }

    private JSONObject sendOtp(String mobile) throws JSONException {
        if (!mobile.matches("\\d{10}")) {
            return obj("code", "0", "msg", "Enter a valid 10 digit mobile number");
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000)), hash = Long.toHexString(random.nextLong());
        otps.put(mobile, new String[] {otp, hash});
        lastOtps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return obj("code", "1", "msg", "OTP sent to " + mobile, "hash", hash);
    }

    private JSONObject verifyOtp(JSONObject in) throws JSONException {
        String mobile = in.optString("mobile");
        String[] sent = otps.get(mobile);
        if (sent == null || !sent[0].equals(in.optString("otp")) || !sent[1].equals(in.optString("hash"))) {
            return obj("code", "0", "msg", "Invalid OTP");
        }
        otps.remove(mobile);
        verified.add(mobile);
        User user = users.get(mobile);
        return obj("code", "1", "msg", "OTP verified", "u_id", user == null ? "0" : user.id, "token", session(mobile));
    }

    private JSONObject register(JSONObject in) throws JSONException {
        String name = in.optString("name").trim(), mobile = in.optString("mobile"), referral = in.optString("referral").trim();
        if (!verified.contains(mobile)) {
            return obj("code", 0, "msg", "Verify your mobile number first");
        } else if (users.containsKey(mobile)) {
            return obj("code", 0, "msg", "This mobile number is already registered");
        } else if (name.isEmpty()) {
            return obj("code", 0, "msg", "Enter your name");
        }
        for (User referrer : users.values()) {
            if (referrer.userId.equalsIgnoreCase(referral)) {
                referrer.wallet += server.optDouble("referral_bonus", 0);
            }
        }
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.userId = "U" + (1000 + users.size() + 1);
        user.name = name;
        user.mobile = mobile;
        user.wallet = server.optDouble("wallet", 0);
        users.put(mobile, user);
        return obj("code", 1, "msg", "Registered successfully", "u_id", user.id, "token", session(mobile));
    }

    private JSONObject userInfo(User user) throws JSONException {
        if (user == null) {
            return obj("active", "0");
        }
        String method = user.method.isEmpty() ? "" : obj("method", user.method, user.method, user.details).toString();
        return obj("active", user.active ? "1" : "0", "id", user.id, "name", user.name, "mobile", user.mobile,
                "userId", user.userId, "wallet", money(user.wallet), "invested", money(user.invested),
                "withdrawn", money(user.withdrawn), "withdrawMethod", method);
    }

    private JSONObject deposit(User user, JSONObject in) throws JSONException {
        double amount = amount(in), min = config.getJSONObject("deposit").getJSONArray("method").getJSONObject(0)
                .optDouble("min_deposit", 100);
        if (amount < min) {
            return obj("code", 0, "msg", "Minimum deposit is " + money(min));
        }
        String reference = in.optString("reference_id").trim();
        String reason = !reference.matches("\\d{12}") ? "invalid UTR number"
                : !references.add(reference) ? "UTR number already used" : "";
        record(user, "Deposit", amount, in.optString("upi_id"), "UPI", reference, reason.isEmpty() ? "Pending" : "Rejected", reason);
        return obj("code", 1, "msg", reason.isEmpty() ? "Deposit request submitted" : "Deposit rejected: " + reason,
                "data", history(user, "Deposit"));
    }

    private JSONObject withdraw(User user, JSONObject in) throws JSONException {
        JSONObject limits = config.getJSONObject("withdraw");
        double amount = amount(in), min = limits.optDouble("min_withdraw"), max = limits.optDouble("max_withdraw");
        String method = in.optString("method"), details = in.optString("details");
        if (method.isEmpty() || details.isEmpty()) {
            method = user.method;
            details = user.details;
        }
        String error = method.isEmpty() ? "Add a withdraw method first" : amount < min ? "Minimum withdraw is " + money(min)
                : amount > max ? "Maximum withdraw is " + money(max) : amount > user.wallet ? "Insufficient wallet balance" : null;
        if (error != null) {
            return obj("code", 0, "msg", error);
        }
        user.wallet -= amount;
        user.withdrawn += amount;
        String account = details;
        if (method.equals("account")) {
            try {
                account = new JSONObject(details).optString("acc_no", details);
            } catch (JSONException e) {
                account = details;
            }
        }
        record(user, "Withdraw", amount, account, method, "WD" + ++withdrawals, "Pending", "");
        return obj("code", 1, "msg", "Withdraw request submitted", "data", history(user, "Withdraw"));
    }

    private JSONObject withdrawMethod(User user, String method, String details) throws JSONException {
        boolean valid;
        if (method.equals("account")) {
            JSONObject account = parse(details.getBytes(StandardCharsets.UTF_8));
            valid = !account.optString("acc_no").isBlank() && !account.optString("acc_holder_name").isBlank()
                    && account.optString("ifsc_code").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}");
        } else {
            valid = method.equals("upi") && details.matches("[\\w.-]+@[\\w.-]+");
        }
        if (!valid) {
            return obj("code", 0, "msg", method.equals("account") ? "Enter valid bank account details" : "Enter a valid UPI id");
        }
        user.method = method;
        user.details = details;
        return obj("code", 1, "msg", "Withdraw method saved");
    }

    private JSONObject markets(String type, String base) throws JSONException {
        JSONObject market = server.getJSONObject("markets").optJSONObject(type);
        if (market == null) {
            return obj("code", 0, "msg", "Unknown market type");
        }
        return obj("code", 1, "msg", "Markets", "bazer_status", absolute(obj("status", market.getString("status"),
                "graphics", market.getString("graphics")), base), "data", market.getJSONArray("list"));
    }

    /** Games per market; "today" keeps the markets whose status is "open". */
    private JSONObject games(boolean today) throws JSONException {
        JSONObject games = server.getJSONObject("games"), markets = server.getJSONObject("markets");
        JSONArray data = new JSONArray();
        for (Iterator<String> it = games.keys(); it.hasNext();) {
            String market = it.next();
            if (!today || markets.getJSONObject(market).getString("status").equals("open")) {
                data.put(obj("market", market, "games", games.getJSONArray(market)));
            }
        }
        return obj("code", 1, "msg", "Games", "data", data);
    }

    /** Per request type, the count and total amount of the user's requests that were not rejected. */
    private JSONObject listing(User user) throws JSONException {
        JSONArray data = new JSONArray();
        for (String type : new String[] {"Deposit", "Withdraw"}) {
            int count = 0;
            double total = 0;
            for (JSONObject t : user.transactions) {
                if (t.getString("type").equals(type) && !t.getString("status").equals("Rejected")) {
                    count++;
                    total += t.getDouble("amount");
                }
            }
            if (count > 0) {
                data.put(obj("type", type, "count", count, "amount", money(total)));
            }
        }
        return data.length() == 0 ? obj("code", 0, "msg", "Nothing listed") : obj("code", 1, "msg", "Listing", "data", data);
    }

    private User user(JSONObject in) {
        String id = in.optString("u_id", in.optString("user_id"));
        for (User user : users.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private String session(String mobile) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, mobile);
        return token;
    }

    private void record(User user, String type, double amount, String account, String method, String reference,
            String status, String reason) throws JSONException {
        user.transactions.add(0, obj("account", account, "amount", money(amount), "method", method, "reference_id",
                reference, "type", type, "status", status, "time", LocalDateTime.now().format(TIME), "reason", reason));
    }

    /** The user's transactions of this type ("" for all), newest first. */
    private static JSONArray history(User user, String type) {
        JSONArray data = new JSONArray();
        for (JSONObject t : user.transactions) {
            if (type.isEmpty() || t.optString("type").equalsIgnoreCase(type)) {
                data.put(t);
            }
        }
        return data;
    }

    /** Rewrites every string starting with "/" to an absolute URL on this server. */
    private static Object absolute(Object value, String base) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> it = object.keys(); it.hasNext();) {
                String key = it.next();
                object.put(key, absolute(object.get(key), base));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, absolute(array.get(i), base));
            }
        } else if (value instanceof String && ((String) value).startsWith("/")) {
            return base + value;
        }
        return value;
    }

    private static double amount(JSONObject in) {
        try {
            double amount = Double.parseDouble(in.optString("amount").trim());
            return Double.isFinite(amount) ? amount : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static JSONObject parse(byte[] body) {
        try {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject obj(Object... pairs) throws JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }
}
