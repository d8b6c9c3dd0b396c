// Stand-in for the app's backend: a small in-memory HTTP server (JDK com.sun.net.httpserver) answering every endpoint of NetworkInterface.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import eldetro.medical.companies.BuildConfig;

/**
 * State lives in this instance only (seeded from the class path resource server/seed.json), so every
 * start() begins fresh. Requests are handled one at a time on the server's dispatcher thread.
 * Every form or query is checked against its "sign" (see RetrofitClient.getSignMap).
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** recipe_time as the list shows it, e.g. "17-09-06 11:24". */
    private static final DateTimeFormatter RECIPE_TIME = DateTimeFormatter.ofPattern("yy-MM-dd HH:mm");
    private static final DateTimeFormatter ADD_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> recipes = new ArrayList<>();
    private final List<JsonObject> templates = new ArrayList<>();
    private final List<JsonObject> advice = new ArrayList<>();
    /** Detail lines (drugs) per recipe_id and per recipesample_id. */
    private final Map<String, JsonArray> recipeDetails = new HashMap<>();
    private final Map<String, JsonArray> templateDetails = new HashMap<>();
    private int nextId = 1;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("server/seed.json is not on the class path");
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a fresh server on 127.0.0.1:port (the port of BuildConfig.BASE_HOST in tests). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves on the port of BuildConfig.BASE_HOST, or on args[0], until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(BuildConfig.BASE_HOST).getPort();
        if (port <= 0) throw new IllegalArgumentException("BASE_HOST " + BuildConfig.BASE_HOST + " has no port; pass one");
        start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/apk/")) {
                sendApk(ex, path.substring("/apk/".length()));
                return;
            }
            if (path.startsWith("/static/banner/")) {
                sendBanner(ex, path);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            JsonObject reply;
            if (!p.isEmpty() && !sign(p).equals(p.get("sign"))) {
                reply = fail("签名错误");
            } else {
                reply = route(path, p, ex);
            }
            if (reply == null) {
                send(ex, 404, "application/json;charset=utf-8", GSON.toJson(fail("接口不存在")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            case "/app/version/get_version": return version(ex);
            case "/app/version/get_help": return obj("content", str(seed, "help"));
            case "/app/regions/select_regions": return regions();
            case "/app/login/loop_images": return with(ok(""), "images", seed.get("banner").deepCopy());
            case "/app/login/login_do": return login(p);
            case "/app/login/update_password": return updatePassword(p);
            case "/app/login/user_info": return userInfo(p);
            case "/app/attention/select_attentionlist": return adviceList(p, ok(""));
            case "/app/attention/save_attention": return saveAdvice(p);
            case "/app/attention/del_attention": return delAdvice(p);
            case "/app/drug/v2.0/selectdrug": return selectDrug(p);
            case "/app/recipe/recipelist": return recipeList(p);
            case "/app/recipe/see_recipe": return seeRecipe(p);
            case "/app/recipe/pay_money": return payMoney(p);
            case "/app/recipe/del_recipe": return delRecipe(p);
            case "/app/recipe/save_recipe": return saveRecipe(p);
            case "/app/recipesample/recipesamplelist": return templateList(p);
            case "/app/recipesample/pull_recipesample": return pullTemplate(p);
            case "/app/recipesample/save_recipesample": return saveTemplate(p);
            case "/app/recipesample/del_recipesample": return delTemplate(p);
            case "/app/report/select_doctor": return selectDoctor(p);
            case "/app/report/gen_report": return genReport(p);
            default: return null;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** MD5 (lowercase hex) of every field but "sign", sorted by name, as k=v joined with '&'. */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The update APK named in the seed, with Content-Length (the app divides by it). */
    private void sendApk(HttpExchange ex, String name) throws IOException {
        InputStream in = name.equals(str(seed.getAsJsonObject("version"), "apk"))
                ? StubServer.class.getResourceAsStream("/server/" + name) : null;
        if (in == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream apk = in) {
            send(ex, 200, "application/vnd.android.package-archive", apk.readAllBytes());
        }
    }

    /** A banner image of the seed (BuildConfig.BANNER_URL + picurl), from the class path. */
    private void sendBanner(HttpExchange ex, String path) throws IOException {
        InputStream in = null;
        for (JsonElement item : seed.getAsJsonArray("banner")) {
            if (path.equals(str(item.getAsJsonObject(), "picurl"))) {
                in = StubServer.class.getResourceAsStream("/server/" + path.substring("/static/banner/".length()));
            }
        }
        if (in == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream image = in) {
            send(ex, 200, "image/png", image.readAllBytes());
        }
    }

    // ---------------------------------------------------------------- static data, login

    private JsonObject version(HttpExchange ex) {
        JsonObject v = seed.getAsJsonObject("version");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
        JsonObject reply = obj("version", str(v, "version"));
        reply.addProperty("desc", str(v, "desc"));
        reply.addProperty("is_force", str(v, "is_force"));
        reply.addProperty("url", "http://" + host + "/apk/" + str(v, "apk"));
        return reply;
    }

    /** Sorted by province, city, area: the app drops duplicates only when they are adjacent. */
    private JsonObject regions() {
        List<JsonObject> list = objects(seed.getAsJsonArray("regions"));
        list.sort((a, b) -> (str(a, "province") + "\u0000" + str(a, "city") + "\u0000" + str(a, "area"))
                .compareTo(str(b, "province") + "\u0000" + str(b, "city") + "\u0000" + str(b, "area")));
        return with(obj("state", "succ"), "regions_list", array(list));
    }

    private JsonObject login(Map<String, String> p) {
        String username = s(p, "username");
        for (JsonObject d : objects(seed.getAsJsonArray("doctors"))) {
            boolean named = !username.isEmpty() && (username.equals(str(d, "loginname")) || username.equals(str(d, "mobile")));
            if (named && str(d, "password").equals(s(p, "password"))) {
                JsonObject reply = with(ok("登录成功"), "doctor", publicDoctor(d));
                return with(reply, "hospital", hospital(str(d, "hospital_id")).deepCopy());
            }
        }
        return fail("账号或密码错误");
    }

    private JsonObject updatePassword(Map<String, String> p) {
        JsonObject d = doctor(s(p, "doctor_id"));
        if (d == null) return fail("医生不存在");
        if (!str(d, "password").equals(s(p, "password"))) return fail("原密码错误");
        if (s(p, "new_password").isEmpty()) return fail("请输入新密码");
        if (!s(p, "new_password").equals(s(p, "confirm_password"))) return fail("密码不一致，请重新输入");
        d.addProperty("password", s(p, "new_password"));
        return ok("密码修改成功，请重新登录");
    }

    /** The doctor's hospital, flat at the top level. */
    private JsonObject userInfo(Map<String, String> p) {
        JsonObject d = doctor(s(p, "doctor_id"));
        return d == null ? fail("医生不存在") : hospital(str(d, "hospital_id")).deepCopy();
    }

    private JsonObject selectDoctor(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject d : objects(seed.getAsJsonArray("doctors"))) {
            if (str(d, "hospital_id").equals(s(p, "hospital_id"))) list.add(publicDoctor(d));
        }
        return with(ok(""), "doctor_list", list);
    }

    // ---------------------------------------------------------------- advice

    private JsonObject adviceList(Map<String, String> p, JsonObject reply) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject a : advice) {
            if (str(a, "doctor_id").equals(s(p, "doctor_id"))) own.add(a);
        }
        return with(reply, "list", array(own));
    }

    private JsonObject saveAdvice(Map<String, String> p) {
        if (doctor(s(p, "doctor_id")) == null) return fail("医生不存在");
        if (s(p, "careful").trim().isEmpty()) return fail("请输入医嘱");
        JsonObject a = obj("attention_id", String.valueOf(nextId++));
        a.addProperty("doctor_id", s(p, "doctor_id"));
        a.addProperty("doctor", s(p, "doctor"));
        a.addProperty("careful", s(p, "careful"));
        a.addProperty("addtime", LocalDateTime.now().format(ADD_TIME));
        advice.add(a);
        return adviceList(p, ok("医嘱保存成功"));
    }

    private JsonObject delAdvice(Map<String, String> p) {
        boolean removed = advice.removeIf(a -> str(a, "attention_id").equals(s(p, "attention_id"))
                && str(a, "doctor_id").equals(s(p, "doctor_id")));
        return removed ? adviceList(p, ok("删除成功")) : fail("医嘱不存在");
    }

    // ---------------------------------------------------------------- drugs

    /** Catalogue of one hospital, or of all when hospital_id is not sent; q matches name, pinyin or his. */
    private JsonObject selectDrug(Map<String, String> p) {
        String q = s(p, "q").trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("drugs").entrySet()) {
            if (p.containsKey("hospital_id") && !e.getKey().equals(s(p, "hospital_id"))) continue;
            for (JsonObject drug : objects(e.getValue().getAsJsonArray())) {
                if (q.isEmpty() || str(drug, "granule_name").contains(q) || str(drug, "pyquery").toLowerCase().contains(q)
                        || str(drug, "granule_his").toLowerCase().contains(q)) {
                    list.add(drug.deepCopy());
                }
            }
        }
        return with(ok(""), "list", list);
    }

    private JsonObject catalogueDrug(String hospitalId, String his) {
        JsonArray drugs = seed.getAsJsonObject("drugs").getAsJsonArray(hospitalId);
        for (JsonObject drug : objects(drugs == null ? new JsonArray() : drugs)) {
            if (str(drug, "granule_his").equals(his)) return drug;
        }
        return null;
    }

    // ---------------------------------------------------------------- recipes

    /**
     * Stores the form and its drugs. A drug whose total (herb_dose x recipe_no) exceeds its stock
     * gives state A4101 unless force_stock_create is "true".
     */
    private JsonObject saveRecipe(Map<String, String> p) {
        JsonObject d = doctor(s(p, "doctor_id"));
        if (d == null) return fail("医生不存在");
        JsonArray details = parseDrugs(s(p, "recipedetail_list"));
        if (details.size() == 0) return fail("请添加药品");
        String hospitalId = s(p, "hospital_id").isEmpty() ? str(d, "hospital_id") : s(p, "hospital_id");
        BigDecimal doses = num(s(p, "recipe_no"));
        StringBuilder shortage = new StringBuilder();
        for (JsonObject line : objects(details)) {
            JsonObject drug = catalogueDrug(hospitalId, str(line, "granule_his"));
            if (drug != null && !str(drug, "stock_qty").isEmpty()
                    && num(str(line, "herb_dose")).multiply(doses).compareTo(num(str(drug, "stock_qty"))) > 0) {
                shortage.append(str(drug, "granule_name")).append("库存不足,");
            }
        }
        if (shortage.length() > 0 && !"true".equals(s(p, "force_stock_create"))) {
            JsonObject reply = obj("state", "A4101");
            reply.addProperty("msg", shortage.toString());
            return reply;
        }
        JsonObject recipe = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("recipedetail_list") && !e.getKey().equals("force_stock_create")) {
                recipe.addProperty(e.getKey(), e.getValue());
            }
        }
        String id = String.valueOf(nextId++);
        LocalDateTime now = LocalDateTime.now();
        String name = "CF" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", Integer.parseInt(id));
        recipe.addProperty("recipe_id", id);
        recipe.addProperty("recipe_name", name);
        recipe.addProperty("recipe_time", now.format(RECIPE_TIME));
        recipe.addProperty("hospital_id", hospitalId);
        recipe.addProperty("payment_status", "WAIT");
        recipe.addProperty("recipe_status", "NEW");
        recipe.addProperty("granule_total_no", String.valueOf(details.size()));
        recipe.addProperty("priceTotal", s(p, "price_total"));
        recipe.addProperty("is_delete", "0");
        for (JsonObject line : objects(details)) {
            line.addProperty("recipedetail_id", String.valueOf(nextId++));
            line.addProperty("recipe_id", id);
            line.addProperty("recipe_name", name);
        }
        recipes.add(recipe);
        recipeDetails.put(id, details);
        return ok("处方创建成功");
    }

    /** Newest first: hospital, doctor (unless "0"), statuses, date range and name/phone/symptoms when sent. */
    private List<JsonObject> selectRecipes(Map<String, String> p) {
        LocalDate from = day(s(p, "date1"));
        LocalDate to = day(s(p, "date2"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = recipes.size() - 1; i >= 0; i--) {
            JsonObject r = recipes.get(i);
            LocalDate made = LocalDateTime.parse(str(r, "recipe_time"), RECIPE_TIME).toLocalDate();
            if (equalsIfSent(r, "hospital_id", p) && ("0".equals(s(p, "doctor_id")) || equalsIfSent(r, "doctor_id", p))
                    && equalsIfSent(r, "payment_status", p) && equalsIfSent(r, "recipe_status", p)
                    && (from == null || !made.isBefore(from)) && (to == null || !made.isAfter(to))
                    && str(r, "name").contains(s(p, "name")) && str(r, "phone").contains(s(p, "phone"))
                    && str(r, "symptoms").contains(s(p, "symptoms"))) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonObject recipeList(Map<String, String> p) {
        return with(ok(""), "list", with(new JsonObject(), "data", page(selectRecipes(p), p)));
    }

    private JsonObject seeRecipe(Map<String, String> p) {
        JsonObject r = find(recipes, "recipe_name", s(p, "recipe_name"));
        JsonObject reply = r == null ? fail("处方不存在") : ok("");
        with(reply, "recipe", r == null ? new JsonObject() : r.deepCopy());
        return with(reply, "recipedetail", r == null ? new JsonArray() : recipeDetails.get(str(r, "recipe_id")).deepCopy());
    }

    /** The recipe, if the doctor belongs to its hospital; else null. */
    private JsonObject ownRecipe(Map<String, String> p) {
        JsonObject r = find(recipes, "recipe_id", s(p, "recipe_id"));
        JsonObject d = doctor(s(p, "doctor_id"));
        return r != null && d != null && str(d, "hospital_id").equals(str(r, "hospital_id")) ? r : null;
    }

    private JsonObject payMoney(Map<String, String> p) {
        JsonObject r = ownRecipe(p);
        if (r == null) return fail("处方不存在");
        if (!str(r, "payment_status").equals("WAIT")) return fail("该处方不是未缴费状态");
        r.addProperty("payment_status", "PAYED");
        return ok("缴费成功");
    }

    private JsonObject delRecipe(Map<String, String> p) {
        JsonObject r = ownRecipe(p);
        if (r == null) return fail("处方不存在");
        String status = str(r, "payment_status");
        if (!status.equals("WAIT") && !status.equals("REFUND")) return fail("该处方不能删除");
        recipes.remove(r);
        recipeDetails.remove(str(r, "recipe_id"));
        return ok("删除成功");
    }

    /** One row per drug over the selected recipes: sum_herb_dose = herb_dose x recipe_no, summed. */
    private JsonObject genReport(Map<String, String> p) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject r : selectRecipes(p)) {
            BigDecimal doses = num(str(r, "recipe_no"));
            for (JsonObject line : objects(recipeDetails.get(str(r, "recipe_id")))) {
                JsonObject row = rows.computeIfAbsent(str(line, "granule_his"), his -> {
                    JsonObject o = obj("granule_his", his);
                    o.addProperty("granule_name", str(line, "granule_name"));
                    o.addProperty("equivalent", str(line, "equivalent"));
                    return o;
                });
                BigDecimal herb = num(str(line, "herb_dose")).multiply(doses);
                add(row, "sum_herb_dose", herb);
                add(row, "herb_dose", herb);
                add(row, "granule_dose", num(str(line, "granule_dose")).multiply(doses));
            }
        }
        return with(obj("state", "succ"), "report_drug_list", array(new ArrayList<>(rows.values())));
    }

    // ---------------------------------------------------------------- templates

    private JsonObject templateList(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = templates.size() - 1; i >= 0; i--) {
            JsonObject t = templates.get(i);
            String keyword = s(p, "keyword");
            if (str(t, "doctor_id").equals(s(p, "doctor_id"))
                    && (str(t, "recipesample_name").contains(keyword) || str(t, "recipesample_symptoms").contains(keyword))) {
                out.add(t);
            }
        }
        return with(ok(""), "list", with(new JsonObject(), "data", page(out, p)));
    }

    private JsonObject ownTemplate(Map<String, String> p) {
        JsonObject t = find(templates, "recipesample_id", s(p, "recipesample_id"));
        return t != null && str(t, "doctor_id").equals(s(p, "doctor_id")) ? t : null;
    }

    private JsonObject pullTemplate(Map<String, String> p) {
        JsonObject t = ownTemplate(p);
        if (t == null) return fail("模板不存在");
        return with(ok(""), "list", templateDetails.get(str(t, "recipesample_id")).deepCopy());
    }

    private JsonObject saveTemplate(Map<String, String> p) {
        if (doctor(s(p, "doctor_id")) == null) return fail("医生不存在");
        if (s(p, "recipesample_name").trim().isEmpty()) return fail("请输入模板名称");
        JsonArray details = parseDrugs(s(p, "recipesampledetail_list"));
        if (details.size() == 0) return fail("请添加药品");
        JsonObject old = ownTemplate(p);    // an edit sends its template's id and replaces it
        if (old != null) templates.remove(old);
        String id = old != null ? str(old, "recipesample_id") : String.valueOf(nextId++);
        JsonObject t = obj("recipesample_id", id);
        t.addProperty("recipesample_name", s(p, "recipesample_name"));
        t.addProperty("recipesample_symptoms", s(p, "recipesample_symptoms"));
        t.addProperty("doctor_id", s(p, "doctor_id"));
        t.addProperty("doctor", s(p, "doctor"));
        t.addProperty("addtime", LocalDateTime.now().format(ADD_TIME));
        t.addProperty("remark", "");
        templates.add(t);
        templateDetails.put(id, details);
        return ok("模板保存成功");
    }

    private JsonObject delTemplate(Map<String, String> p) {
        JsonObject t = ownTemplate(p);
        if (t == null) return fail("模板不存在");
        templates.remove(t);
        templateDetails.remove(str(t, "recipesample_id"));
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject doctor(String doctorId) {
        return find(objects(seed.getAsJsonArray("doctors")), "doctor_id", doctorId);
    }

    private JsonObject hospital(String hospitalId) {
        JsonObject h = find(objects(seed.getAsJsonArray("hospitals")), "hospital_id", hospitalId);
        return h == null ? new JsonObject() : h;
    }

    /** A doctor as replies show it: no password, hospitalname filled in. */
    private JsonObject publicDoctor(JsonObject d) {
        JsonObject copy = d.deepCopy();
        copy.remove("password");
        copy.addProperty("hospitalname", str(hospital(str(d, "hospital_id")), "hospitalname"));
        return copy;
    }

    /** page (from 1) of pagesize rows; past the end an empty array. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int page = Math.max(1, num(s(p, "page")).intValue());
        int size = num(s(p, "pagesize")).intValue() > 0 ? num(s(p, "pagesize")).intValue() : 10;
        int from = Math.min(all.size(), (page - 1) * size);
        return array(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JsonArray parseDrugs(String json) {
        try {
            JsonArray drugs = GSON.fromJson(json, JsonArray.class);
            return drugs == null ? new JsonArray() : drugs;
        } catch (JsonParseException e) {
            return new JsonArray();
        }
    }

    private static boolean equalsIfSent(JsonObject o, String key, Map<String, String> p) {
        return s(p, key).isEmpty() || str(o, key).equals(s(p, key));
    }

    private static LocalDate day(String yyyyMMdd) {
        try {
            return yyyyMMdd.isEmpty() ? null : LocalDate.parse(yyyyMMdd);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void add(JsonObject row, String key, BigDecimal amount) {
        row.addProperty(key, num(str(row, key)).add(amount).stripTrailingZeros().toPlainString());
    }

    private static BigDecimal num(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(o.deepCopy());
        return array;
    }

    private static String s(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(String msg) {
        JsonObject o = obj("state", "succ");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = obj("state", "fail");
        o.addProperty("msg", msg);
        return o;
    }
}
