/*
 * Part of the backend stand-in (see BackendServer): the in-memory store and the REST endpoints of
 * ApiService that the app calls. Field names are the JSON names the app's models read.
 *   POST /login /register /facebook/login /google/login; GET, POST /verify-email; GET, PUT /users/{id};
 *   GET /ssids (own, ?excludeBlocked=true), POST /ssids, PUT /ssids/{id}, DELETE /ssids/{id} (blocks),
 *   GET /ssids/radius?latLong=lat,lng&radius=km; POST /feedback /ssids/report-form /ssid-connections
 *   /ssidhealth /ssidconnectioninformation /trackrecords /devices /code/bind (no token);
 *   GET /mobile-product-plans, POST /mobile-product-purchases (the trial: product 7, 7 days, once),
 *   GET /mobile-product-purchases-status (1 trial available, 2 trial running, 0 trial ended),
 *   GET, POST /mobile-product-consumable-purchases (end = start + the plan's days);
 *   POST /loyalty/steps (one record a date), GET /loyalty/history (10 points a shared network, one point
 *   a 100 steps), GET /loyalty/social-invite-code, GET /leaderboard (users by those points).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Api {
    static final long TRIAL_PRODUCT = 7;
    static final int TRIAL_DAYS = 7;
    static final int NETWORK_POINTS = 10;
    static final int STEPS_PER_POINT = 100;
    private static final long DAY = 24L * 60 * 60 * 1000;

    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        long id;
        String first_name, last_name, email, avatar, gender, phone, city, country, birthdate, community;
        String user_type, app_type;
        boolean email_verified, active;
        Long activation_date;
        long created_at;
        transient String salt, hash, code, invitation;
    }

    static final class Token {
        String token;
        User user;
    }

    static final class Ssid {
        long id, user_id, created_at;
        String name, password, mac, lat, lng, location, security, network_speed, upload_speed, ping;
        String link_speed, signal_level, venue_name, venue_type, group, network_id;
        String download_limit, time_limit_start, time_limit_end;
        String rating_average = "0", rating_number = "0";
        boolean is_blocked;
    }

    static final class Record {
        long id, user_id, created_at;
        Map<String, String> fields;
    }

    static final class Plan {
        long id;
        String plan_title, price;
        int duration;

        Plan(long id, String title, int days, String price) {
            this.id = id;
            this.plan_title = title;
            this.duration = days;
            this.price = price;
        }
    }

    static final class Purchase {
        long id, user_id, product_id, start_time, end_time;
    }

    static final class Achievement {
        long id;
        String name, created_at;
        int points;
    }

    static final class Board {
        long id, user_id;
        int rank;
        String first_name, last_name, avatar, email, country, source = "overall", loyalty_points;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();
    private final Map<Long, Ssid> ssids = new LinkedHashMap<>();
    private final Map<String, List<Record>> records = new LinkedHashMap<>();
    private final Map<String, StringBuilder> mails = new LinkedHashMap<>();
    private final Map<Long, Plan> plans = new LinkedHashMap<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private long nextId = 1;

    Api() {
        for (Plan p : new Plan[]{new Plan(1, "3 Days", 3, "0.99"), new Plan(2, "10 Days", 10, "2.99"),
                new Plan(3, "20 Days", 20, "4.99"), new Plan(4, "30 Days", 30, "7.99"),
                new Plan(5, "1 Year", 365, "59.99")}) {
            plans.put(p.id, p);
        }
    }

    synchronized String outbox(String email) {
        StringBuilder b = mails.get(email == null ? "" : email.toLowerCase(Locale.ROOT));
        return b == null ? "" : b.toString();
    }

    synchronized Answer handle(String method, String path, Map<String, String> p, String auth) {
        JsonObject o = new JsonObject();
        try {
            Object data = route(method, path, p, auth);
            o.addProperty("code", 200);
            o.addProperty("message", "OK");
            o.add("data", gson.toJsonTree(data));
            return new Answer(200, o.toString());
        } catch (Fail f) {
            o.addProperty("code", f.status);
            o.addProperty("message", f.getMessage());
            o.addProperty("errors", f.getMessage());
            return new Answer(f.status, o.toString());
        }
    }

    private Object route(String method, String path, Map<String, String> p, String auth) {
        String route = method + " " + path.replaceAll("/\\d+(?=/|$)", "/*");
        String id = path.substring(path.lastIndexOf('/') + 1);
        switch (route) {
            case "POST /login": {
                User u = byEmail(p.get("email"));
                if (u == null || u.hash == null || !u.hash.equals(hash(u.salt, p.get("password")))) {
                    throw new Fail(401, "These credentials do not match our records.");
                }
                return token(u);
            }
            case "POST /register":
                return register(p);
            case "POST /facebook/login":
                return social(p.get("access_token"), "fb:", "facebook");
            case "POST /google/login":
                return social(p.get("id_token"), "google:", "google");
            default:
        }
        if (route.equals("POST /code/bind")) {
            required(p, "uuid");
            User u = users.get(id(p.get("user_id"), "user_id"));
            if (u == null) throw new Fail(404, "No such user.");
            for (Record r : list("binding")) {
                if (r.fields.get("uuid").equals(p.get("uuid")) && r.user_id != u.id) {
                    throw new Fail(422, "This device is bound to another account.");
                }
            }
            return add("binding", u, p, "uuid", "platform");
        }
        User u = user(auth);
        switch (route) {
            case "GET /verify-email": {
                u.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                mail(u.email, "Your verification code is " + u.code);
                return token(auth, u);
            }
            case "POST /verify-email":
                if (u.code == null || !u.code.equals(p.get("code"))) {
                    throw new Fail(422, "The verification code is invalid.");
                }
                u.code = null;
                u.email_verified = true;
                return token(auth, u);
            case "GET /users/*":
                return self(u, id);
            case "PUT /users/*":
                return updateProfile(self(u, id), p);
            case "GET /ssids": {
                boolean exclude = "true".equals(p.get("excludeBlocked")) || "1".equals(p.get("excludeBlocked"));
                return networks(u, exclude);
            }
            case "POST /ssids":
                return addNetwork(u, p);
            case "PUT /ssids/*": {
                Ssid s = own(u, id);
                s.name = or(p.get("name"), s.name);
                s.mac = or(p.get("mac"), s.mac);
                s.security = or(p.get("security"), s.security);
                s.password = or(p.get("password"), s.password);
                s.venue_name = or(p.get("venue_name"), s.venue_name);
                s.venue_type = or(p.get("venue_type"), s.venue_type);
                s.location = or(p.get("location"), s.location);
                return s;
            }
            case "DELETE /ssids/*":
                own(u, id).is_blocked = true;
                return networks(u, false);
            case "GET /ssids/radius":
                return nearby(p.get("latLong"), p.get("radius"));
            case "POST /feedback":
                required(p, "user_message");
                return add("feedback", u, p, "user_name", "user_contact", "user_message");
            case "POST /ssids/report-form":
                required(p, "ssid_name");
                return add("report", u, p, "ssid_name", "ssid_mac", "name", "email", "description");
            case "POST /ssid-connections":
                required(p, "ssid_name");
                return add("connection", u, p, "ssid_name", "mac");
            case "POST /ssidhealth":
                required(p, "ssid_name");
                return add("health", u, p, "ssid_name", "mac", "success", "error_no", "fault_no");
            case "POST /ssidconnectioninformation": {
                Record c = find("connection", id(p.get("connection_id"), "connection_id"));
                if (c == null || c.user_id != u.id) throw new Fail(422, "The connection_id is invalid.");
                return add("usage", u, p, "connection_id", "lat", "lng", "ssid", "ssid_mac", "upload_usage",
                        "download_usage", "connection_start_time", "connection_end_time");
            }
            case "POST /trackrecords":
                coordinates(p.get("lat"), p.get("lng"));
                return add("track", u, p, "lat", "lng", "network_code");
            case "POST /devices":
                required(p, "mac");
                return add("device", u, p, "mac", "name", "owner_type");
            case "GET /mobile-product-plans":
                return new ArrayList<>(plans.values());
            case "POST /mobile-product-purchases":
                return purchase(u, p, true);
            case "GET /mobile-product-purchases-status":
                return status(self(u, p.get("user_id")));
            case "GET /mobile-product-consumable-purchases":
                return purchases(self(u, p.get("user_id")));
            case "POST /mobile-product-consumable-purchases":
                return purchase(u, p, false);
            case "POST /loyalty/steps":
                return steps(u, p);
            case "GET /loyalty/history":
                return history(u);
            case "GET /loyalty/social-invite-code": {
                if (u.invitation == null) u.invitation = String.format("%06X", random.nextInt(1 << 24));
                JsonObject o = new JsonObject();
                o.addProperty("code", u.invitation);
                return o;
            }
            case "GET /leaderboard":
                return leaderboard();
            default:
                throw new Fail(404, "No such endpoint: " + method + " " + path);
        }
    }

    // ---- users and tokens

    private Token register(Map<String, String> p) {
        String email = p.get("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
        if (byEmail(email) != null) throw new Fail(422, "The email has already been taken.");
        String password = p.get("password");
        if (password == null || password.length() < 4) throw new Fail(422, "The password must be at least 4 characters.");
        User u = newUser(email, "email");
        u.salt = Long.toHexString(random.nextLong());
        u.hash = hash(u.salt, password);
        u.first_name = p.get("first_name");
        u.last_name = p.get("last_name");
        u.country = p.get("country");
        u.city = p.get("city");
        return token(u);
    }

    private Token social(String token, String prefix, String type) {
        if (token == null || !token.startsWith(prefix) || !token.contains("@")) throw new Fail(401, "Invalid " + type + " token.");
        String email = token.substring(prefix.length());
        User u = byEmail(email);
        if (u == null) {
            u = newUser(email, type);
            u.first_name = email.substring(0, email.indexOf('@'));
            u.email_verified = true;
        }
        return token(u);
    }

    private User newUser(String email, String type) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.user_type = type;
        u.app_type = "wifipass";
        u.created_at = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    private Token token(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.id);
        return token("Bearer " + t, u);
    }

    private static Token token(String auth, User u) {
        Token t = new Token();
        t.token = auth.substring(7);
        t.user = u;
        return t;
    }

    private User user(String auth) {
        Long id = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7).trim());
        if (id == null) throw new Fail(401, "Unauthenticated.");
        return users.get(id);
    }

    /** The path or query id must name the signed-in user. */
    private static User self(User u, String id) {
        if (!String.valueOf(u.id).equals(id) && !"me".equals(id)) throw new Fail(403, "This action is unauthorized.");
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(String.valueOf(email))) return u;
        return null;
    }

    private User updateProfile(User u, Map<String, String> p) {
        String email = p.get("email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (byEmail(email) != null) throw new Fail(422, "The email has already been taken.");
            u.email = email;
            u.email_verified = false;
        }
        u.first_name = or(p.get("first_name"), u.first_name);
        u.last_name = or(p.get("last_name"), u.last_name);
        u.avatar = or(p.get("avatar"), u.avatar);
        u.gender = or(p.get("gender"), u.gender);
        u.phone = or(p.get("phone"), u.phone);
        u.city = or(p.get("city"), u.city);
        u.country = or(p.get("country"), u.country);
        u.birthdate = or(p.get("birthdate"), u.birthdate);
        u.community = or(p.get("community"), u.community);
        return u;
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void mail(String to, String text) {
        System.out.println("[backend] mail to " + to + ": " + text);
        String key = to.toLowerCase(Locale.ROOT);
        if (!mails.containsKey(key)) mails.put(key, new StringBuilder());
        mails.get(key).append(text).append('\n');
    }

    // ---- networks

    private Ssid addNetwork(User u, Map<String, String> p) {
        required(p, "name", "lat", "lng");
        Ssid s = new Ssid();
        s.id = nextId++;
        s.user_id = u.id;
        s.created_at = System.currentTimeMillis();
        s.name = p.get("name");
        s.password = p.get("password");
        s.mac = p.get("mac");
        s.lat = p.get("lat");
        s.lng = p.get("lng");
        s.location = p.get("location");
        s.security = p.get("security");
        s.network_speed = p.get("network_speed");
        s.upload_speed = p.get("upload_speed");
        s.ping = p.get("ping");
        s.link_speed = p.get("link_speed");
        s.signal_level = p.get("signal_level");
        s.venue_name = p.get("venue_name");
        s.venue_type = p.get("venue_type");
        s.group = or(p.get("group"), "community");
        coordinates(s.lat, s.lng);
        ssids.put(s.id, s);
        return s;
    }

    private Ssid own(User u, String id) {
        Ssid s = ssids.get(id(id, "id"));
        if (s == null) throw new Fail(404, "No such network.");
        if (s.user_id != u.id) throw new Fail(403, "This action is unauthorized.");
        return s;
    }

    private List<Ssid> networks(User u, boolean excludeBlocked) {
        List<Ssid> out = new ArrayList<>();
        for (Ssid s : ssids.values()) if (s.user_id == u.id && !(excludeBlocked && s.is_blocked)) out.add(s);
        return out;
    }

    private List<Ssid> nearby(String latLong, String radius) {
        String[] ll = latLong == null ? new String[0] : latLong.split(",");
        if (ll.length != 2) throw new Fail(422, "The latLong must be \"lat,lng\".");
        double[] at = coordinates(ll[0], ll[1]);
        double km = number(radius, "radius");
        List<Ssid> out = new ArrayList<>();
        for (Ssid s : ssids.values()) {
            if (!s.is_blocked && distanceKm(at, coordinates(s.lat, s.lng)) <= km) out.add(s);
        }
        out.sort((a, b) -> Double.compare(distanceKm(at, coordinates(a.lat, a.lng)), distanceKm(at, coordinates(b.lat, b.lng))));
        return out;
    }

    private static double[] coordinates(String lat, String lng) {
        double[] d = {number(lat, "lat"), number(lng, "lng")};
        if (Math.abs(d[0]) > 90 || Math.abs(d[1]) > 180) throw new Fail(422, "The coordinates are out of range.");
        return d;
    }

    static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- generic records (feedback, reports, connections, health, usage, tracks, devices, steps)

    private List<Record> list(String kind) {
        if (!records.containsKey(kind)) records.put(kind, new ArrayList<Record>());
        return records.get(kind);
    }

    private Object add(String kind, User u, Map<String, String> p, String... names) {
        Record r = new Record();
        r.id = nextId++;
        r.user_id = u.id;
        r.created_at = System.currentTimeMillis();
        r.fields = new LinkedHashMap<>();
        for (String n : names) r.fields.put(n, p.get(n));
        list(kind).add(r);
        return json(r);
    }

    private Record find(String kind, long id) {
        for (Record r : list(kind)) if (r.id == id) return r;
        return null;
    }

    private JsonObject json(Record r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("user_id", r.user_id);
        for (Map.Entry<String, String> e : r.fields.entrySet()) o.addProperty(e.getKey(), e.getValue());
        o.addProperty("created_at", r.created_at);
        return o;
    }

    /** Opens a connection for the websocket's first message when its token is the path user's. */
    synchronized String socketMessage(String pathUser, String text) {
        JsonObject in;
        try {
            in = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!in.has("ping")) return null;
        Long id = tokens.get(in.get("ping").getAsString());
        JsonObject out = new JsonObject();
        if (id == null || !String.valueOf(id).equals(pathUser)) {
            out.addProperty("connectionId", false);
        } else {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("ssid_name", in.has("ssid_name") ? in.get("ssid_name").getAsString() : null);
            p.put("mac", in.has("mac") ? in.get("mac").getAsString() : null);
            out.addProperty("connectionId", ((JsonObject) add("connection", users.get(id), p, "ssid_name", "mac")).get("id").getAsLong());
        }
        return out.toString();
    }

    // ---- purchases and trial

    private Purchase purchase(User u, Map<String, String> p, boolean trialEndpoint) {
        self(u, p.get("user_id"));
        long product = id(p.get("product_id"), "product_id");
        long start = id(p.get("start_time"), "start_time");
        Plan plan = plans.get(product);
        if (product == TRIAL_PRODUCT && trialEndpoint) {
            for (Purchase x : purchases) {
                if (x.user_id == u.id && x.product_id == TRIAL_PRODUCT) throw new Fail(422, "The trial has already been used.");
            }
        } else if (plan == null) {
            throw new Fail(422, "The selected product_id is invalid.");
        }
        Purchase x = new Purchase();
        x.id = nextId++;
        x.user_id = u.id;
        x.product_id = product;
        x.start_time = start;
        x.end_time = start + DAY * (plan == null ? TRIAL_DAYS : plan.duration);
        purchases.add(x);
        if (product == TRIAL_PRODUCT) {
            u.activation_date = start;
            u.active = true;
        }
        return x;
    }

    private List<Purchase> purchases(User u) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase x : purchases) if (x.user_id == u.id) out.add(x);
        return out;
    }

    /** status 1: the trial can be started; 2: the trial runs now; 0: the trial has ended. */
    private JsonObject status(User u) {
        int status = 1;
        long now = System.currentTimeMillis();
        for (Purchase x : purchases(u)) {
            if (x.product_id == TRIAL_PRODUCT) status = now <= x.end_time ? 2 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("status", status);
        return o;
    }

    // ---- loyalty

    private Object steps(User u, Map<String, String> p) {
        required(p, "date", "steps_no");
        id(p.get("steps_no"), "steps_no");
        List<Record> steps = list("steps");
        for (int i = steps.size() - 1; i >= 0; i--) {
            Record r = steps.get(i);
            if (r.user_id == u.id && r.fields.get("date").equals(p.get("date"))) steps.remove(i);
        }
        return add("steps", u, p, "date", "steps_no");
    }

    private List<Achievement> history(User u) {
        List<Achievement> out = new ArrayList<>();
        for (Ssid s : ssids.values()) {
            if (s.user_id == u.id) out.add(achievement(s.id, "Network shared: " + s.name, NETWORK_POINTS, s.created_at));
        }
        for (Record r : list("steps")) {
            if (r.user_id != u.id) continue;
            int steps = (int) id(r.fields.get("steps_no"), "steps_no");
            if (steps >= STEPS_PER_POINT) {
                out.add(achievement(r.id, "Steps: " + steps + " on " + r.fields.get("date"), steps / STEPS_PER_POINT, r.created_at));
            }
        }
        return out;
    }

    private static Achievement achievement(long id, String name, int points, long at) {
        Achievement a = new Achievement();
        a.id = id;
        a.name = name;
        a.points = points;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        a.created_at = f.format(new Date(at));
        return a;
    }

    private List<Board> leaderboard() {
        List<Board> out = new ArrayList<>();
        for (User u : users.values()) {
            int points = 0;
            for (Achievement a : history(u)) points += a.points;
            Board b = new Board();
            b.id = u.id;
            b.user_id = u.id;
            b.first_name = u.first_name;
            b.last_name = u.last_name;
            b.avatar = u.avatar;
            b.email = u.email;
            b.country = u.country;
            b.loyalty_points = String.valueOf(points);
            out.add(b);
        }
        out.sort((a, b) -> Integer.parseInt(b.loyalty_points) - Integer.parseInt(a.loyalty_points));
        for (int i = 0; i < out.size(); i++) out.get(i).rank = i + 1;
        return out;
    }

    // ---- speed test

    /** The servers the speed test may use: this backend, placed at the last reported location. */
    private String[] server(int port) {
        double[] at = where();
        return new String[]{"1", "http://127.0.0.1:" + port + "/speedtest/upload.php", String.valueOf(at[0]),
                String.valueOf(at[1]), "Loopback", "Local", "LO", "Backend replacement", "127.0.0.1:" + port};
    }

    private double[] where() {
        List<Record> tracks = list("track");
        if (tracks.isEmpty()) return new double[]{0, 0};
        Record r = tracks.get(tracks.size() - 1);
        return coordinates(r.fields.get("lat"), r.fields.get("lng"));
    }

    synchronized String serversJson(int port) {
        String[] s = server(port);
        JsonObject o = new JsonObject();
        String[] names = {"server_id", "upload_address", "lat", "lng", "name", "country", "cc", "sponsor", "host"};
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], s[i]);
        JsonObject list = new JsonObject();
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(o);
        list.add("servers", a);
        return list.toString();
    }

    synchronized String serversXml(int port) {
        String[] s = server(port);
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n<server url=\"" + s[1]
                + "\" lat=\"" + s[2] + "\" lon=\"" + s[3] + "\" name=\"" + s[4] + "\" country=\"" + s[5]
                + "\" cc=\"" + s[6] + "\" sponsor=\"" + s[7] + "\" id=\"" + s[0] + "\" host=\"" + s[8]
                + "\" />\n</servers>\n</settings>\n";
    }

    synchronized String clientXml(String ip) {
        double[] at = where();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<client ip=\"" + ip + "\" lat=\"" + at[0]
                + "\" lon=\"" + at[1] + "\" isp=\"Loopback\" />\n</settings>\n";
    }

    // ---- helpers

    private static void required(Map<String, String> p, String... names) {
        for (String n : names) {
            if (p.get(n) == null || p.get(n).trim().isEmpty()) throw new Fail(422, "The " + n + " field is required.");
        }
    }

    private static double number(String s, String name) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(422, "The " + name + " must be a number.");
        }
    }

    private static long id(String s, String name) {
        double d = number(s, name);
        if (d != Math.rint(d)) throw new Fail(422, "The " + name + " must be an integer.");
        return (long) d;
    }

    private static String or(String a, String b) {
        return a != null ? a : b;
    }
}
