// Stand-in for the CRM back end: the endpoints of ServiceApiService (merchants, tags, services and their
// records, system tasks, messages, invite codes, shop authorisation, material library) and the H5 pages
// behind the invite and shop-authorisation links.
package com.rallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.rallalor.stub.Json.obj;

final class MerchantApi {
    static final String PATROL = "巡店管理";
    private static final String[] DEFAULT_SERVICES = {PATROL, "公众号配置", "社群配置", "商户培训"};
    private static final String C = "app-api/crm/c/";

    private MerchantApi() {}

    static void register(StubServer s) {
        // ── merchants and tags ──
        s.route("POST", C + "customer/signed/list", true, r -> merchantList(s.db(), r.user, r.json()));
        s.route("POST", "app-api/crm/retailer/tag/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.db().table("merchantTags")) {
                JsonObject v = Json.copy(t);
                v.addProperty("createTime", Json.dateTime(Json.l(t, "createTime")));
                v.addProperty("updateTime", Json.dateTime(Json.l(t, "updateTime")));
                out.add(v);
            }
            out.sort(Comparator.comparingInt(t -> Json.i(t, "seq")));
            return out;
        });
        s.route("POST", "app-api/crm/retailer/tag/add", true, r -> {
            JsonObject b = r.json();
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(b, "id"));
            List<Long> ids = Json.longs(b, "tagIds");
            if (ids.size() > Domain.config(s.db(), "maxMerchantTags", 2)) throw new StubServer.ApiError(400, "最多可选2个标签");
            List<String> names = new ArrayList<>();
            for (long id : ids) {
                JsonObject t = s.db().find("merchantTags", id);
                if (t == null) throw new StubServer.ApiError(400, "标签不存在");
                names.add(Json.s(t, "tagName"));
            }
            c.add("retailerTagIds", Json.array(ids));
            Domain.log(s.db(), c, r.user, "商户打标记录", names.isEmpty() ? "清除了商户标签" : "设置商户标签：" + String.join("|", names));
            return null;
        });
        s.route("PUT", C + "customer/{merchantId}/update", true, r -> {
            JsonObject c = servicedMerchant(s.db(), r.user, r.var("merchantId"));
            JsonObject b = r.json();
            if (Json.has(b, "telephone") && !Json.s(b, "telephone").matches("1\\d{10}")) throw new StubServer.ApiError(400, "请输入正确的手机号");
            Json.merge(c, b, "shopName", "businessOwner", "telephone", "email", "wechat", "position", "detailAddress", "remark", "profitRatio");
            Domain.log(s.db(), c, r.user, "商户编辑记录", "编辑了商户信息");
            return new StubServer.Raw(204, "application/json", new byte[0]);
        });
        s.route("GET", C + "customer/{merchantId}/services", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.var("merchantId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sv : services(s.db(), c, null)) {
                if (Json.i(sv, "type") == 2) continue;
                boolean done = s.db().first("serviceRecords", x -> Json.l(x, "serviceId") == Json.l(sv, "id") && Json.i(x, "status") == 1) != null;
                out.add(obj("id", Json.l(sv, "id"), "name", Json.s(sv, "name"), "isCompleted", done, "icon", null, "description", Json.s(sv, "desc")));
            }
            return StubServer.Raw.json(out);
        });
        s.route("GET", "app-api/c/customer/area/location", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.need("customerId"));
            if (Json.text(c, "lat") == null || Json.text(c, "lon") == null) throw new StubServer.ApiError(400, "商户未设置门店位置");
            return obj("shopLat", Json.s(c, "lat"), "shopLng", Json.s(c, "lon"), "shopAddress", Json.s(c, "detailAddress"));
        });

        // ── services, records, tasks ──
        s.route("GET", C + "customer-service/service-list", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.need("customerId"));
            Long type = r.ql("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sv : services(s.db(), c, type == null ? null : type.intValue())) out.add(serviceView(s.db(), sv));
            return out;
        });
        s.route("POST", C + "customer-service/add-record", true, r -> {
            JsonObject b = r.json();
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(b, "customerId"));
            String name = Json.text(b, "name");
            JsonObject sv = s.db().first("services", x -> Json.l(x, "customerId") == Json.l(c, "id") && Json.i(x, "type") != 2
                    && Json.s(x, "name").equals(name));
            if (sv == null) throw new StubServer.ApiError(400, "服务不存在");
            return String.valueOf(Json.l(addRecord(s.db(), r.user, c, sv, b), "id"));
        });
        s.route("POST", C + "customer-service/customize", true, r -> {
            JsonObject b = r.json();
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(b, "customerId"));
            String name = Json.text(b, "name");
            if (name == null) throw new StubServer.ApiError(400, "请输入服务名称");
            if (s.db().first("services", x -> Json.l(x, "customerId") == Json.l(c, "id") && name.equals(Json.s(x, "name"))) != null) {
                throw new StubServer.ApiError(400, "服务名称已存在");
            }
            JsonObject record = Json.has(b, "record") ? b.getAsJsonObject("record") : null;
            if (record != null && Domain.fileIds(s.db(), Json.arr(record, "files")).isEmpty()) throw new StubServer.ApiError(400, "请至少上传一张照片");
            int sort = Json.has(b, "sort") ? Json.i(b, "sort") : services(s.db(), c, 1).size() + 1;
            JsonObject sv = s.db().insert("services", obj("customerId", Json.l(c, "id"), "name", name, "type", 1, "sort", sort,
                    "desc", Json.s(b, "remark"), "createTime", System.currentTimeMillis()));
            if (record != null) addRecord(s.db(), r.user, c, sv, record);
            Domain.log(s.db(), c, r.user, "服务记录", "新增自定义服务：" + name);
            return String.valueOf(Json.l(sv, "id"));
        });
        s.route("POST", C + "customer-service/complete", true, r -> {
            JsonObject b = r.json();
            JsonObject rec = s.db().find("serviceRecords", Json.l(b, "id"));
            if (rec == null) throw new StubServer.ApiError(404, "记录不存在");
            expire(rec);
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(rec, "customerId"));
            int st = Json.i(rec, "status");
            if (st == 4) throw new StubServer.ApiError(400, "任务已过期，不能提交");
            if (st != 3 && st != 2) throw new StubServer.ApiError(400, st == 0 ? "记录审核中，不能重复提交" : "记录已完成");
            List<Long> files = Domain.fileIds(s.db(), Json.arr(b, "files"));
            if (files.isEmpty()) throw new StubServer.ApiError(400, "请至少上传一张照片");
            rec.add("fileIds", Json.array(files));
            rec.addProperty("remark", Json.s(b, "remark"));
            rec.addProperty("status", 0);
            rec.add("rejectReason", null);
            rec.addProperty("userId", r.userId());
            rec.addProperty("completeTime", System.currentTimeMillis());
            JsonObject sv = s.db().find("services", Json.l(rec, "serviceId"));
            Domain.log(s.db(), c, r.user, "服务记录", "提交了" + Json.s(sv, "name"));
            return String.valueOf(Json.l(rec, "id"));
        });
        s.route("POST", C + "customer-service/record-list", true, r -> {
            JsonObject b = r.json();
            Long customerId = Json.lOrNull(b, "customerId"), userId = Json.lOrNull(b, "userId");
            Integer status = Json.iOrNull(b, "status"), type = Json.iOrNull(b, "type");
            String name = Json.text(b, "name");
            if (customerId != null) Domain.visibleCustomer(s.db(), r.user, customerId);
            if (userId != null) Domain.actingUser(s.db(), r.user, userId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : s.db().table("serviceRecords")) {
                expire(rec);
                JsonObject sv = s.db().find("services", Json.l(rec, "serviceId"));
                JsonObject c = s.db().find("customers", Json.l(rec, "customerId"));
                if (sv == null || c == null || customerId != null && Json.l(c, "id") != customerId) continue;
                if (customerId == null && userId == null && !Domain.canSee(s.db(), r.user, c)) continue;
                if (userId != null && Json.l(rec, "userId") != userId) continue;
                if (status != null && Json.i(rec, "status") != status || type != null && Json.i(sv, "type") != type) continue;
                if (name != null && !name.equals(Json.s(sv, "name"))) continue;
                rows.add(recordView(s.db(), rec, sv, c));
            }
            rows.sort(Json.byLong("createTime").reversed());
            return obj("list", Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize")), "total", rows.size());
        });

        // ── messages ──
        s.route("POST", "app-api/c/message/list", true, r -> {
            JsonObject b = r.json();
            Integer type = Json.iOrNull(b, "type");
            List<JsonObject> rows = s.db().where("messages", m -> Json.l(m, "notifyUser") == r.userId() && (type == null || Json.i(m, "messageType") == type));
            rows.sort(Json.byLong("createTime").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"))) {
                JsonObject v = Json.copy(m);
                v.remove("fileIds");
                v.addProperty("content", plain(Json.s(m, "content")));
                out.add(v);
            }
            return obj("list", out, "total", rows.size());
        });
        s.route("GET", "app-api/c/message/unread-count/v2", true, r -> {
            int business = 0, system = 0;
            for (JsonObject m : s.db().where("messages", m -> Json.l(m, "notifyUser") == r.userId() && !Json.b(m, "alreadyRead"))) {
                if (Json.i(m, "messageType") == 2) system++; else business++;
            }
            return obj("businessCount", business, "systemCount", system, "totalCount", business + system);
        });
        s.route("GET", "app-api/c/message/detail", true, r -> {
            JsonObject m = ownMessage(s.db(), r.userId(), r.need("id"));
            JsonObject v = Json.copy(m);
            v.remove("fileIds");
            v.addProperty("isRead", Json.b(m, "alreadyRead"));
            v.add("files", Json.array(Domain.files(s.db(), Json.longs(m, "fileIds"))));
            return v;
        });
        s.route("GET", "app-api/c/message/read", true, r -> {
            ownMessage(s.db(), r.userId(), r.need("id")).addProperty("alreadyRead", true);
            return "已读";
        });
        s.route("GET", "app-api/c/message/batch-read/{type}", true, r -> {
            long type = r.var("type");
            List<JsonObject> rows = s.db().where("messages", m -> Json.l(m, "notifyUser") == r.userId() && Json.i(m, "messageType") == type
                    && !Json.b(m, "alreadyRead"));
            rows.forEach(m -> m.addProperty("alreadyRead", true));
            return rows.size();
        });
        s.route("POST", "app-api/c/message/delete", true, r -> {
            ownMessage(s.db(), r.userId(), r.need("messageId"));
            s.db().delete("messages", m -> Json.l(m, "id") == r.need("messageId"));
            return "删除成功";
        });

        // ── invite code ──
        s.route("POST", C + "customer/qrcode/generate", true, r -> {
            if (r.need("userId") != r.userId()) throw new StubServer.ApiError(400, "只能生成自己的邀请码");
            if (Json.text(r.user, "inviteCode") == null) r.user.addProperty("inviteCode", StubServer.randomToken().substring(0, 8).toUpperCase());
            return "{base}h5/invite?code=" + Json.s(r.user, "inviteCode");
        });
        s.route("GET", C + "customer/create/preview", true, r -> {
            JsonObject f = s.db().first("files", x -> "invite-preview.png".equals(Json.s(x, "fileName")));
            if (f == null) throw new StubServer.ApiError(404, "暂无预览图");
            return Json.s(f, "url");
        });
        s.route("GET", "h5/invite", false, r -> {
            JsonObject u = r.q("code") == null ? null : s.db().first("users", x -> r.q("code").equals(Json.s(x, "inviteCode")));
            if (u == null) return StubServer.Raw.html(UserApi.page("邀请码无效", "<p>该邀请码不存在或已失效。</p>"));
            return StubServer.Raw.html(UserApi.page("商户入驻邀请", "<p>" + UserApi.esc(Json.s(u, "nickname")) + "邀请您入驻。</p><p>邀请码："
                    + UserApi.esc(Json.s(u, "inviteCode")) + "</p>"));
        });

        // ── shop authorisation ──
        s.route("GET", "app-api/c/shop/auth/create", true, r -> {
            JsonObject c = servicedMerchant(s.db(), r.user, r.need("customerId"));
            long now = System.currentTimeMillis();
            JsonObject a = s.db().first("shopAuths", x -> Json.l(x, "customerId") == Json.l(c, "id") && Json.l(x, "expirationTime") > now);
            if (a == null) {
                String code = StubServer.randomToken().substring(0, 10);
                a = s.db().insert("shopAuths", obj("shopId", Json.l(c, "shopId"), "customerId", Json.l(c, "id"), "userId", r.userId(),
                        "username", Json.s(r.user, "username"), "shopName", Json.s(c, "shopName"), "businessOwner", Json.s(c, "businessOwner"),
                        "expirationTime", now + Domain.DAY * Domain.config(s.db(), "shopAuthLinkDays", 7), "authCode", code, "status", 0,
                        "shopAuthUrl", "{base}h5/shop-auth?code=" + code));
            }
            return LeadApi.shopAuthView(s.db(), a);
        });
        s.route("GET", "h5/shop-auth", false, r -> {
            JsonObject a = shopAuth(s.db(), r.q("code"));
            if (a == null) return StubServer.Raw.html(UserApi.page("授权链接无效", "<p>该授权链接不存在或已过期。</p>"));
            String body = Json.i(a, "status") == 1 ? "<p>已授权，有效期至" + Json.dateTime(Json.l(a, "expirationTime")) + "</p>"
                    : "<p>" + UserApi.esc(Json.s(a, "username")) + "申请代为登录店铺“" + UserApi.esc(Json.s(a, "shopName")) + "”。</p>"
                    + "<form method=\"post\" action=\"/h5/shop-auth/confirm\"><input type=\"hidden\" name=\"code\" value=\""
                    + UserApi.esc(Json.s(a, "authCode")) + "\"><button type=\"submit\">同意授权</button></form>";
            return StubServer.Raw.html(UserApi.page("店铺授权", body));
        });
        s.route("POST", "h5/shop-auth/confirm", false, r -> {
            JsonObject a = shopAuth(s.db(), r.form.get("code"));
            if (a == null) return StubServer.Raw.html(UserApi.page("授权链接无效", "<p>该授权链接不存在或已过期。</p>"));
            a.addProperty("status", 1);
            a.addProperty("expirationTime", System.currentTimeMillis() + Domain.DAY * Domain.config(s.db(), "shopAuthDays", 30));
            JsonObject c = s.db().find("customers", Json.l(a, "customerId"));
            c.addProperty("hiveShopAuthorized", true);
            Domain.log(s.db(), c, null, "店铺授权记录", "商户同意了店铺授权");
            return StubServer.Raw.html(UserApi.page("授权成功", "<p>授权成功，有效期至" + Json.dateTime(Json.l(a, "expirationTime")) + "</p>"));
        });

        // ── material library ──
        s.route("POST", C + "material/group/create/init", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, Json.l(r.json(), "customerId"));
            if (s.db().first("materialGroups", g -> Json.l(g, "customerId") == Json.l(c, "id") && Json.i(g, "type") == 0) == null) {
                s.db().insert("materialGroups", obj("customerId", Json.l(c, "id"), "groupName", "默认分组", "seq", 0, "type", 0));
            }
            return "初始化成功";
        });
        s.route("POST", C + "material/group/query", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, Json.l(r.json(), "customerId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : groups(s.db(), Json.l(c, "id"))) {
                JsonObject v = Json.copy(g);
                v.addProperty("count", materials(s.db(), Json.l(c, "id"), m -> Json.l(m, "groupId") == Json.l(g, "id") && Json.i(m, "status") != 2).size());
                out.add(v);
            }
            return out;
        });
        s.route("POST", C + "material/group/create", true, r -> {
            JsonObject b = r.json();
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(b, "customerId"));
            String name = groupName(s.db(), Json.l(c, "id"), Json.text(b, "groupName"), -1);
            if (groups(s.db(), Json.l(c, "id")).size() >= Domain.config(s.db(), "maxMaterialGroups", 20)) throw new StubServer.ApiError(400, "分组数量已达上限");
            int seq = groups(s.db(), Json.l(c, "id")).stream().mapToInt(g -> Json.i(g, "seq")).max().orElse(0) + 1;
            return String.valueOf(Json.l(s.db().insert("materialGroups", obj("customerId", Json.l(c, "id"), "groupName", name, "seq", seq, "type", 1)), "id"));
        });
        s.route("POST", C + "material/group/edit", true, r -> {
            JsonObject b = r.json();
            JsonObject g = ownGroup(s.db(), r.user, Json.l(b, "customerId"), Json.l(b, "id"));
            if (Json.i(g, "type") == 0) throw new StubServer.ApiError(400, "默认分组不能重命名");
            g.addProperty("groupName", groupName(s.db(), Json.l(g, "customerId"), Json.text(b, "groupName"), Json.l(g, "id")));
            return null;
        });
        s.route("POST", C + "material/group/delete", true, r -> {
            JsonObject b = r.json();
            JsonObject g = ownGroup(s.db(), r.user, Json.l(b, "customerId"), Json.l(b, "id"));
            if (Json.i(g, "type") == 0) throw new StubServer.ApiError(400, "默认分组不能删除");
            JsonObject def = s.db().first("materialGroups", x -> Json.l(x, "customerId") == Json.l(g, "customerId") && Json.i(x, "type") == 0);
            int how = Json.i(b, "deleteType");
            if (how != 1 && how != 2) throw new StubServer.ApiError(400, "请选择删除方式");
            for (JsonObject m : materials(s.db(), Json.l(g, "customerId"), m -> Json.l(m, "groupId") == Json.l(g, "id"))) {
                if (how == 1) m.addProperty("groupId", Json.l(def, "id"));
                else m.addProperty("isDelete", 1);
                m.addProperty("updateTime", System.currentTimeMillis());
            }
            s.db().delete("materialGroups", x -> Json.l(x, "id") == Json.l(g, "id"));
            return null;
        });
        s.route("POST", C + "material/group/edit/seq", true, r -> {
            for (JsonElement e : r.jsonArray()) {
                JsonObject in = e.getAsJsonObject();
                ownGroup(s.db(), r.user, Json.l(in, "customerId"), Json.l(in, "id")).addProperty("seq", Json.i(in, "seq"));
            }
            return null;
        });
        s.route("POST", C + "material/content/page", true, r -> {
            JsonObject b = r.json();
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, Json.l(b, "customerId"));
            Long group = Json.lOrNull(b, "groupId");
            Integer type = Json.iOrNull(b, "type");
            List<Long> statuses = Json.longs(b, "status");
            List<JsonObject> rows = materials(s.db(), Json.l(c, "id"), m -> (group == null || Json.l(m, "groupId") == group)
                    && (type == null || Json.i(m, "type") == type) && (statuses.isEmpty() || statuses.contains(Json.l(m, "status"))));
            rows.sort(Json.byLong("createTime").reversed());
            int size = Json.i(b, "size") <= 0 ? 20 : Json.i(b, "size"), current = Math.max(1, Json.i(b, "current"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : Json.page(rows, current, size)) {
                JsonObject v = Json.copy(m);
                v.remove("fileId");
                JsonObject f = s.db().find("files", Json.l(m, "fileId"));
                v.add("file", f == null ? null : Domain.fileView(f));
                v.addProperty("createTime", Json.dateTime(Json.l(m, "createTime")));
                v.addProperty("updateTime", Json.dateTime(Json.lOrNull(m, "updateTime")));
                out.add(v);
            }
            return obj("records", out, "total", rows.size(), "size", size, "current", current, "pages", (rows.size() + size - 1) / size);
        });
        s.route("POST", C + "material/content/create", true, r -> {
            JsonArray in = r.jsonArray();
            if (in.isEmpty()) throw new StubServer.ApiError(400, "请选择要上传的素材");
            long max = Domain.config(s.db(), "maxMaterialMb", 20) * 1024L * 1024L;
            for (JsonElement e : in) {
                JsonObject x = e.getAsJsonObject();
                JsonObject c = servicedMerchant(s.db(), r.user, Json.l(x, "customerId"));
                JsonObject g = ownGroup(s.db(), r.user, Json.l(c, "id"), Json.l(x, "groupId"));
                JsonObject upload = Json.has(x, "fileUploadVOS") ? x.getAsJsonObject("fileUploadVOS") : new JsonObject();
                long fileId = Domain.fileIds(s.db(), Json.array(List.of(upload))).get(0);
                JsonObject f = s.db().find("files", fileId);
                int type = Json.i(x, "type");
                String mime = String.valueOf(Json.s(f, "fileType"));
                String reject = type == 1 && !mime.startsWith("image") || type == 2 && !mime.startsWith("video") ? "文件类型与素材类型不符"
                        : Json.l(f, "size") > max ? "文件超过大小限制" : type != 1 && type != 2 ? "不支持的素材类型" : null;
                s.db().insert("materials", obj("customerId", Json.l(c, "id"), "groupId", Json.l(g, "id"), "fileId", fileId, "type", type,
                        "status", reject == null ? 0 : 2, "rejectReason", reject, "isDelete", 0, "createTime", System.currentTimeMillis(),
                        "updateTime", null));
            }
            return "上传成功";
        });
        s.route("POST", C + "material/content/update", true, r -> {
            JsonObject b = r.json();
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(b, "customerId"));
            boolean delete = Json.i(b, "isDelete") == 1;
            JsonObject target = delete ? null : ownGroup(s.db(), r.user, Json.l(c, "id"), Json.l(b, "groupId"));
            List<Long> ids = Json.longs(b, "ids");
            if (ids.isEmpty()) throw new StubServer.ApiError(400, "请选择素材");
            for (long id : ids) {
                JsonObject m = s.db().first("materials", x -> Json.l(x, "id") == id && Json.l(x, "customerId") == Json.l(c, "id") && Json.i(x, "isDelete") == 0);
                if (m == null) throw new StubServer.ApiError(404, "素材不存在");
                if (!delete && Json.i(m, "status") == 0) throw new StubServer.ApiError(400, "审核中的素材不能移动");
                if (delete) m.addProperty("isDelete", 1);
                else m.addProperty("groupId", Json.l(target, "id"));
                m.addProperty("updateTime", System.currentTimeMillis());
            }
            return null;
        });
        s.route("POST", C + "material/content/clear", true, r -> {
            JsonObject c = servicedMerchant(s.db(), r.user, Json.l(r.json(), "customerId"));
            for (JsonObject m : materials(s.db(), Json.l(c, "id"), m -> Json.i(m, "status") == 2)) m.addProperty("isDelete", 1);
            return null;
        });
    }

    // ---- merchants ---------------------------------------------------------------------------------

    private static JsonObject merchantList(Db db, JsonObject me, JsonObject b) {
        long my = Json.l(me, "id");
        Set<Long> subs = Domain.subordinateIds(db, me);
        Set<Long> people = new HashSet<>();
        List<String> belowUsers = Json.strings(b, "belowUserIds"), belowDepts = Json.strings(b, "belowDeptIds");
        boolean below = Json.i(b, "belowType") == 1 || !belowUsers.isEmpty() || !belowDepts.isEmpty();
        for (String id : belowUsers) {
            if (!subs.contains(Long.parseLong(id))) throw new StubServer.ApiError(400, "只能查看下级员工的商户");
            people.add(Long.parseLong(id));
        }
        for (String d : belowDepts) {
            for (JsonObject u : db.where("users", u -> Domain.deptTree(db, Long.parseLong(d)).contains(Json.l(u, "deptId")))) {
                if (subs.contains(Json.l(u, "id"))) people.add(Json.l(u, "id"));
            }
        }
        if (below && belowUsers.isEmpty() && belowDepts.isEmpty()) people.addAll(subs);
        if (!below) people.add(my);
        String kw = Json.text(b, "name");
        Integer active = Json.iOrNull(b, "activeStatus"), sign = Json.iOrNull(b, "signStatus");
        List<JsonObject> rows = db.where("customers", c -> Domain.isMerchant(c)
                && (people.contains(Json.l(c, "clueService")) || !below && Json.l(c, "clueService") == 0 && people.contains(Json.l(c, "clueSigner")))
                && (kw == null || Json.contains(Json.s(c, "name"), kw) || Json.contains(Json.s(c, "shopName"), kw) || Json.contains(Json.s(c, "telephone"), kw))
                && (active == null || active == 0 || Json.i(c, "activeStatus") == active) && (sign == null || Json.i(c, "status") == sign));
        rows.sort(Comparator.comparingLong((JsonObject c) -> Json.l(c, "signTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"))) out.add(LeadApi.detail(db, me, c));
        return obj("list", out, "total", rows.size());
    }

    /** A merchant the user services (or signed, or leads a servicer of). */
    private static JsonObject servicedMerchant(Db db, JsonObject me, long id) {
        JsonObject c = Domain.customer(db, id);
        long my = Json.l(me, "id");
        if (!Domain.isMerchant(c)) throw new StubServer.ApiError(400, "客户尚未签约");
        if (Json.l(c, "clueService") != my && Json.l(c, "clueSigner") != my && !Domain.subordinateIds(db, me).contains(Json.l(c, "clueService"))) {
            throw new StubServer.ApiError(400, "只有该商户的服务者可以操作");
        }
        return c;
    }

    private static List<JsonObject> services(Db db, JsonObject c, Integer type) {
        long id = Json.l(c, "id");
        if (db.first("services", x -> Json.l(x, "customerId") == id && Json.i(x, "type") == 0) == null) {
            for (int n = 0; n < DEFAULT_SERVICES.length; n++) {
                db.insert("services", obj("customerId", id, "name", DEFAULT_SERVICES[n], "type", 0, "sort", n + 1,
                        "desc", null, "createTime", Json.l(c, "signTime") == 0 ? System.currentTimeMillis() : Json.l(c, "signTime")));
            }
        }
        List<JsonObject> rows = db.where("services", x -> Json.l(x, "customerId") == id && (type == null || Json.i(x, "type") == type));
        rows.sort(Comparator.comparingInt((JsonObject x) -> Json.i(x, "type")).thenComparingInt(x -> Json.i(x, "sort")));
        return rows;
    }

    private static JsonObject serviceView(Db db, JsonObject sv) {
        List<JsonObject> recs = db.where("serviceRecords", x -> Json.l(x, "serviceId") == Json.l(sv, "id"));
        recs.forEach(MerchantApi::expire);
        recs.sort(Json.byLong("createTime").reversed());
        JsonObject latest = null;
        if (!recs.isEmpty()) {
            JsonObject rec = recs.get(0);
            JsonObject u = db.find("users", Json.l(rec, "userId"));
            latest = obj("id", Json.l(rec, "id"), "serviceUserName", Json.s(u, "username"), "nickName", Json.s(u, "nickname"),
                    "address", Json.s(rec, "address"), "remark", Json.s(rec, "remark"), "status", Json.i(rec, "status"),
                    "rejectReason", Json.s(rec, "rejectReason"), "createTime", Json.l(rec, "createTime"),
                    "files", Domain.files(db, Json.longs(rec, "fileIds")));
        }
        return obj("id", Json.l(sv, "id"), "customerId", Json.l(sv, "customerId"), "name", Json.s(sv, "name"), "type", Json.i(sv, "type"),
                "sort", Json.i(sv, "sort"), "recordCount", recs.size(), "serviceRecord", latest, "desc", Json.s(sv, "desc"),
                "expirationTime", Json.lOrNull(sv, "expirationTime") == null ? null : String.valueOf(Json.l(sv, "expirationTime")),
                "createTime", String.valueOf(Json.l(sv, "createTime")));
    }

    private static JsonObject addRecord(Db db, JsonObject me, JsonObject c, JsonObject sv, JsonObject b) {
        List<Long> files = Domain.fileIds(db, Json.arr(b, "files"));
        if (files.isEmpty()) throw new StubServer.ApiError(400, "请至少上传一张照片");
        if (PATROL.equals(Json.s(sv, "name"))) {
            List<JsonObject> fs = Domain.files(db, files);
            if (fs.stream().noneMatch(f -> String.valueOf(Json.s(f, "fileType")).startsWith("image"))) throw new StubServer.ApiError(400, "请至少上传一张照片");
            if (fs.stream().noneMatch(f -> String.valueOf(Json.s(f, "fileType")).startsWith("video"))) throw new StubServer.ApiError(400, "请至少上传一个视频");
            if (Json.text(b, "address") == null) throw new StubServer.ApiError(400, "请先定位签到");
        }
        JsonObject rec = db.insert("serviceRecords", obj("serviceId", Json.l(sv, "id"), "customerId", Json.l(c, "id"), "userId", Json.l(me, "id"),
                "address", Json.text(b, "address"), "remark", Json.text(b, "remark"), "status", 0, "rejectReason", null,
                "createTime", System.currentTimeMillis(), "completeTime", System.currentTimeMillis(), "expirationTime", null, "fileIds", files));
        c.addProperty("contactLastTime", System.currentTimeMillis());
        Domain.log(db, c, me, "服务记录", "提交了" + Json.s(sv, "name") + "记录");
        return rec;
    }

    /** A pending system task past its deadline becomes expired (4). */
    private static void expire(JsonObject rec) {
        if (Json.i(rec, "status") == 3 && Json.lOrNull(rec, "expirationTime") != null && Json.l(rec, "expirationTime") < System.currentTimeMillis()) {
            rec.addProperty("status", 4);
        }
    }

    private static JsonObject recordView(Db db, JsonObject rec, JsonObject sv, JsonObject c) {
        JsonObject u = db.find("users", Json.l(rec, "userId"));
        return obj("id", Json.l(rec, "id"), "customerId", Json.l(c, "id"), "name", Json.s(sv, "name"), "type", Json.i(sv, "type"),
                "desc", Json.s(sv, "desc"), "nickName", Json.s(u, "nickname"), "username", Json.s(u, "username"),
                "address", Json.s(rec, "address"), "remark", Json.s(rec, "remark"), "status", Json.i(rec, "status"),
                "rejectReason", Json.s(rec, "rejectReason"), "createTime", Json.l(rec, "createTime"),
                "expirationTime", Json.lOrNull(rec, "expirationTime"), "completeTime", Json.lOrNull(rec, "completeTime"),
                "files", Domain.files(db, Json.longs(rec, "fileIds")),
                "shopName", Json.text(c, "shopName") != null ? Json.s(c, "shopName") : Json.s(c, "name"));
    }

    // ---- messages, shop auth, materials ----------------------------------------------------------

    private static JsonObject ownMessage(Db db, long userId, long id) {
        JsonObject m = db.find("messages", id);
        if (m == null || Json.l(m, "notifyUser") != userId) throw new StubServer.ApiError(404, "消息不存在");
        return m;
    }

    /** The message text without HTML tags, for the list row. */
    private static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    private static JsonObject shopAuth(Db db, String code) {
        return code == null ? null : db.first("shopAuths", a -> code.equals(Json.s(a, "authCode")) && Json.l(a, "expirationTime") > System.currentTimeMillis());
    }

    private static List<JsonObject> groups(Db db, long customerId) {
        List<JsonObject> rows = db.where("materialGroups", g -> Json.l(g, "customerId") == customerId);
        rows.sort(Comparator.comparingInt((JsonObject g) -> Json.i(g, "seq")).thenComparing(Json.byLong("id")));
        return rows;
    }

    private static JsonObject ownGroup(Db db, JsonObject me, long customerId, long groupId) {
        servicedMerchant(db, me, customerId);
        JsonObject g = db.first("materialGroups", x -> Json.l(x, "id") == groupId && Json.l(x, "customerId") == customerId);
        if (g == null) throw new StubServer.ApiError(404, "分组不存在");
        return g;
    }

    private static String groupName(Db db, long customerId, String name, long except) {
        if (name == null) throw new StubServer.ApiError(400, "请输入分组名称");
        if (name.length() > 6) throw new StubServer.ApiError(400, "分组名称最多6个字");
        if (db.first("materialGroups", g -> Json.l(g, "customerId") == customerId && name.equals(Json.s(g, "groupName")) && Json.l(g, "id") != except) != null) {
            throw new StubServer.ApiError(400, "分组名称已存在");
        }
        return name;
    }

    /** The customer's undeleted materials passing the filter; reviewed ones older than the review delay are approved. */
    private static List<JsonObject> materials(Db db, long customerId, java.util.function.Predicate<JsonObject> p) {
        long delay = Domain.config(db, "materialReviewSeconds", 30) * 1000L;
        for (JsonObject m : db.where("materials", x -> Json.l(x, "customerId") == customerId && Json.i(x, "status") == 0)) {
            if (System.currentTimeMillis() - Json.l(m, "createTime") >= delay) {
                m.addProperty("status", 1);
                m.addProperty("updateTime", System.currentTimeMillis());
            }
        }
        return db.where("materials", x -> Json.l(x, "customerId") == customerId && Json.i(x, "isDelete") == 0 && p.test(x));
    }

    static int materialCount(Db db, long customerId) {
        return materials(db, customerId, m -> Json.i(m, "status") != 2).size();
    }
}
