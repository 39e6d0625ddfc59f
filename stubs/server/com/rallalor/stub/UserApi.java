// Stand-in for the CRM back end: the endpoints of UserApiService, MainApiService and ResourceApi (accounts,
// SMS codes, tokens, agreements, commissions, income, subordinates), file upload and download, the version
// check and the small H5 pages the app opens.
package com.rallalor.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.rallalor.stub.Json.obj;

final class UserApi {
    private static final Pattern PASSWORD_RULE = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{8,}$");
    private static final String A = "app-api/system/c/auth/";

    private UserApi() {}

    static void register(StubServer s) {
        s.route("POST", A + "login", false, r -> {
            JsonObject b = r.json();
            String username = Json.text(b, "username"), cipher = Json.text(b, "password");
            if (username == null || cipher == null) throw new StubServer.ApiError(400, "请输入账号和密码");
            JsonObject u = s.db().first("users", x -> username.equals(Json.s(x, "username")) || username.equals(Json.s(x, "mobile")));
            if (u == null || !s.decryptPassword(cipher).equals(Json.s(u, "password"))) throw new StubServer.ApiError(400, "账号或密码错误");
            if (Json.i(u, "status") == 1) throw new StubServer.ApiError(400, "账号已停用，请联系管理员");
            return s.issueTokens(u, Json.s(u, "loginNotice"));
        });
        s.route("POST", A + "sms-login", false, r -> {
            JsonObject b = r.json();
            String mobile = Json.text(b, "mobile");
            JsonObject u = mobile == null ? null : s.db().first("users", x -> mobile.equals(Json.s(x, "mobile")));
            if (u == null) throw new StubServer.ApiError(400, "该手机号未注册");
            if (!s.checkSms(mobile, 1, Json.s(b, "code"), true)) throw new StubServer.ApiError(400, "验证码错误或已过期");
            if (Json.i(u, "status") == 1) throw new StubServer.ApiError(400, "账号已停用，请联系管理员");
            return s.issueTokens(u, Json.s(u, "loginNotice"));
        });
        s.route("POST", A + "send-sms-code", false, r -> {
            JsonObject b = r.json();
            String mobile = Json.text(b, "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new StubServer.ApiError(400, "请输入正确的手机号");
            if (s.db().first("users", x -> mobile.equals(Json.s(x, "mobile"))) == null) throw new StubServer.ApiError(400, "该手机号未注册");
            s.sendSms(mobile, Json.has(b, "scene") ? Json.i(b, "scene") : 4);
            return "验证码已发送";
        });
        s.route("POST", A + "check-sms-code", false, r -> {
            JsonObject b = r.json();
            if (!s.checkSms(Json.s(b, "mobile"), Json.has(b, "scene") ? Json.i(b, "scene") : 4, Json.s(b, "code"), false)) throw new StubServer.ApiError(400, "验证码错误或已过期");
            return true;
        });
        s.route("POST", A + "reset-password", false, r -> {
            JsonObject b = r.json();
            String mobile = Json.text(b, "mobile");
            JsonObject u = mobile == null ? null : s.db().first("users", x -> mobile.equals(Json.s(x, "mobile")));
            if (u == null) throw new StubServer.ApiError(400, "该手机号未注册");
            String pwd = checkedPassword(s.decryptPassword(Json.s(b, "password")));
            if (!s.checkSms(mobile, Json.has(b, "scene") ? Json.i(b, "scene") : 4, Json.s(b, "code"), true)) throw new StubServer.ApiError(400, "验证码错误或已过期");
            u.addProperty("password", pwd);
            s.endSessions(Json.l(u, "id"));
            return true;
        });
        s.route("POST", A + "refresh-token", false, r -> s.refresh(r.form.getOrDefault("refreshToken", Json.s(r.json(), "refreshToken"))));
        s.route("POST", A + "logout", true, r -> { s.logout(r); return true; });
        s.route("GET", A + "get-permission-info", true, r -> userModel(s.db(), r.user));
        s.route("POST", A + "update-password", true, r -> {
            JsonObject b = r.json();
            String old = s.decryptPassword(Json.s(b, "oldPassword")), pwd = s.decryptPassword(Json.s(b, "password"));
            if (!old.equals(Json.s(r.user, "password"))) throw new StubServer.ApiError(400, "原密码错误");
            if (old.equals(pwd)) throw new StubServer.ApiError(400, "新密码不能与原密码相同");
            r.user.addProperty("password", checkedPassword(pwd));
            s.endSessions(r.userId());
            return true;
        });
        s.route("POST", A + "get-permission-underling", true, r -> subordinates(s.db(), r.user, r.json()));
        s.route("POST", A + "cloopen-real-name", true, r -> realName(s.db(), r.user, r.json()));
        s.route("POST", "app-api/system/c/file/upload", true, r -> {
            StubServer.Part p = r.parts.get("file");
            if (p == null && !r.parts.isEmpty()) p = r.parts.values().iterator().next();
            if (p == null || p.data().length == 0) throw new StubServer.ApiError(400, "请选择要上传的文件");
            long max = Domain.config(s.db(), "maxUploadMb", 50) * 1024L * 1024L;
            if (p.data().length > max) throw new StubServer.ApiError(400, "文件超过大小限制");
            String type = p.contentType() == null || p.contentType().isEmpty() ? guessType(p.fileName()) : p.contentType();
            return Domain.fileView(s.storeFile(p.fileName(), type, p.data()));
        });
        s.route("GET", "files/{id}/{name}", false, r -> {
            byte[] data = s.fileBytes(r.var("id"));
            JsonObject f = s.db().find("files", r.var("id"));
            if (data == null || f == null) return new StubServer.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            String type = Json.s(f, "fileType");
            return new StubServer.Raw(200, type == null || !type.contains("/") ? guessType(Json.s(f, "fileName")) : type, data);
        });

        // agreements: the data is the URL of a page this server serves
        s.route("GET", "app-api/c/app/agreement/privacy", false, r -> "{base}h5/agreement/privacy");
        s.route("GET", "app-api/c/app/agreement/userService", false, r -> "{base}h5/agreement/userService");
        s.route("GET", "app-api/c/app/agreement/userCancellation", false, r -> "{base}h5/agreement/userCancellation");
        s.route("GET", "h5/agreement/{type}", false, r -> {
            JsonObject a = s.db().object("agreements");
            JsonObject doc = Json.has(a, r.vars.get("type")) ? a.getAsJsonObject(r.vars.get("type")) : null;
            if (doc == null) return new StubServer.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return StubServer.Raw.html(page(Json.s(doc, "title"), "<p>" + String.join("</p><p>", Json.strings(doc, "paragraphs")) + "</p>"));
        });

        // the H5 root (woodyWebUrl): its only route the app opens is the merchant application form
        s.route("GET", "h5", false, r -> StubServer.Raw.html(page("商户入驻申请",
                "<form method=\"post\" action=\"/h5/apply\"><p>企业名称<br><input name=\"company\"></p><p>联系人<br><input name=\"name\"></p>"
                        + "<p>手机号<br><input name=\"mobile\" type=\"tel\"></p><button type=\"submit\">提交申请</button></form>")));
        s.route("POST", "h5/apply", false, r -> {
            String company = r.form.get("company"), name = r.form.get("name"), mobile = r.form.get("mobile");
            if (company == null || company.isBlank() || name == null || name.isBlank() || mobile == null || !mobile.matches("1\\d{10}")) {
                return StubServer.Raw.html(page("提交失败", "<p>请填写企业名称、联系人和正确的手机号。</p><p><a href=\"/h5/\">返回</a></p>"));
            }
            s.db().insert("applications", obj("company", company.trim(), "name", name.trim(), "mobile", mobile, "createTime", System.currentTimeMillis()));
            return StubServer.Raw.html(page("提交成功", "<p>我们会尽快与您联系。</p>"));
        });

        // version check (app's woody host) and the download it points at
        s.route("POST", "wd-aggregate/app/version/plat/query/v1", false, r -> {
            JsonObject b = r.json(), v = s.db().object("version");
            if (Json.has(b, "appId") && !Json.s(b, "appId").equals(Json.s(v, "appId"))) throw new StubServer.ApiError(400, "未知的应用");
            JsonObject out = Json.copy(v);
            JsonObject f = s.db().find("files", Json.l(v, "androidFileId"));
            if (f != null) {
                out.add("androidFile", obj("id", Json.l(f, "id"), "fileName", Json.s(f, "fileName"), "fileUrl", Json.s(f, "url")));
                out.addProperty("androidUrl", Json.s(f, "url"));
            }
            out.addProperty("publishTime", Json.dateTime(Json.lOrNull(v, "publishTime")));
            out.remove("appId");
            return out;
        });
        s.route("POST", "restapi/search/version", true, r -> Json.s(s.db().object("version"), "version"));

        // commissions and income
        s.route("GET", "app-api/crm/performance/shop/count", true, r ->
                s.db().where("commissionShops", x -> Json.l(x, "crmUserId") == r.userId()).size());
        s.route("POST", "app-api/crm/performance/summary", true, r -> {
            JsonObject b = r.json();
            long user = Domain.actingUser(s.db(), r.user, Json.lOrNull(b, "crmUserId"));
            List<Long> shops = Json.longs(b, "shopIdList");
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject o : orders(s.db(), user, null, Json.s(b, "startTime"), Json.s(b, "endTime"))) {
                if (shops.isEmpty() || shops.contains(Json.l(o, "shopId"))) sum = sum.add(earned(o));
            }
            return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
        });
        s.route("POST", "app-api/crm/performance/shop/summary/list", true, r -> {
            JsonObject b = r.json();
            long user = Domain.actingUser(s.db(), r.user, Json.lOrNull(b, "crmUserId"));
            boolean all = Json.b(b, "shopType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : s.db().where("commissionShops", x -> Json.l(x, "crmUserId") == user)) {
                List<JsonObject> os = orders(s.db(), user, Json.s(shop, "shopId"), Json.s(b, "startTime"), Json.s(b, "endTime"));
                if (!all && os.isEmpty()) continue;
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject o : os) sum = sum.add(earned(o));
                rows.add(obj("shopId", Json.s(shop, "shopId"), "shopName", Json.s(shop, "shopName"), "ratio", Json.d(shop, "ratio"),
                        "orderCount", os.size(), "performanceSum", sum.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "ruleItems", Json.arr(shop, "ruleItems")));
            }
            rows.sort(Comparator.comparing((JsonObject x) -> new BigDecimal(Json.s(x, "performanceSum"))).reversed());
            return Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"));
        });
        s.route("POST", "app-api/crm/performance/shop/order/record", true, r -> {
            JsonObject b = r.json();
            long user = Domain.actingUser(s.db(), r.user, Json.lOrNull(b, "crmUserId"));
            if (Json.text(b, "shopId") == null) throw new StubServer.ApiError(400, "缺少商户");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s.db(), user, Json.s(b, "shopId"), Json.s(b, "startTime"), Json.s(b, "endTime"))) {
                rows.add(obj("orderNumber", Json.s(o, "orderNumber"), "orderPrice", Json.s(o, "orderPrice"),
                        "orderTime", Json.dateTime(Json.l(o, "orderTime")), "performance", Json.s(o, "performance"),
                        "orderPv", Json.s(o, "orderPv"), "promotionAmount", Json.s(o, "promotionAmount"),
                        "promotionPerformance", Json.s(o, "promotionPerformance")));
            }
            return Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"));
        });
        s.route("GET", "app-api/crm/performance/month/record", true, r -> {
            Map<Integer, Map<Integer, BigDecimal>> byYear = new LinkedHashMap<>();
            for (JsonObject o : orders(s.db(), r.userId(), null, null, null)) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(Json.l(o, "orderTime"));
                byYear.computeIfAbsent(c.get(Calendar.YEAR), k -> new LinkedHashMap<>())
                        .merge(c.get(Calendar.MONTH) + 1, earned(o), BigDecimal::add);
            }
            List<JsonObject> years = new ArrayList<>();
            byYear.entrySet().stream().sorted(Map.Entry.<Integer, Map<Integer, BigDecimal>>comparingByKey().reversed()).forEach(y -> {
                List<JsonObject> months = new ArrayList<>();
                y.getValue().entrySet().stream().sorted(Map.Entry.<Integer, BigDecimal>comparingByKey().reversed()).forEach(m ->
                        months.add(obj("dateStr", m.getKey() + "月", "income", m.getValue().setScale(2, RoundingMode.HALF_UP).toPlainString())));
                years.add(obj("yearStr", y.getKey() + "年", "dateRecord", months));
            });
            return years;
        });
    }

    private static String checkedPassword(String pwd) {
        if (!PASSWORD_RULE.matcher(pwd).matches()) throw new StubServer.ApiError(400, "密码需至少8位，且包含大小写字母和数字");
        return pwd;
    }

    /** The UserModel the app keeps for the signed-in user. */
    static JsonObject userModel(Db db, JsonObject u) {
        JsonObject m = Json.copy(u);
        m.remove("password");
        m.remove("loginNotice");
        m.remove("status");
        m.addProperty("hasUnderling", !Domain.subordinates(db, u).isEmpty());
        return m;
    }

    private static Object subordinates(Db db, JsonObject me, JsonObject b) {
        String kw = Json.text(b, "search") != null ? Json.text(b, "search") : Json.text(b, "keyword");
        int pageNo = first(b, 1, "pageNo", "page", "current", "start");
        int size = first(b, 20, "pageSize", "size");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Domain.subordinates(db, me)) {
            if (kw != null && !Json.contains(Json.s(u, "nickname"), kw) && !Json.contains(Json.s(u, "username"), kw)
                    && !Json.contains(Json.s(u, "mobile"), kw)) continue;
            rows.add(obj("id", Json.l(u, "id"), "deptId", Json.l(u, "deptId"), "username", Json.s(u, "username"),
                    "nickname", Json.s(u, "nickname"), "status", Json.i(u, "status")));
        }
        return obj("list", Json.page(rows, pageNo, size), "total", rows.size());
    }

    static int first(JsonObject b, int def, String... keys) {
        for (String k : keys) if (Json.has(b, k) && Json.i(b, k) > 0) return Json.i(b, k);
        return def;
    }

    private static Object realName(Db db, JsonObject u, JsonObject b) {
        String name = Json.text(b, "name"), idCard = Json.text(b, "idCard"), phone = Json.text(b, "phoneNo"), photo = Json.text(b, "photo");
        if (photo == null) throw new StubServer.ApiError(400, "请上传身份证照片");
        if (name == null || idCard == null || phone == null) throw new StubServer.ApiError(400, "实名信息不完整");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.ApiError(400, "身份证号格式不正确");
        if (!name.equals(Json.s(u, "nickname")) || !idCard.equalsIgnoreCase(Json.s(u, "identityId")) || !phone.equals(Json.s(u, "mobile"))) {
            throw new StubServer.ApiError(400, "实名信息与账号不一致");
        }
        u.addProperty("cloopenRealName", true);
        u.addProperty("realNamePhoto", photo);
        return null;
    }

    /** The user's orders (optionally one shop) whose time lies in the range. */
    private static List<JsonObject> orders(Db db, long user, String shopId, String start, String end) {
        Long from = Json.parseTime(start, false), to = Json.parseTime(end, true);
        List<JsonObject> out = db.where("orders", o -> Json.l(o, "crmUserId") == user
                && (shopId == null || shopId.equals(Json.s(o, "shopId")))
                && (from == null || Json.l(o, "orderTime") >= from) && (to == null || Json.l(o, "orderTime") <= to));
        out.sort(Json.byLong("orderTime").reversed());
        return out;
    }

    /** What an order earns the user: base performance plus promotion performance. */
    private static BigDecimal earned(JsonObject o) {
        return num(Json.s(o, "performance")).add(num(Json.s(o, "promotionPerformance")));
    }

    private static BigDecimal num(String v) {
        try { return v == null ? BigDecimal.ZERO : new BigDecimal(v.trim()); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    static String guessType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
