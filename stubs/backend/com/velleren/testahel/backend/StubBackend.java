// Stands in for the app's PHP backend (https://backend.example/system/api/*.php and the OTP-state URL
// /api/register-otp), which can't be had here. Same paths, methods, parameter and JSON names as the
// app's AuthService and DataService; content and seed state come from stubs/backend/data.json, and
// clients, favourites, used coupons, reviews, complaints and notifications are kept in memory.
package com.velleren.testahel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubBackend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/system/api/";
    /** Place keys the server keeps for itself: filter ids, the members-only flag and the merchant PIN. */
    private static final List<String> PLACE_INTERNAL = List.of("sub_parent", "discount_type", "region", "special", "code");
    private static final List<String> CLIENT_INTERNAL = List.of("country_id", "device_token", "ip_address");
    private static final Map<String, JsonObject> MESSAGES = new HashMap<>();

    static {
        String[][] m = {
            {"ok", "Done", "تم"},
            {"phone_taken", "This mobile number is already registered", "رقم الجوال مسجل مسبقاً"},
            {"phone_free", "This mobile number is not registered", "رقم الجوال غير مسجل"},
            {"phone_required", "Please enter the mobile number", "الرجاء إدخال رقم الجوال"},
            {"code_sent", "The verification code has been sent", "تم إرسال رمز التحقق"},
            {"missing_fields", "Please fill in all the fields", "الرجاء تعبئة جميع الحقول"},
            {"registered", "Your account has been created", "تم إنشاء حسابك بنجاح"},
            {"logged_in", "Logged in successfully", "تم تسجيل الدخول بنجاح"},
            {"login_failed", "Wrong mobile number or password", "رقم الجوال أو كلمة المرور غير صحيحة"},
            {"user_missing", "Account not found", "الحساب غير موجود"},
            {"profile_updated", "Your profile has been updated", "تم تحديث بياناتك"},
            {"old_password_wrong", "The old password is incorrect", "كلمة المرور القديمة غير صحيحة"},
            {"password_changed", "Your password has been changed", "تم تغيير كلمة المرور"},
            {"logged_out", "Logged out", "تم تسجيل الخروج"},
            {"account_deleted", "Your account has been deleted", "تم حذف حسابك"},
            {"account_removed", "Your account is no longer active", "حسابك لم يعد فعالاً"},
            {"login_required", "Please log in first", "الرجاء تسجيل الدخول أولاً"},
            {"not_found", "Not found", "غير موجود"},
            {"wrong_code", "The code is incorrect", "الرمز غير صحيح"},
            {"already_used", "You have already used this offer", "لقد استخدمت هذا العرض من قبل"},
            {"redeemed", "The offer has been redeemed", "تم استخدام العرض بنجاح"},
            {"fav_added", "Added to your saved offers", "تمت الإضافة إلى العروض المحفوظة"},
            {"fav_removed", "Removed from your saved offers", "تمت الإزالة من العروض المحفوظة"},
            {"fav_missing", "This offer is not in your saved offers", "هذا العرض غير موجود في العروض المحفوظة"},
            {"notification_deleted", "Deleted", "تم الحذف"},
            {"review_added", "Thank you for your review", "شكراً لتقييمك"},
            {"review_invalid", "Please add a rating and a comment", "الرجاء إضافة تقييم وتعليق"},
            {"complaint_sent", "Your message has been sent", "تم إرسال رسالتك"},
            {"brand_code_used", "The code has been marked as used", "تم تسجيل استخدام الرمز"},
        };
        for (String[] e : m) MESSAGES.put(e[0], tr(e[1], e[2]));
    }

    private final HttpServer server;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Random random = new Random();
    // content (read-only)
    private final JsonObject data;
    private final JsonObject settings;
    // state
    private final List<JsonObject> clients, favourites, used, reviews, notifications, complaints;
    private final Set<String> deletedClients = new HashSet<>();
    private final Set<String> usedBrandCodes = new HashSet<>(); // "clientId/codeId"
    private final Map<String, Integer> otps = new HashMap<>();
    private int seq = 1000;

    /** A request's query parameters and JSON body fields together (the app never sends a name in both). */
    private record Req(Map<String, String> p, String lang) {
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    private StubBackend(JsonObject data, int port) throws IOException {
        this.data = data;
        settings = data.getAsJsonObject("settings");
        clients = objects("clients");
        favourites = objects("favourites");
        used = objects("used");
        reviews = objects("reviews");
        notifications = objects("notifications");
        complaints = objects("complaints");
        authRoutes();
        contentRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    // ---- lifecycle -------------------------------------------------------------------------------

    /** Starts a server on 127.0.0.1 (port 0 = a free one) with fresh state read from the data file. */
    public static StubBackend start(int port) {
        Path file = Path.of(System.getProperty("testahel.backend.data", "stubs/backend/data.json"));
        try {
            StubBackend b = new StubBackend(JsonParser.parseString(Files.readString(file)).getAsJsonObject(), port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend listening on http://127.0.0.1:" + b.port());
    }

    // ---- read-only views for tests (copies) ----------------------------------------------------------

    public synchronized JsonObject clientByPhone(String phone) {
        JsonObject c = findByPhone(phone, "");
        return c == null ? null : c.deepCopy();
    }

    public synchronized List<JsonObject> complaints() { return copies(complaints.stream()); }

    public synchronized List<JsonObject> reviews(String placeId) { return copies(reviewsOf(placeId)); }

    /** sub_category_ids of the client's saved offers. */
    public synchronized List<String> favourites(String clientId) {
        return of(favourites, "client_id", clientId).map(f -> str(f, "sub_category_id")).toList();
    }

    public synchronized List<JsonObject> usedCoupons(String clientId) { return copies(of(used, "client_id", clientId)); }

    public synchronized List<JsonObject> notifications(String clientId) { return copies(of(notifications, "client_id", clientId)); }

    /** The last WhatsApp code generated for this phone (as the app sends it: dial code + number). */
    public synchronized Integer otp(String phone) { return otps.get(phone); }

    // ---- HTTP --------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            // not a JSON object: answered as if the fields were missing
        }
        Req r = new Req(p, "en".equals(p.get("lang")) ? "en" : "ar");
        int status = 200;
        JsonObject out;
        synchronized (this) {
            Function<Req, JsonObject> f = routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            if (f == null) {
                status = 404;
                out = fail("not_found");
            } else try {
                out = f.apply(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = obj("success", 0, "message", String.valueOf(e));
            }
        }
        byte[] bytes = GSON.toJson(localize(out, r.lang())).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private void get(String name, Function<Req, JsonObject> f) { routes.put("GET " + API + name, f); }

    private void post(String name, Function<Req, JsonObject> f) { routes.put("POST " + API + name, f); }

    // ---- auth / account ----------------------------------------------------------------------------

    private void authRoutes() {
        get("get-setting.php", r -> {
            JsonObject s = new JsonObject();
            for (String k : List.of("ios_version", "android_version", "copyright_name", "copyright_link",
                    "splash_screen", "splash_screen_type", "splash_screen_duration")) s.add(k, settings.get(k));
            JsonObject c = findClient(r.get("client_id"));
            s.addProperty("client_verify", c == null ? "0" : str(c, "verify"));
            return with(ok("ok"), "product", arr(List.of(s)));
        });
        get("get-countries.php", r -> with(ok("ok"), "countries", data.get("countries")));
        get("googleAdmob.php", r -> obj("google_admob", settings.get("google_admob")));
        routes.put("GET /api/register-otp", r -> obj("active", settings.get("otp_active"), "whatsapp_active", settings.get("whatsapp_active")));
        get("get-whatsapp-invalid-otp.php", r -> with(ok("ok"), "whatsapp", settings.get("whatsapp")));
        get("check-number-exist.php", r -> {
            JsonObject c = findByPhone(r.get("phone"), r.get("country_id"));
            return with(with(ok(c == null ? "phone_free" : "phone_taken"), "exist", c == null ? 0 : 1),
                    "client_id", c == null ? "" : str(c, "client_id"));
        });
        post("phone-verification.php", r -> {
            String phone = r.get("phone");
            if (phone.isEmpty()) return fail("phone_required");
            int code = 100000 + random.nextInt(900000);
            otps.put(phone, code);
            System.out.println("Stub backend: WhatsApp verification code for " + phone + " is " + code);
            return with(ok("code_sent"), "code", code);
        });
        post("add-client.php", r -> {
            if (r.get("client_phone").isEmpty() || r.get("client_password").isEmpty() || r.get("client_name").isEmpty())
                return fail("missing_fields");
            if (findByPhone(r.get("client_phone"), r.get("country_id")) != null) return fail("phone_taken");
            String id = next();
            JsonObject country = first(of(objects("countries"), "id", r.get("country_id")));
            JsonObject c = obj("client_id", id, "client_name", r.get("client_name"), "client_password", r.get("client_password"),
                    "client_email", r.get("client_email"), "client_phone", r.get("client_phone"), "country_id", r.get("country_id"),
                    "country_code", r.get("country_code").isEmpty() && country != null ? str(country, "code") : r.get("country_code"),
                    "client_image", settings.get("default_client_image"), "serial_number", "TS" + String.format("%06d", Integer.parseInt(id)),
                    "client_cpr", r.get("client_cpr"), "referral_number", "REF" + id,
                    "expiry_date", LocalDate.now().plusYears(1).toString(), "date", now(),
                    "verify", settings.get("new_client_verify"), "special", 0,
                    "device_token", r.get("device_token"), "ip_address", r.get("ip_address"));
            clients.add(c);
            return with(ok("registered"), "product", arr(List.of(user(c))));
        });
        post("login.php", r -> {
            JsonObject c = findByPhone(r.get("client_phone"), r.get("country_id"));
            if (c == null || !str(c, "client_password").equals(r.get("client_password"))) return fail("login_failed");
            if (!r.get("device_token").isEmpty()) c.addProperty("device_token", r.get("device_token"));
            return with(ok("logged_in"), "product", arr(List.of(user(c))));
        });
        get("get-client-data.php", r -> {
            JsonObject c = findClient(r.get("client_id"));
            return c == null ? fail("user_missing") : with(ok("ok"), "product", arr(List.of(user(c))));
        });
        post("edit-client.php", r -> {
            JsonObject c = findClient(r.get("client_id"));
            if (c == null) return fail("user_missing");
            JsonObject other = findByPhone(r.get("client_phone"), str(c, "country_id"));
            if (other != null && other != c) return fail("phone_taken");
            for (String k : List.of("client_name", "client_phone", "client_cpr", "client_email")) {
                if (!r.get(k).isEmpty()) c.addProperty(k, r.get(k));
            }
            return with(ok("profile_updated"), "product", arr(List.of(user(c))));
        });
        post("update-old-pass.php", r -> {
            JsonObject c = findClient(r.get("client_id"));
            if (c == null) return fail("user_missing");
            if (!str(c, "client_password").equals(r.get("old_password"))) return fail("old_password_wrong");
            if (r.get("password").isEmpty()) return fail("missing_fields");
            c.addProperty("client_password", r.get("password"));
            return with(ok("password_changed"), "verify", str(c, "verify"));
        });
        post("update_pass.php", r -> {
            JsonObject c = findByPhone(r.get("phone"), "");
            if (c == null) return fail("phone_free");
            if (r.get("password").isEmpty()) return fail("missing_fields");
            c.addProperty("client_password", r.get("password"));
            return with(ok("password_changed"), "product", arr(List.of(user(c))));
        });
        get("logout.php", r -> {
            JsonObject c = findClient(r.get("client_id"));
            if (c != null) c.addProperty("device_token", "");
            return ok("logged_out");
        });
        get("check-delete-client.php", r -> with(with(ok("ok"), "client_del",
                deletedClients.contains(r.get("client_id")) ? "1" : "0"), "client_message", MESSAGES.get("account_removed")));
        get("delete-account.php", r -> {
            String id = r.get("client_id");
            JsonObject c = findClient(id);
            if (c == null) return fail("user_missing");
            clients.remove(c);
            deletedClients.add(id);
            favourites.removeIf(f -> id.equals(str(f, "client_id")));
            notifications.removeIf(n -> id.equals(str(n, "client_id")));
            return ok("account_deleted");
        });
    }

    // ---- content -----------------------------------------------------------------------------------

    private void contentRoutes() {
        get("new-home.php", r -> {
            String cid = r.get("client_id");
            List<JsonObject> popUps = new ArrayList<>();
            for (JsonObject pu : objects("popups")) {
                JsonObject c = coupon(str(pu, "sub_category_id"));
                JsonObject j = couponJson(c, cid);
                j.add("popup_image", pu.get("popup_image"));
                j.add("popup_type", pu.get("popup_type"));
                j.add("slider", place(str(c, "parent_category_id")).get("slider"));
                popUps.add(j);
            }
            List<JsonObject> sections = objects("sections");
            JsonObject mag = data.getAsJsonObject("magazine");
            if (mag != null) sections.add(obj("id", mag.get("id"), "name", mag.get("title"), "image", mag.get("image"), "magazine", mag));
            List<JsonObject> homeSections = new ArrayList<>();
            for (JsonObject hs : objects("home_sections")) {
                JsonObject j = hs.deepCopy();
                j.add("products", arr(strings(hs.getAsJsonArray("products")).stream().map(id -> couponJson(coupon(id), cid)).toList()));
                homeSections.add(j);
            }
            String special = specialOf(cid);
            JsonObject out = ok("ok");
            out.add("popUp", arr(popUps));
            out.add("slider", data.get("sliders"));
            out.add("sections", arr(sections));
            out.add("offers", arr(objects("places").stream().filter(p -> visible(p, special) && !text(p.get("offer"), r.lang()).isEmpty())
                    .map(p -> placeJson(p, r)).toList()));
            if (mag != null) out.add("magazine", mag);
            out.add("sections_home", arr(homeSections));
            out.addProperty("sections_home_count", homeSections.size());
            out.addProperty("client_total", savings(cid));
            for (String k : List.of("app_lock", "app_lock_msg", "android_version", "android_link", "ios_version", "ios_link"))
                out.add(k, settings.get(k));
            return out;
        });
        get("get-sections.php", r -> {
            JsonObject out = with(ok("ok"), "sections", data.get("sections"));
            JsonObject mag = data.getAsJsonObject("magazine");
            return mag == null ? out : with(out, "magazine", mag.get("pdf"));
        });
        get("get-parent-categories.php", r -> {
            Stream<JsonObject> s = objects("places").stream()
                    .filter(p -> visible(p, r.get("special")) && str(p, "section_id").equals(r.get("section_id")))
                    .filter(p -> chosen(r, "sub_parent", str(p, "sub_parent")) && chosen(r, "discount_type", str(p, "discount_type"))
                            && chosen(r, "region", str(p, "region")));
            Comparator<JsonObject> byName = Comparator.comparing(p -> text(p.get("parent_category_name"), r.lang()).toLowerCase(Locale.ROOT));
            s = switch (r.get("sort")) {
                case "1" -> s.sorted(byName);
                case "2" -> s.sorted(byName.reversed());
                case "3" -> located(r) ? s.sorted(Comparator.comparingDouble(p -> km(p, r))) : s;
                default -> s;
            };
            return with(ok("ok"), "product", arr(s.map(p -> placeJson(p, r)).toList()));
        });
        // The app sends the section id of the list under parent_category_id here.
        get("get-sub-parents.php", r -> with(ok("ok"), "sub_parents",
                filterOptions(of(objects("sub_parents"), "section_id", r.get("parent_category_id")), "id", "sub_parent",
                        r.get("parent_category_id"), r.get("special"))));
        get("get-discount-types.php", r -> with(ok("ok"), "discounts",
                filterOptions(objects("discount_types").stream(), "id", "discount_type", r.get("section_id"), r.get("special"))));
        get("get-all-regions.php", r -> with(ok("ok"), "product",
                filterOptions(objects("regions").stream(), "region_id", "region", r.get("section_id"), r.get("special"))));
        get("get-parent-by-id.php", r -> {
            JsonObject p = place(r.get("parent_category_id"));
            return p == null ? fail("not_found") : with(ok("ok"), "product", arr(List.of(placeJson(p, r))));
        });
        get("search.php", r -> {
            String q = r.get("search").toLowerCase(Locale.ROOT), section = r.get("section_id"), special = specialOf(r.get("client_id"));
            List<JsonObject> found = q.isEmpty() ? List.of() : objects("places").stream()
                    .filter(p -> visible(p, special) && (section.isEmpty() || section.equals("0") || section.equals(str(p, "section_id"))))
                    .filter(p -> contains(p.get("parent_category_name"), q) || of(objects("coupons"), "parent_category_id",
                            str(p, "parent_category_id")).anyMatch(c -> contains(c.get("sub_category_name"), q)))
                    .map(p -> placeJson(p, r)).toList();
            return with(ok("ok"), "product", arr(found));
        });
        get("get-sub-categories.php", r -> with(ok("ok"), "product", arr(of(objects("coupons"), "parent_category_id",
                r.get("parent_category_id")).map(c -> couponJson(c, r.get("client_id"))).toList())));
        get("get-copoun-by-id.php", r -> {
            JsonObject c = coupon(r.get("id"));
            return c == null ? fail("not_found") : with(ok("ok"), "product", couponJson(c, ""));
        });
        get("add-copoun.php", r -> {
            String cid = r.get("client_id");
            if (findClient(cid) == null) return fail("login_required");
            JsonObject c = coupon(r.get("sub_category_id"));
            if (c == null) return fail("not_found");
            if (!str(place(str(c, "parent_category_id")), "code").equals(r.get("code"))) return fail("wrong_code");
            String subId = str(c, "sub_category_id");
            if (of(used, "client_id", cid).anyMatch(u -> subId.equals(str(u, "sub_category_id")))) return fail("already_used");
            JsonObject u = obj("id", Integer.parseInt(next()), "client_id", cid, "sub_category_id", subId,
                    "section_id", place(str(c, "parent_category_id")).get("section_id"), "restaurant_id", str(c, "parent_category_id"),
                    "redeem_code", String.format("%06d", random.nextInt(1_000_000)), "date", now());
            used.add(u);
            notifications.add(obj("id", next(), "client_id", cid, "date", now(), "type", "1", "text_id", subId,
                    "text", tr("You used the offer " + text(c.get("sub_category_name"), "en"), "لقد استخدمت العرض " + text(c.get("sub_category_name"), "ar"))));
            return with(with(ok("redeemed"), "product", arr(List.of(obj("id", u.get("id"), "client_id", cid, "sub_category_id", subId)))),
                    "redeem_code", u.get("redeem_code"));
        });
        get("get-client-fav.php", r -> with(ok("ok"), "product", arr(of(favourites, "client_id", r.get("client_id"))
                .map(f -> couponJson(coupon(str(f, "sub_category_id")), r.get("client_id"))).toList())));
        get("get-used-copouns.php", r -> with(ok("ok"), "product", arr(of(used, "client_id", r.get("client_id"))
                .map(u -> couponJson(coupon(str(u, "sub_category_id")), r.get("client_id"))).toList())));
        get("add-fav.php", r -> {
            String cid = r.get("client_id");
            if (findClient(cid) == null) return fail("login_required");
            JsonObject c = coupon(r.get("sub_category_id"));
            if (c == null) return fail("not_found");
            JsonObject f = fav(cid, str(c, "sub_category_id"));
            if (f == null) {
                f = obj("fav_id", next(), "client_id", cid, "sub_category_id", str(c, "sub_category_id"),
                        "section_id", r.get("section_id"), "restaurant_id", r.get("restaurant_id"));
                favourites.add(f);
            }
            return with(ok("fav_added"), "product", arr(List.of(obj("fav_id", f.get("fav_id"), "client_id", cid, "sub_category_id", f.get("sub_category_id")))));
        });
        get("delete-fav.php", r -> {
            JsonObject f = fav(r.get("client_id"), r.get("sub_category_id"));
            return f != null && favourites.remove(f) ? ok("fav_removed") : fail("fav_missing");
        });
        get("get-notify.php", r -> with(ok("ok"), "product", notificationsOf(r.get("client_id"))));
        get("delete_notify.php", r -> {
            String cid = r.get("client_id"), id = r.get("id");
            notifications.removeIf(n -> cid.equals(str(n, "client_id")) && (id.equals("0") || id.equals(str(n, "id"))));
            return with(ok("notification_deleted"), "product", notificationsOf(cid));
        });
        get("get-shop-comments.php", r -> with(ok("ok"), "product", arr(reviewsOf(r.get("shop_id")).toList())));
        post("add-comment.php", r -> {
            JsonObject c = findClient(r.get("client_id"));
            if (c == null) return fail("login_required");
            if (place(r.get("shop_id")) == null) return fail("not_found");
            double rate;
            try { rate = Double.parseDouble(r.get("rate")); } catch (NumberFormatException e) { rate = 0; }
            if (rate <= 0 || rate > 5 || r.get("comment").isEmpty()) return fail("review_invalid");
            reviews.add(obj("comment_id", next(), "client_id", r.get("client_id"), "shop_id", r.get("shop_id"), "comment", r.get("comment"),
                    "rate", r.get("rate"), "date", now(), "client_name", str(c, "client_name")));
            return with(ok("review_added"), "product", arr(reviewsOf(r.get("shop_id")).toList()));
        });
        get("get-brand-all-codes.php", r -> with(ok("ok"), "products", brandCodes(r.get("client_id"), r.get("brand_id"))));
        get("get-brand-code.php", r -> {
            JsonObject b = brandCode(r.get("brand_id"), r.get("id"));
            if (b == null) return with(fail("not_found"), "found", "0");
            JsonObject out = with(ok("ok"), "found", "1");
            for (String k : List.of("code", "offer", "desc", "barcode")) out.add(k, b.get(k));
            return out;
        });
        get("used-brand-code.php", r -> {
            if (findClient(r.get("client_id")) == null) return fail("login_required");
            JsonObject b = brandCode(r.get("brand_id"), r.get("id"));
            if (b == null) return fail("not_found");
            usedBrandCodes.add(r.get("client_id") + "/" + str(b, "id"));
            return with(ok("brand_code_used"), "products", brandCodes(r.get("client_id"), r.get("brand_id")));
        });
        JsonObject pages = data.getAsJsonObject("pages");
        get("get-about.php", r -> with(ok("ok"), "product", arr(List.of(obj("id", "1", "image", pages.get("about_image"), "content", pages.get("about"))))));
        get("get-terms-conditions.php", r -> with(ok("ok"), "product", arr(List.of(obj("name", pages.get("terms"))))));
        get("get-privacy-policy.php", r -> with(ok("ok"), "product", arr(List.of(obj("name", pages.get("privacy"))))));
        get("get-data.php", r -> with(ok("ok"), "product", arr(List.of(obj("name", pages.get("rules"))))));
        get("support.php", r -> with(ok("ok"), "product", data.get("support")));
        get("get-contact.php", r -> with(ok("ok"), "product", arr(List.of(data.getAsJsonObject("contact")))));
        post("add-complaint.php", r -> {
            if (r.get("content").isEmpty() && r.get("title").isEmpty()) return fail("missing_fields");
            String id = next();
            complaints.add(obj("complaint_id", id, "client_id", r.get("client_id"), "title", r.get("title"),
                    "content", r.get("content"), "date", now()));
            return with(ok("complaint_sent"), "product", arr(List.of(obj("complaint_id", id))));
        });
    }

    // ---- answers built from the data and the state ------------------------------------------------

    private JsonObject user(JsonObject c) {
        JsonObject u = c.deepCopy();
        CLIENT_INTERNAL.forEach(u::remove);
        u.addProperty("used_copouns_count", of(used, "client_id", str(c, "client_id")).count());
        return u;
    }

    private JsonObject placeJson(JsonObject p, Req r) {
        JsonObject j = p.deepCopy();
        PLACE_INTERNAL.forEach(j::remove);
        String id = str(p, "parent_category_id");
        List<JsonObject> rv = reviewsOf(id).toList();
        double avg = rv.stream().mapToDouble(x -> Double.parseDouble(str(x, "rate"))).average().orElse(0);
        j.addProperty("rate", String.format(Locale.ROOT, "%.1f", avg));
        j.addProperty("count_rate", rv.size());
        j.addProperty("found", String.valueOf(of(objects("coupons"), "parent_category_id", id).count()));
        j.addProperty("distance", located(r) ? String.format(Locale.ROOT, "%.1f", km(p, r)) : "");
        return j;
    }

    private JsonObject couponJson(JsonObject c, String clientId) {
        JsonObject p = place(str(c, "parent_category_id"));
        JsonObject j = c.deepCopy();
        j.add("section_id", p.get("section_id"));
        j.add("parent_category_name", p.get("parent_category_name"));
        j.add("parent_category_desc", p.get("parent_category_desc"));
        j.add("parent_category_image", p.getAsJsonArray("parent_category_image").get(0));
        JsonObject f = fav(clientId, str(c, "sub_category_id"));
        j.addProperty("fav_id", f == null ? "" : str(f, "fav_id"));
        j.addProperty("client_id", clientId);
        j.addProperty("sub_category_fav", f == null ? 0 : 1);
        return j;
    }

    /** Filter options of a section with the number of (visible) places in it having each. */
    private JsonArray filterOptions(Stream<JsonObject> options, String idKey, String placeKey, String section, String special) {
        return arr(options.map(o -> with(o.deepCopy(), "count", objects("places").stream().filter(p -> visible(p, special)
                && str(p, "section_id").equals(section) && str(p, placeKey).equals(str(o, idKey))).count())).toList());
    }

    private JsonArray brandCodes(String clientId, String brandId) {
        return arr(of(objects("brand_codes"), "brand_id", brandId).map(b -> {
            JsonObject j = b.deepCopy();
            j.remove("brand_id");
            j.addProperty("valid", usedBrandCodes.contains(clientId + "/" + str(b, "id")) ? 0 : 1);
            return j;
        }).toList());
    }

    /** The client's notifications, newest first. */
    private JsonArray notificationsOf(String clientId) {
        List<JsonObject> list = new ArrayList<>(of(notifications, "client_id", clientId).toList());
        Collections.reverse(list);
        return arr(list);
    }

    /** Total saving_amount of the client's used coupons. */
    private String savings(String clientId) {
        BigDecimal sum = of(used, "client_id", clientId).map(u -> new BigDecimal(str(coupon(str(u, "sub_category_id")), "saving_amount")))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return sum.signum() == 0 ? "0" : sum.stripTrailingZeros().toPlainString();
    }

    // ---- lookups -----------------------------------------------------------------------------------

    private JsonObject findClient(String id) { return first(of(clients, "client_id", id)); }

    private JsonObject findByPhone(String phone, String countryId) {
        return first(of(clients, "client_phone", phone).filter(c -> countryId.isEmpty() || countryId.equals(str(c, "country_id"))));
    }

    private JsonObject place(String id) { return first(of(objects("places"), "parent_category_id", id)); }

    private JsonObject coupon(String id) { return first(of(objects("coupons"), "sub_category_id", id)); }

    private JsonObject fav(String clientId, String subId) {
        return first(of(favourites, "client_id", clientId).filter(f -> subId.equals(str(f, "sub_category_id"))));
    }

    private JsonObject brandCode(String brandId, String id) {
        return first(of(objects("brand_codes"), "brand_id", brandId).filter(b -> id.equals(str(b, "id"))));
    }

    private Stream<JsonObject> reviewsOf(String placeId) { return of(reviews, "shop_id", placeId); }

    private String specialOf(String clientId) {
        JsonObject c = findClient(clientId);
        return c == null ? "0" : str(c, "special");
    }

    /** Members-only places ("special": "1") are shown to special clients only. */
    private static boolean visible(JsonObject place, String special) {
        return !"1".equals(str(place, "special")) || "1".equals(special);
    }

    /** A filter parameter holds comma-joined ids, "0" (or nothing) meaning no filter. */
    private static boolean chosen(Req r, String key, String value) {
        Set<String> ids = Arrays.stream(r.get(key).split(",")).map(String::trim).filter(s -> !s.isEmpty() && !s.equals("0"))
                .collect(Collectors.toSet());
        return ids.isEmpty() || ids.contains(value);
    }

    private static boolean located(Req r) {
        try {
            return Double.parseDouble(r.get("user_lat")) != 0 || Double.parseDouble(r.get("user_long")) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Great-circle distance in km from the user to the place. */
    private static double km(JsonObject p, Req r) {
        double la1 = Math.toRadians(Double.parseDouble(r.get("user_lat"))), la2 = Math.toRadians(Double.parseDouble(str(p, "lat_loca")));
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(str(p, "long_loca")) - Double.parseDouble(r.get("user_long")));
        double a = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---- JSON helpers ------------------------------------------------------------------------------

    /** A fresh list of copies of the data file's array (content is never changed in place). */
    private List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) a.forEach(e -> list.add(e.getAsJsonObject().deepCopy()));
        return list;
    }

    private static Stream<JsonObject> of(Collection<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> value != null && !value.isEmpty() && value.equals(str(o, key)));
    }

    private static JsonObject first(Stream<JsonObject> s) { return s.findFirst().orElse(null); }

    private static List<JsonObject> copies(Stream<JsonObject> s) { return s.map(JsonObject::deepCopy).toList(); }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A text in the given language: {"en": .., "ar": ..} picks one, a plain string is itself. */
    private static String text(JsonElement e, String lang) {
        JsonElement t = e == null ? null : localize(e, lang);
        return t == null || t.isJsonNull() ? "" : t.getAsString();
    }

    private static boolean contains(JsonElement e, String q) {
        return text(e, "en").toLowerCase(Locale.ROOT).contains(q) || text(e, "ar").toLowerCase(Locale.ROOT).contains(q);
    }

    private static JsonObject tr(String en, String ar) { return obj("en", en, "ar", ar); }

    /** Replaces every {"en": .., "ar": ..} object by its text in lang. */
    private static JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(localize(x, lang)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 2 && o.has("en") && o.has("ar")) return o.get(lang);
        JsonObject out = new JsonObject();
        o.entrySet().forEach(x -> out.add(x.getKey(), localize(x.getValue(), lang)));
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e.deepCopy() : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement e ? e.deepCopy() : GSON.toJsonTree(value));
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject ok(String message) { return obj("success", 1, "message", MESSAGES.get(message)); }

    private static JsonObject fail(String message) { return obj("success", 0, "message", MESSAGES.get(message)); }

    private String next() { return String.valueOf(seq++); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
