// Stand-in for the app's backend (remote config, OTP login, accounts, wallets, markets): in memory, local only.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves on 127.0.0.1 {@code /config}, {@code /api/<name>} (POST JSON), {@code /page/home} and {@code /img/<name>.png}.
 * State is in memory; config.json gives the config and, under "server", markets, games and the starting wallet.
 */
public class BackendServer {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Requests that need a known user ({@code u_id}). */
    static final List<String> USER_CALLS =
            List.of("transactions", "deposit", "withdraw", "withdrawMethod", "getPlayHistory", "listing");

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
        if (executor != null) {
            executor.shutdownNow();
        }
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

    /** A play the user placed elsewhere (the app lists plays but places none): game, number, amount. */
    public synchronized void play(String mobile, String game, String number, int amount) throws JSONException {
        users.get(mobile).plays.add(0, obj("game", game, "number", number, "amount", amount, "time", LocalDateTime.now().format(TIME)));
    }

    /** An admin credits the wallet (e.g. after approving a deposit); counts as invested. */
    public synchronized void credit(String mobile, double amount) {
        users.get(mobile).wallet += amount;
        users.get(mobile).invested += amount;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        String base = "http://" + host, type = "application/json; charset=utf-8", text;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] out = null;
        int status = 200;
        try {
            synchronized (this) {
                JSONObject reply = path.equals("/config") ? config(base)
                        : path.startsWith("/api/") ? api(path.substring(5), parse(body), base) : null;
                if (path.equals("/page/home")) {
                    type = "text/html; charset=utf-8";
                    text = "<!DOCTYPE html><html><head><title>" + config.optString("app_name") + "</title></head>"
                            + "<body><h1>" + config.optString("app_name") + "</h1><p>"
                            + config.getJSONObject("notice").optString("tslider") + "</p></body></html>";
                } else if (path.matches("/img/[\\w-]+\\.png")) {
                    type = "image/png";
                    out = PNG;
                    text = null;
                } else if (reply == null) {
                    status = 404;
                    text = obj("code", 0, "msg", "Not found: " + path).toString();
                } else {
                    text = reply.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = "{\"code\":0,\"msg\":\"Server error\"}";
        }
        out = out != null ? out : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The config without the server's own part, theme overridden, paths made absolute, api_endpoint set. */
    private JSONObject config(String base) throws JSONException {
        JSONObject reply = new JSONObject(config.toString());
        reply.remove("server");
        if (theme != null) {
            reply.put("theme", theme);
        }
        absolute(reply, base);
        return reply.put("api_endpoint", base + "/api/");
    }

    /** The reply to one API request, or null for an unknown request name. */
    private JSONObject api(String name, JSONObject in, String base) throws JSONException {
        User user = user(in);
        if (user == null && USER_CALLS.contains(name)) {
            return obj("code", 0, "msg", "User not found");
        }
        return switch (name) {
            case "sendOtp" -> sendOtp(in.optString("mobile"));
            case "verifyOtp" -> verifyOtp(in);
            case "register" -> register(in);
            case "userInfo" -> userInfo(user);
            case "signOut" -> {
                sessions.remove(in.optString("token"));
                yield obj("code", "1", "msg", "Signed out");
            }
            case "rfAction" -> obj("code", "1", "url", base + "/page/home");
            case "transactions" -> obj("code", 1, "msg", "Transactions", "data", history(user, in.optString("type")));
            case "deposit" -> deposit(user, in);
            case "withdraw" -> withdraw(user, in);
            case "withdrawMethod" -> withdrawMethod(user, in.optString("method"), in.optString("details").trim());
            case "markets" -> markets(in.optString("type"), base);
            case "games" -> games("today".equals(in.optString("day")));
            case "getPlayHistory" -> user.plays.isEmpty() ? obj("code", 0, "msg", "No play history")
                    : obj("code", 1, "msg", "Play history", "data", new JSONArray(user.plays));
            case "listing" -> listing(user);
            default -> null;
        };
    }

    private JSONObject sendOtp(String mobile) throws JSONException {
        if (!mobile.matches("\\d{10}")) {
            return obj("code", "0", "msg", "Enter a valid 10 digit mobile number");
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String hash = Long.toHexString(random.nextLong());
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
        String name = in.optString("name").trim(), mobile = in.optString("mobile");
        if (!verified.contains(mobile)) {
            return obj("code", 0, "msg", "Verify your mobile number first");
        } else if (users.containsKey(mobile)) {
            return obj("code", 0, "msg", "This mobile number is already registered");
        } else if (name.isEmpty()) {
            return obj("code", 0, "msg", "Enter your name");
        }
        for (User referrer : users.values()) {
            if (referrer.userId.equalsIgnoreCase(in.optString("referral").trim())) {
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

    /** A deposit waits for an admin ("Pending"); a reference that is not a new 12 digit UTR is "Rejected". */
    private JSONObject deposit(User user, JSONObject in) throws JSONException {
        double amount = amount(in);
        double min = config.getJSONObject("deposit").getJSONArray("method").getJSONObject(0).optDouble("min_deposit");
        if (amount < min) {
            return obj("code", 0, "msg", "Minimum deposit is " + money(min));
        }
        String reference = in.optString("reference_id").trim();
        String reason = !reference.matches("\\d{12}") ? "invalid UTR number"
                : !references.add(reference) ? "UTR number already used" : "";
        record(user, "Deposit", amount, in.optString("upi_id"), "UPI", reference,
                reason.isEmpty() ? "Pending" : "Rejected", reason);
        return obj("code", 1, "msg", reason.isEmpty() ? "Deposit request submitted" : "Deposit rejected: " + reason,
                "data", history(user, "Deposit"));
    }

    /** Uses the request's method and details, else the saved ones; debits the wallet at once. */
    private JSONObject withdraw(User user, JSONObject in) throws JSONException {
        JSONObject limits = config.getJSONObject("withdraw");
        double amount = amount(in), min = limits.optDouble("min_withdraw"), max = limits.optDouble("max_withdraw");
        String method = in.optString("method"), details = in.optString("details");
        if (method.isEmpty() || details.isEmpty()) {
            method = user.method;
            details = user.details;
        }
        String error = method.isEmpty() ? "Add a withdraw method first"
                : amount < min ? "Minimum withdraw is " + money(min)
                : amount > max ? "Maximum withdraw is " + money(max)
                : amount > user.wallet ? "Insufficient wallet balance" : null;
        if (error != null) {
            return obj("code", 0, "msg", error);
        }
        user.wallet -= amount;
        user.withdrawn += amount;
        String account = method.equals("account") ? parse(details).optString("acc_no") : details;
        record(user, "Withdraw", amount, account, method, "WD" + ++withdrawals, "Pending", "");
        return obj("code", 1, "msg", "Withdraw request submitted", "data", history(user, "Withdraw"));
    }

    /** "account" details: JSON {acc_no, acc_holder_name, ifsc_code}; "upi" details: a UPI id. */
    private JSONObject withdrawMethod(User user, String method, String details) throws JSONException {
        JSONObject account = parse(details);
        String error = method.equals("upi") ? (details.matches("[\\w.-]+@[\\w.-]+") ? null : "Enter a valid UPI id")
                : !method.equals("account") ? "Choose a withdraw method"
                : account.optString("acc_no").isBlank() || account.optString("acc_holder_name").isBlank()
                || !account.optString("ifsc_code").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}")
                ? "Enter valid bank account details" : null;
        if (error != null) {
            return obj("code", 0, "msg", error);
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
        JSONObject status = obj("status", market.getString("status"), "graphics", market.getString("graphics"));
        return obj("code", 1, "msg", "Markets", "bazer_status", absolute(status, base),
                "data", market.getJSONArray("list"));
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

    /** Per request type, the count and total of the user's requests that were not rejected. */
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
        return data.length() == 0 ? obj("code", 0, "msg", "Nothing listed")
                : obj("code", 1, "msg", "Listing", "data", data);
    }

    /** The user named by {@code u_id}, else by {@code user_id} (userInfo sends the id there). */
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
        if (value instanceof JSONObject object) {
            for (Iterator<String> it = object.keys(); it.hasNext();) {
                String key = it.next();
                object.put(key, absolute(object.get(key), base));
            }
        } else if (value instanceof JSONArray array) {
            for (int i = 0; i < array.length(); i++) {
                array.put(i, absolute(array.get(i), base));
            }
        } else if (value instanceof String text && text.startsWith("/")) {
            return base + text;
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

    /** The body as JSON; empty or invalid bodies count as {}. */
    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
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
