// Stand-in for the CRM back end: the endpoints of ManagementApiService, OrganizationApiService and the work
// orders (statistics, leads, public pool, follow-ups, contacts, collaborators, contracts, shop login,
// industry tree, people search, organization).
package com.rallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static com.rallalor.stub.Json.obj;

final class LeadApi {
    private static final String[] ROLE_NAMES = {"线索者", "签约者", "服务者"};
    private static final String[] FOLLOW_TYPES = {"", "微信", "上门拜访", "打电话", "丢公海", "通话录音"};
    private static final String[] DROP_REASONS = {"其他", "商家无意向", "签约协商不一致", "已闭店", "已转让", "已搬迁", "短期装修", "商家投诉"};

    private LeadApi() {}

    static void register(StubServer s) {
        // ── statistics ──
        s.route("POST", "app-api/c/statistics/homePage", true, r -> homeStatistics(s.db(), r.user, r.json()));
        s.route("GET", "app-api/c/statistics/customer/be-open", true, r -> {
            Db db = s.db();
            int expire = Domain.config(db, "unContactExpireDays", 15);
            List<JsonObject> warn = new ArrayList<>();
            for (JsonElement d : db.object("config").getAsJsonArray("unContactWarnDays")) {
                int days = d.getAsInt();
                warn.add(obj("unContactDays", days, "unContactCount", dropCandidates(db, r.user, days).size()));
            }
            return obj("beOpenCount", dropCandidates(db, r.user, expire).size(), "unContactExpireDays", expire, "unContactWarnList", warn);
        });
        s.route("POST", "app-api/c/statistics/customer/be-open-list", true, r -> {
            JsonObject b = r.json();
            Integer days = Json.iOrNull(b, "unContactExpireDays");
            List<JsonObject> rows = dropCandidates(s.db(), r.user, days == null ? Domain.config(s.db(), "unContactExpireDays", 15) : days);
            return obj("list", views(s.db(), r.user, Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"))), "total", rows.size());
        });

        // ── lead lists ──
        s.route("POST", "app-api/crm/c/customer/list", true, r -> clientList(s.db(), r.user, r.json(), false, c -> true));
        s.route("POST", "app-api/crm/c/customer/collaborate-list", true, r -> clientList(s.db(), r.user, r.json(), true, c -> true));
        s.route("GET", "app-api/crm/public-pool/list", true, r -> {
            JsonObject b = obj("pageNo", r.ql("page"), "pageSize", r.ql("size"), "name", r.q("keyword"), "openSeanPool", true,
                    "intentionLevels", r.ql("intentionLevel") == null ? null : List.of(r.ql("intentionLevel")),
                    "poolTimeStart", r.q("startTime"), "poolTimeEnd", r.q("endTime"));
            String industry = r.q("industry");
            Long openType = r.ql("status");
            JsonObject page = clientList(s.db(), r.user, b, false, c -> (industry == null || industry.equals(Json.s(c, "industry"))
                    || industry.equals(Json.s(c, "industryId"))) && (openType == null || Json.i(c, "openOceanType") == openType));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : page.getAsJsonArray("list")) out.add(publicPoolClient(s.db(), s.db().find("customers", Json.l(e.getAsJsonObject(), "id"))));
            return obj("list", out, "total", page.get("total"));
        });

        // ── lead detail ──
        s.route("GET", "app-api/crm/c/customer/detail", true, r -> detail(s.db(), r.user, Domain.visibleCustomer(s.db(), r.user, r.need("customerId"))));
        s.route("POST", "app-api/crm/customer/edit/info", true, r -> editCustomer(s.db(), r.user, r.json()));
        s.route("GET", "app-api/crm/c/customer/user/list", true, r -> rolePersons(s.db(), Domain.visibleCustomer(s.db(), r.user, r.need("customerId"))));
        s.route("GET", "app-api/crm/follow-up-record/page", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.need("customerId"));
            List<JsonObject> rows = s.db().where("followUps", f -> Json.l(f, "customerId") == Json.l(c, "id"));
            rows.sort(Json.byLong("createTime").reversed());
            int pageNo = r.ql("pageNo") == null ? 1 : r.ql("pageNo").intValue(), size = r.ql("pageSize") == null ? 20 : r.ql("pageSize").intValue();
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject f : Json.page(rows, pageNo, size)) page.add(followUpView(s.db(), f));
            return pageOf(page, rows.size(), pageNo, size);
        });
        s.route("POST", "app-api/crm/c/customerLog/page", true, r -> {
            JsonObject b = r.json();
            Domain.visibleCustomer(s.db(), r.user, Json.l(b, "bizId"));
            List<JsonObject> rows = s.db().where("customerLogs", l -> Json.l(l, "bizId") == Json.l(b, "bizId")
                    && (!Json.has(b, "bizType") || Json.i(l, "bizType") == Json.i(b, "bizType")));
            rows.sort(Json.byLong("createTime").reversed());
            return obj("list", Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize")), "total", rows.size());
        });
        s.route("GET", "app-api/crm/customer/relationship/page", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.need("customerId"));
            List<JsonObject> rows = s.db().where("contacts", x -> Json.l(x, "customerId") == Json.l(c, "id"));
            rows.sort(Json.byLong("createTime").reversed());
            int pageNo = r.ql("pageNo") == null ? 1 : r.ql("pageNo").intValue(), size = r.ql("pageSize") == null ? 20 : r.ql("pageSize").intValue();
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject x : Json.page(rows, pageNo, size)) page.add(contactView(x));
            return pageOf(page, rows.size(), pageNo, size);
        });
        s.route("POST", "app-api/crm/customer/relationship/create", true, r -> {
            JsonObject b = r.json();
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, Json.l(b, "customerId"));
            JsonObject k = newContact(c, b);
            s.db().insert("contacts", k);
            Domain.log(s.db(), c, r.user, "联系人记录", "新增联系人" + Json.s(k, "customerName"));
            return String.valueOf(Json.l(k, "id"));
        });

        // ── collaborators ──
        s.route("POST", "app-api/crm/customer/collaborate/get", true, r -> {
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.need("customerId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject k : collaborations(s.db(), c)) {
                JsonObject u = Domain.user(s.db(), Json.l(k, "crmUserId"));
                list.add(obj("id", Json.l(k, "id"), "crmUserId", Json.l(k, "crmUserId"), "userName", Json.s(u, "username"),
                        "nickName", Json.s(u, "nickname"), "rate", Json.i(k, "rate"), "status", Json.i(k, "status"),
                        "userDisableType", Json.i(u, "status") == 1));
            }
            return obj("collaborateRate", signerRate(s.db(), c), "availableCollaborateRate", availableRate(s.db(), c, -1), "existCollaborateList", list);
        });
        s.route("POST", "app-api/crm/customer/collaborate/create", true, r -> createCollaborations(s.db(), r.user, r.json()));
        s.route("POST", "app-api/crm/customer/collaborate/update", true, r -> {
            JsonObject b = r.json();
            JsonObject k = s.db().find("collaborations", Json.l(b, "id"));
            if (k == null) throw new StubServer.ApiError(404, "协作记录不存在");
            JsonObject c = Domain.customer(s.db(), Json.l(k, "customerId"));
            requireSigner(c, r.user);
            if (Json.i(k, "status") == 2) throw new StubServer.ApiError(400, "已拒绝的协作不能修改");
            int rate = Json.i(b, "rate");
            if (rate <= 0) throw new StubServer.ApiError(400, "佣金比例必须大于0");
            if (rate > availableRate(s.db(), c, Json.l(k, "id"))) throw new StubServer.ApiError(400, "佣金总和不能超过剩余佣金");
            k.addProperty("rate", rate);
            Domain.log(s.db(), c, r.user, "协作记录", "修改" + Domain.nickname(s.db(), Json.l(k, "crmUserId")) + "的协作佣金为" + rate + "%");
            return "修改成功";
        });
        s.route("GET", "app-api/crm/customer/collaborate/wait/accept/status", true, r ->
                s.db().first("collaborations", k -> Json.l(k, "crmUserId") == r.userId() && Json.i(k, "status") == 0) != null);
        s.route("GET", "app-api/crm/customer/collaborate/wait/accept", true, r -> {
            List<JsonObject> rows = s.db().where("collaborations", k -> Json.l(k, "crmUserId") == r.userId());
            rows.sort(Comparator.comparingInt((JsonObject k) -> Json.i(k, "status")).thenComparing(Json.byLong("createTime").reversed()));
            int pageNo = r.ql("pageNo") == null ? 1 : r.ql("pageNo").intValue(), size = r.ql("pageSize") == null ? 20 : r.ql("pageSize").intValue();
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject k : Json.page(rows, pageNo, size)) page.add(invitationView(s.db(), k));
            return pageOf(page, rows.size(), pageNo, size);
        });
        s.route("POST", "app-api/crm/customer/collaborate/acceptOrRefuse", true, r -> {
            JsonObject b = r.json();
            JsonObject k = s.db().first("collaborations", x -> Json.l(x, "customerId") == Json.l(b, "customerId")
                    && Json.l(x, "crmUserId") == r.userId() && Json.i(x, "status") == 0);
            if (k == null) throw new StubServer.ApiError(400, "没有待处理的协作邀请");
            boolean accept = Json.b(b, "accept");
            k.addProperty("status", accept ? 1 : 2);
            k.addProperty("handleTime", System.currentTimeMillis());
            JsonObject c = Domain.customer(s.db(), Json.l(k, "customerId"));
            Domain.log(s.db(), c, r.user, "协作记录", (accept ? "接受了" : "拒绝了") + "协作邀请");
            Domain.message(s.db(), Json.l(k, "inviterId"), Json.l(c, "id"), 1, "协作邀请" + (accept ? "已接受" : "已拒绝"),
                    Json.s(r.user, "nickname") + (accept ? "接受了" : "拒绝了") + "您对“" + Json.s(c, "name") + "”的协作邀请");
            return accept ? "已接受" : "已拒绝";
        });

        // ── lead actions ──
        s.route("POST", "app-api/crm/customer/edit/put-pool", true, r -> {
            JsonObject b = r.json();
            JsonObject c = Domain.customer(s.db(), Json.l(b, "customerId"));
            requireSigner(c, r.user);
            if (Domain.isMerchant(c)) throw new StubServer.ApiError(400, "已签约客户不能放入公海");
            if (Json.i(c, "lockStatus") == 1) throw new StubServer.ApiError(400, "客户已锁定，请先解锁");
            int reason = Json.i(b, "reason");
            if (reason < 0 || reason >= DROP_REASONS.length) throw new StubServer.ApiError(400, "放入公海原因不正确");
            if (reason == 0 && Json.text(b, "remark") == null) throw new StubServer.ApiError(400, "请填写放入公海的原因");
            dropToPool(s.db(), c, r.user, 1);
            s.db().insert("followUps", obj("customerId", Json.l(c, "id"), "crmUserId", r.userId(), "type", 4, "reason", reason,
                    "content", Json.s(b, "remark"), "createTime", System.currentTimeMillis(), "picIds", new JsonArray()));
            return true;
        });
        s.route("POST", "app-api/crm/customer/edit/lock", true, r -> {
            JsonObject b = r.json();
            JsonObject c = Domain.customer(s.db(), Json.l(b, "id"));
            requireSigner(c, r.user);
            boolean lock = Json.b(b, "lockStatus");
            if (lock) {
                if (Json.i(c, "lockStatus") == 1) throw new StubServer.ApiError(400, "客户已锁定");
                if (Json.text(b, "remarks") == null) throw new StubServer.ApiError(400, "请填写锁定原因");
                long locked = s.db().where("customers", x -> Json.l(x, "clueSigner") == r.userId() && Json.i(x, "lockStatus") == 1).size();
                if (locked >= Domain.config(s.db(), "lockLimit", 10)) throw new StubServer.ApiError(400, "锁定客户数已达上限");
                c.add("lockFileIds", Json.array(Domain.fileIds(s.db(), Json.arr(b, "files"))));
                c.addProperty("lockRemarks", Json.s(b, "remarks"));
            } else if (Json.i(c, "lockStatus") != 1) {
                throw new StubServer.ApiError(400, "客户未锁定");
            }
            c.addProperty("lockStatus", lock ? 1 : 0);
            Domain.log(s.db(), c, r.user, "锁定记录", lock ? "锁定了客户：" + Json.s(b, "remarks") : "解锁了客户");
            return lock ? "锁定成功" : "解锁成功";
        });
        s.route("GET", "app-api/crm/c/customer/service/distribute", true, r -> {
            JsonObject c = Domain.customer(s.db(), r.need("customerId"));
            if (!Domain.isMerchant(c)) throw new StubServer.ApiError(400, "客户未签约，不能分配服务者");
            requireManager(s.db(), r.user, c);
            JsonObject to = assignee(s.db(), r.need("serviceId"), Domain.SERVICE, "服务者");
            c.addProperty("clueService", Json.l(to, "id"));
            Domain.log(s.db(), c, r.user, "服务移交记录", "将服务者分配给" + Json.s(to, "nickname"));
            Domain.message(s.db(), Json.l(to, "id"), Json.l(c, "id"), 1, "新的服务商户", "您被分配为商户“" + Json.s(c, "name") + "”的服务者");
            return true;
        });
        s.route("GET", "app-api/crm/c/customer/sign/distribute", true, r -> {
            JsonObject c = Domain.customer(s.db(), r.need("customerId"));
            int st = Json.i(c, "status");
            if (st != 0 && st != 4) throw new StubServer.ApiError(400, "只有待分配或公海中的线索可以分配签约者");
            if (st == 4 && Domain.subordinates(s.db(), r.user).isEmpty()) throw new StubServer.ApiError(400, "仅主管可分配公海客户");
            if (st == 0) requireManager(s.db(), r.user, c);
            JsonObject to = assignee(s.db(), r.need("signer"), Domain.SIGNER, "签约者");
            if (!Json.strings(to, "areaIds").contains(String.valueOf(Json.l(c, "areaId")))) throw new StubServer.ApiError(400, "该签约者不负责客户所在区域");
            takeLead(s.db(), c, to);
            Domain.log(s.db(), c, r.user, "分配签约人记录", "将线索分配给签约者" + Json.s(to, "nickname"));
            Domain.message(s.db(), Json.l(to, "id"), Json.l(c, "id"), 1, "新的线索", "您被分配为线索“" + Json.s(c, "name") + "”的签约者");
            return true;
        });
        s.route("GET", "app-api/crm/c/customer/sign/receive", true, r -> {
            JsonObject c = Domain.customer(s.db(), r.need("customerId"));
            if (!Domain.inPublicPool(c)) throw new StubServer.ApiError(400, "该客户已不在公海中");
            if (!Domain.hasRole(r.user, Domain.SIGNER)) throw new StubServer.ApiError(400, "仅签约者可认领公海客户");
            if (!Json.strings(r.user, "areaIds").contains(String.valueOf(Json.l(c, "areaId")))) throw new StubServer.ApiError(400, "只能认领自己责任区域内的客户");
            if (Json.l(c, "originSigner") == r.userId() && System.currentTimeMillis() - Json.l(c, "putPoolTime") < Domain.DAY) {
                throw new StubServer.ApiError(400, "客户掉公后24小时内，原签约者不可认领");
            }
            long mine = s.db().where("customers", x -> Json.l(x, "clueSigner") == r.userId() && Json.i(x, "status") <= 2).size();
            if (mine >= Domain.config(s.db(), "leadPoolLimit", 50)) throw new StubServer.ApiError(400, "线索池数量已达上限，不可认领");
            takeLead(s.db(), c, r.user);
            Domain.log(s.db(), c, r.user, "公海认领记录", "从公海认领了客户");
            return true;
        });

        // ── industry, duplicates, people ──
        s.route("GET", "wd-hub-platform/o/api/platformIndustry/tree", false, r ->
                StubServer.Raw.json(obj("code", 0, "message", "success", "data", tree(s.db(), null, 1))));
        s.route("GET", "app-api/crm/c/query/exist", true, r -> {
            String q = r.q("search");
            if (q == null || q.trim().isEmpty()) return new ArrayList<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.db().table("customers")) {
                if (!Json.contains(Json.s(c, "name"), q.trim()) && !q.trim().equalsIgnoreCase(Json.s(c, "creditIdentifier"))) continue;
                JsonObject v = obj("id", Json.l(c, "id"), "name", Json.s(c, "name"), "creditIdentifier", Json.s(c, "creditIdentifier"),
                        "createTime", Json.dateTime(Json.l(c, "createTime")), "channel", Json.iOrNull(c, "channel"), "status", Json.iOrNull(c, "shopStatus"));
                names(s.db(), c, v);
                out.add(v);
            }
            return out;
        });
        s.route("POST", "app-api/system/c/user/page", true, r -> {
            JsonObject b = r.json();
            String kw = Json.text(b, "search");
            List<Long> depts = Json.longs(b, "deptIds"), areas = Json.longs(b, "areaIds");
            List<String> roles = Json.strings(b, "crmCodes");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : s.db().table("users")) {
                if (kw != null && !Json.contains(Json.s(u, "nickname"), kw) && !Json.contains(Json.s(u, "username"), kw)
                        && !Json.contains(Json.s(u, "mobile"), kw)) continue;
                if (!depts.isEmpty() && !depts.contains(Json.l(u, "deptId"))) continue;
                if (!areas.isEmpty() && Json.strings(u, "areaIds").stream().noneMatch(a -> areas.contains(Long.parseLong(a)))) continue;
                if (!roles.isEmpty() && Json.strings(u, "crmRoles").stream().noneMatch(roles::contains)) continue;
                rows.add(obj("id", Json.l(u, "id"), "nickname", Json.s(u, "nickname"), "username", Json.s(u, "username"), "status", Json.i(u, "status")));
            }
            return obj("list", Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize")), "total", rows.size());
        });

        // ── work orders ──
        s.route("POST", "app-api/crm/c/work-order/page", true, r -> {
            JsonObject b = r.json();
            List<Long> types = Json.longs(b, "type"), levels = Json.longs(b, "level"), progress = Json.longs(b, "progressStatus");
            List<JsonObject> rows = s.db().where("workOrders", w -> Json.l(w, "crmUserId") == r.userId()
                    && (types.isEmpty() || types.contains(Json.l(w, "type"))) && (levels.isEmpty() || levels.contains(Json.l(w, "level")))
                    && (progress.isEmpty() || progress.contains(Json.l(w, "progressStatus"))));
            rows.sort(Json.byLong("createTime").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"))) out.add(workOrderView(s.db(), w, false));
            return out;
        });
        s.route("GET", "app-api/crm/c/work-order/detail", true, r -> {
            JsonObject w = s.db().find("workOrders", r.need("id"));
            if (w == null || Json.l(w, "crmUserId") != r.userId()) throw new StubServer.ApiError(404, "工单不存在");
            return workOrderView(s.db(), w, true);
        });
        s.route("POST", "app-api/crm/c/work-order/create", true, r -> {
            JsonObject b = r.json();
            int type = Json.i(b, "type"), level = Json.i(b, "level");
            String title = Json.text(b, "title"), notes = Json.text(b, "notes");
            if (type != 0 && type != 1) throw new StubServer.ApiError(400, "请选择工单类型");
            if (title == null || title.length() > 10) throw new StubServer.ApiError(400, "请填写工单标题（最多10个字）");
            if (notes == null || notes.length() > 200) throw new StubServer.ApiError(400, "请填写变更详情（最多200个字）");
            if (level < 0 || level > 2) throw new StubServer.ApiError(400, "紧急程度不正确");
            Long customerId = Json.lOrNull(b, "customerId");
            if (type == 0 && (customerId == null || customerId == 0)) throw new StubServer.ApiError(400, "客户问题需关联客户");
            if (customerId != null && customerId != 0) Domain.visibleCustomer(s.db(), r.user, customerId);
            List<Long> files = Domain.fileIds(s.db(), Json.arr(b, "files"));
            if (files.size() > 3) throw new StubServer.ApiError(400, "最多上传3张图片");
            JsonObject w = s.db().insert("workOrders", obj("crmUserId", r.userId(), "customerId", customerId, "type", type, "title", title,
                    "notes", notes, "level", level, "progressStatus", 0, "replyContent", null, "createTime", System.currentTimeMillis(), "fileIds", files));
            return String.valueOf(Json.l(w, "id"));
        });

        // ── follow-ups ──
        s.route("POST", "app-api/crm/follow-up-record/create", true, r -> writeFollowUp(s.db(), r.user, r.json()));
        s.route("POST", "app-api/system/c/auth/virtual-phoneNo-bind", true, r -> {
            JsonObject b = r.json();
            if (!Json.b(r.user, "cloopenRealName")) throw new StubServer.ApiError(400, "请先完成实名认证");
            if (!String.valueOf(Json.s(b, "number")).equals(Json.s(r.user, "mobile"))) throw new StubServer.ApiError(400, "主叫号码与账号手机号不一致");
            String callee = Json.text(b, "bindPhoneNo");
            if (callee == null || !callee.matches("1\\d{10}")) throw new StubServer.ApiError(400, "被叫号码不正确");
            Long bizId = Json.lOrNull(b, "bizId");
            if (bizId != null) Domain.visibleCustomer(s.db(), r.user, bizId);
            String number = "170" + String.format("%08d", StubServer.RANDOM.nextInt(100_000_000));
            JsonObject bind = s.db().insert("phoneBindings", obj("userId", r.userId(), "number", Json.s(b, "number"), "bindPhoneNo", callee,
                    "bizId", bizId, "type", Json.i(b, "type"), "bindNumber", number, "createTime", System.currentTimeMillis()));
            String mapping = "M" + Json.l(bind, "id") + StubServer.randomToken().substring(0, 8);
            bind.addProperty("mappingId", mapping);
            return obj("bindNumber", number, "mappingId", mapping);
        });

        // ── shop authorisation login, contracts ──
        s.route("GET", "app-api/c/shop/auth/list-by-person", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.db().where("shopAuths", a -> Json.l(a, "userId") == r.userId() && Json.i(a, "status") == 1
                    && Json.l(a, "expirationTime") > System.currentTimeMillis())) {
                out.add(shopAuthView(s.db(), a));
            }
            return out;
        });
        s.route("POST", "app-api/c/shop/auth/login", true, r -> {
            JsonObject b = r.json();
            JsonObject a = s.db().first("shopAuths", x -> Json.l(x, "userId") == r.userId() && Json.l(x, "shopId") == Json.l(b, "shopId"));
            if (a == null || Json.i(a, "status") != 1) throw new StubServer.ApiError(400, "该店铺未授权");
            if (Json.l(a, "expirationTime") <= System.currentTimeMillis()) throw new StubServer.ApiError(400, "店铺授权已过期");
            if (!Json.s(a, "authCode").equals(Json.s(b, "authCode"))) throw new StubServer.ApiError(400, "授权码不正确");
            if (Json.text(b, "qrCode") == null) throw new StubServer.ApiError(400, "二维码无效");
            s.db().insert("shopLogins", obj("userId", r.userId(), "shopId", Json.l(a, "shopId"), "qrCode", Json.s(b, "qrCode"), "createTime", System.currentTimeMillis()));
            return "登录成功";
        });
        s.route("POST", "app-api/crm/retailer/page", true, r -> {
            JsonObject b = r.json();
            Set<Long> people = Domain.subordinateIds(s.db(), r.user);
            people.add(r.userId());
            String name = Json.text(b, "retailerName"), credit = Json.text(b, "creditName");
            Integer st = Json.iOrNull(b, "signStatus"), area = Json.iOrNull(b, "areaId");
            List<JsonObject> rows = s.db().where("contracts", k -> !Json.b(k, "cancelled") && people.contains(Json.l(k, "clueSigner"))
                    && (name == null || Json.contains(Json.s(k, "shopName"), name) || Json.contains(Json.s(k, "creditName"), name))
                    && (credit == null || Json.contains(Json.s(k, "creditName"), credit))
                    && (st == null || Json.i(k, "signStatus") == st) && (area == null || Json.i(k, "areaId") == area));
            rows.sort(Json.byLong("createTime").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : Json.page(rows, Json.i(b, "current"), Json.i(b, "pageSize"))) {
                JsonObject v = Json.copy(k);
                v.remove("records");
                v.addProperty("clueSignerName", Domain.nickname(s.db(), Json.l(k, "clueSigner")));
                out.add(v);
            }
            return obj("list", out, "total", rows.size());
        });
        s.route("POST", "app-api/crm/retailer/sign/record/{customerId}/init", true, r -> {
            JsonObject c = Domain.customer(s.db(), r.var("customerId"));
            requireSigner(c, r.user);
            int st = Json.i(c, "status");
            if (st != 1 && st != 2) throw new StubServer.ApiError(400, "该线索当前状态不能发起签约");
            JsonObject k = s.db().first("contracts", x -> Json.l(x, "originCustomerId") == Json.l(c, "id") && !Json.b(x, "cancelled"));
            if (k != null) return String.valueOf(Json.l(k, "id"));
            k = s.db().insert("contracts", obj("originCustomerId", Json.l(c, "id"), "shopName", Json.s(c, "shopName"), "creditName", Json.s(c, "name"),
                    "areaId", Json.l(c, "areaId"), "mobile", Json.s(c, "telephone"), "orderStatus", 0, "activeStatus", 0,
                    "createTime", System.currentTimeMillis(), "signStatus", -1, "clueSigner", r.userId(), "records", new JsonArray()));
            signRecord(k, c, "发起签约", Json.s(r.user, "nickname"), null);
            c.addProperty("status", 2);
            Domain.log(s.db(), c, r.user, "签约记录", "发起了签约");
            return String.valueOf(Json.l(k, "id"));
        });
        s.route("POST", "app-api/crm/retailer/sign/record/{customerId}/{recordId}", true, r -> {
            JsonObject k = s.db().find("contracts", r.var("recordId"));
            if (k == null || Json.l(k, "originCustomerId") != r.var("customerId")) throw new StubServer.ApiError(404, "签约记录不存在");
            JsonObject c = Domain.visibleCustomer(s.db(), r.user, r.var("customerId"));
            JsonArray records = Json.arr(k, "records").deepCopy();
            return obj("shopName", Json.s(k, "shopName"), "creditCode", Json.s(c, "creditIdentifier"), "mobile", Json.s(c, "telephone"),
                    "businessOwner", Json.s(c, "businessOwner"), "signStatus", Json.i(k, "signStatus"), "records", records);
        });
        s.route("POST", "app-api/crm/retailer/sign/cancel/{id}", true, r -> {
            JsonObject k = s.db().find("contracts", r.var("id"));
            if (k == null || Json.b(k, "cancelled")) throw new StubServer.ApiError(404, "签约记录不存在");
            JsonObject c = Domain.customer(s.db(), Json.l(k, "originCustomerId"));
            if (Json.l(k, "clueSigner") != r.userId()) throw new StubServer.ApiError(400, "只有签约者可以取消签约");
            if (Json.i(k, "signStatus") == 4) throw new StubServer.ApiError(400, "已签约，不能取消");
            k.addProperty("cancelled", true);
            if (Json.i(c, "status") == 2) c.addProperty("status", 1);
            Domain.log(s.db(), c, r.user, "签约记录", "取消了签约");
            return "取消成功";
        });

        // ── organization ──
        s.route("GET", "app-api/organization/departments", true, r -> departments(s.db(), d -> true));
        s.route("GET", "app-api/organization/departments/sub", true, r ->
                departments(s.db(), d -> String.valueOf(Json.l(d, "parentId")).equals(r.q("parentId"))));
        s.route("GET", "app-api/organization/employees", true, r -> employees(s.db(), u -> true));
        s.route("GET", "app-api/organization/employees/department", true, r -> {
            Set<Long> depts = Domain.deptTree(s.db(), r.need("departmentId"));
            return employees(s.db(), u -> depts.contains(Json.l(u, "deptId")));
        });
        s.route("GET", "app-api/organization/employees/search", true, r -> {
            String kw = r.q("keyword");
            return employees(s.db(), u -> kw == null || Json.contains(Json.s(u, "nickname"), kw) || Json.contains(Json.s(u, "username"), kw)
                    || Json.contains(Json.s(u, "mobile"), kw));
        });
    }

    // ---- lists ------------------------------------------------------------------------------------------

    private static JsonObject clientList(Db db, JsonObject me, JsonObject b, boolean collaborate, Predicate<JsonObject> extra) {
        long my = Json.l(me, "id");
        boolean pool = Json.b(b, "openSeanPool") || Json.iOrNull(b, "status") != null && Json.i(b, "status") == 4;
        Set<Long> people = new HashSet<>();
        Set<Long> subs = Domain.subordinateIds(db, me);
        if (Json.i(b, "belowType") == 1 || !Json.strings(b, "belowUserIds").isEmpty()) {
            List<String> below = Json.strings(b, "belowUserIds");
            for (String id : below) {
                if (!subs.contains(Long.parseLong(id))) throw new StubServer.ApiError(400, "只能查看下级员工的线索");
                people.add(Long.parseLong(id));
            }
            if (below.isEmpty()) people.addAll(subs);
        }
        Long provider = Json.lOrNull(b, "clueProvider"), signer = Json.lOrNull(b, "clueSigner"), service = Json.lOrNull(b, "clueService");
        for (Long id : new Long[]{provider, signer, service}) {
            if (id != null && id != my && !subs.contains(id)) throw new StubServer.ApiError(400, "无权查看该员工的线索");
        }
        Integer status = Json.iOrNull(b, "status"), active = Json.iOrNull(b, "activeStatus");
        Long origin = Json.lOrNull(b, "originSigner");
        Long poolFrom = Json.parseTime(Json.s(b, "poolTimeStart"), false), poolTo = Json.parseTime(Json.s(b, "poolTimeEnd"), true);
        String kw = Json.text(b, "name");
        List<String> areas = Json.strings(b, "areaIds");
        List<Long> levels = Json.longs(b, "intentionLevels"), sources = Json.longs(b, "sources");
        List<String> myAreas = Json.strings(me, "areaIds");
        Predicate<JsonObject> p = c -> {
            if (pool) {
                if (!Domain.inPublicPool(c)) return false;
                if (Domain.hasRole(me, Domain.SIGNER) && !myAreas.contains(String.valueOf(Json.l(c, "areaId")))) return false;
            } else if (collaborate) {
                if (Domain.acceptedCollaboration(db, Json.l(c, "id"), my) == null || Domain.inPublicPool(c)) return false;
            } else if (!people.isEmpty()) {
                if (!people.contains(Json.l(c, "clueProvider")) && !people.contains(Json.l(c, "clueSigner"))
                        && !people.contains(Json.l(c, "clueService"))) return false;
            } else if (provider != null || signer != null || service != null) {
                boolean mine = provider != null && Json.l(c, "clueProvider") == provider || signer != null && Json.l(c, "clueSigner") == signer
                        || service != null && Json.l(c, "clueService") == service;
                if (!mine || Domain.inPublicPool(c)) return false;
            } else if (Domain.inPublicPool(c) || !Domain.canSee(db, me, c)) {
                return false;
            }
            if (status != null && status != 4 && !(status == 3 ? Domain.isMerchant(c) : Json.i(c, "status") == status)) return false;
            if (kw != null && !Json.contains(Json.s(c, "name"), kw) && !Json.contains(Json.s(c, "shopName"), kw)
                    && !Json.contains(Json.s(c, "telephone"), kw) && !kw.equalsIgnoreCase(Json.s(c, "creditIdentifier"))) return false;
            if (origin != null && Json.l(c, "originSigner") != origin) return false;
            if (poolFrom != null && Json.l(c, "putPoolTime") < poolFrom || poolTo != null && Json.l(c, "putPoolTime") > poolTo) return false;
            if (!areas.isEmpty() && !areas.contains(String.valueOf(Json.l(c, "areaId")))) return false;
            if (!levels.isEmpty() && !levels.contains(Json.l(c, "intentionLevel"))) return false;
            if (!sources.isEmpty() && !sources.contains(Json.l(c, "source"))) return false;
            return (active == null || Json.i(c, "activeStatus") == active) && extra.test(c);
        };
        List<JsonObject> rows = db.where("customers", p);
        rows.sort(sortOf(Json.i(b, "sortScene"), pool));
        return obj("list", views(db, me, Json.page(rows, Json.i(b, "pageNo"), Json.i(b, "pageSize"))), "total", rows.size());
    }

    private static Comparator<JsonObject> sortOf(int scene, boolean pool) {
        Comparator<JsonObject> c = switch (scene) {
            case 1, 2 -> Comparator.comparingLong(LeadApi::lastContact);
            case 5, 6 -> Json.byLong("getTime");
            case 3, 4 -> Json.byLong("createTime");
            default -> pool ? Json.byLong("putPoolTime") : Json.byLong("createTime");
        };
        return scene == 1 || scene == 3 || scene == 5 ? c.thenComparing(Json.byLong("id")) : c.reversed().thenComparing(Json.byLong("id"));
    }

    private static long lastContact(JsonObject c) {
        return Math.max(Json.l(c, "contactLastTime"), Math.max(Json.l(c, "getTime"), Json.l(c, "createTime")));
    }

    /** The user's followed, unlocked leads not contacted for at least the given days. */
    private static List<JsonObject> dropCandidates(Db db, JsonObject me, int days) {
        List<JsonObject> rows = db.where("customers", c -> Json.l(c, "clueSigner") == Json.l(me, "id") && Json.i(c, "status") == 1
                && Json.i(c, "lockStatus") != 1 && Domain.daysSince(lastContact(c)) >= days);
        rows.sort(Comparator.comparingLong(LeadApi::lastContact));
        return rows;
    }

    private static List<JsonObject> views(Db db, JsonObject me, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) out.add(clientInfo(db, me, c));
        return out;
    }

    /** A ClientInfo row (times as epoch milliseconds). */
    static JsonObject clientInfo(Db db, JsonObject me, JsonObject c) {
        JsonObject v = obj("id", Json.l(c, "id"), "name", Json.s(c, "name"), "telephone", Json.s(c, "telephone"),
                "contactLastTime", Json.lOrNull(c, "contactLastTime"), "intentionLevel", Json.iOrNull(c, "intentionLevel"),
                "status", Json.i(c, "status"), "createTime", Json.l(c, "createTime"), "signTime", Json.lOrNull(c, "signTime"),
                "putPoolTime", Json.lOrNull(c, "putPoolTime"), "openOceanType", Json.i(c, "openOceanType"),
                "clueProvider", Json.l(c, "clueProvider"), "clueSigner", Json.l(c, "clueSigner"), "clueService", Json.l(c, "clueService"),
                "areaId", Json.l(c, "areaId"), "tags", tags(db, me, c), "detailAddress", Json.s(c, "detailAddress"),
                "shopName", Json.s(c, "shopName"), "creditIdentifier", Json.s(c, "creditIdentifier"),
                "originSignerName", Domain.nickname(db, Json.l(c, "originSigner")));
        names(db, c, v);
        return v;
    }

    /** A PublicPoolClient row of the (unused by the screens) public-pool/list endpoint. */
    private static JsonObject publicPoolClient(Db db, JsonObject c) {
        int level = Json.i(c, "intentionLevel");
        String levelName = new String[]{"无意向", "低意向", "一般意向", "高意向"}[Math.max(0, Math.min(3, level))];
        long origin = Json.l(c, "originSigner");
        return obj("id", Json.l(c, "id"), "companyName", Json.s(c, "name"), "phoneNumber", Json.s(c, "telephone"), "intention", levelName,
                "intentionLevel", level, "lastFollowUpTime", Json.dateTime(Json.lOrNull(c, "contactLastTime")), "status", "公海",
                "statusCode", Json.i(c, "status"), "signerInfo", origin == 0 ? null : obj("id", origin, "name", Domain.nickname(db, origin)),
                "createTime", Json.dateTime(Json.l(c, "createTime")), "updateTime", Json.dateTime(Json.lOrNull(c, "putPoolTime")),
                "tags", tags(db, null, c), "industry", Json.s(c, "industry"), "address", Json.s(c, "detailAddress"), "remark", Json.s(c, "remark"));
    }

    static void names(Db db, JsonObject c, JsonObject v) {
        v.addProperty("clueProviderName", Domain.nickname(db, Json.l(c, "clueProvider")));
        v.addProperty("clueSignerName", Domain.nickname(db, Json.l(c, "clueSigner")));
        v.addProperty("clueServiceName", Domain.nickname(db, Json.l(c, "clueService")));
    }

    private static List<String> tags(Db db, JsonObject me, JsonObject c) {
        List<String> tags = new ArrayList<>();
        if (Json.i(c, "status") == 1 && Domain.daysSince(lastContact(c)) >= Domain.config(db, "unContactExpireDays", 15)) tags.add("be-open");
        if (!collaborations(db, c).stream().filter(k -> Json.i(k, "status") == 1).toList().isEmpty()) tags.add("collaborate");
        if (Domain.daysSince(Json.l(c, "createTime")) < Domain.config(db, "newLeadDays", 7)) tags.add("new");
        return tags;
    }

    /** The detail of a customer: LeadDetailResponse and MerchantModel read the same reply. */
    static JsonObject detail(Db db, JsonObject me, JsonObject c) {
        JsonObject v = Json.copy(c);
        for (String k : new String[]{"retailerTagIds", "lockFileIds", "lockRemarks", "getTime", "channel", "shopStatus", "collaborateRate"}) v.remove(k);
        v.add("tags", Json.array(tags(db, me, c)));
        names(db, c, v);
        v.addProperty("createTime", Json.dateTime(Json.l(c, "createTime")));
        v.addProperty("putPoolTime", Json.dateTime(Json.lOrNull(c, "putPoolTime")));
        List<String> tagNames = new ArrayList<>();
        for (long id : Json.longs(c, "retailerTagIds")) {
            JsonObject t = db.find("merchantTags", id);
            if (t != null) tagNames.add(Json.s(t, "tagName"));
        }
        v.add("retailerTags", Json.array(tagNames));
        v.addProperty("materialCount", MerchantApi.materialCount(db, Json.l(c, "id")));
        v.addProperty("hiveShopAuthorized", Json.b(c, "hiveShopAuthorized"));
        return v;
    }

    private static JsonObject homeStatistics(Db db, JsonObject me, JsonObject b) {
        int below = Json.has(b, "belowType") ? Json.i(b, "belowType") : 0;
        Set<Long> people = new HashSet<>();
        if (below != 1) people.add(Json.l(me, "id"));
        if (below != 0) people.addAll(Domain.subordinateIds(db, me));
        Long from = Json.parseTime(Json.s(b, "startTime"), false), to = Json.parseTime(Json.s(b, "endTime"), true);
        Predicate<Long> inRange = t -> t != null && t > 0 && (from == null || t >= from) && (to == null || t <= to);
        int[] n = new int[10];
        for (JsonObject c : db.table("customers")) {
            boolean provided = people.contains(Json.l(c, "clueProvider")), signed = people.contains(Json.l(c, "clueSigner"));
            boolean serviced = people.contains(Json.l(c, "clueService"));
            boolean created = inRange.test(Json.l(c, "createTime"));
            if ((provided || signed) && created) n[0]++;
            if (signed && Domain.isMerchant(c) && inRange.test(Json.lOrNull(c, "signTime"))) n[1]++;
            if (provided && created) n[2]++;
            if ((provided || signed) && !Domain.isMerchant(c) && !Domain.inPublicPool(c) && created) {
                int level = Json.i(c, "intentionLevel");
                if (level == 3) n[3]++;
                else if (level == 2) n[4]++;
                else if (level == 0) n[5]++;
            }
            if (serviced && Domain.isMerchant(c)) {
                if (inRange.test(Json.lOrNull(c, "signTime"))) n[6]++;
                int a = Json.i(c, "activeStatus");
                if (a == 1) n[7]++;
                else if (a == 2) n[8]++;
                else if (a == 3) n[9]++;
            }
        }
        return obj("newCustomerCount", n[0], "signedCustomerCount", n[1], "inviteCustomerCount", n[2], "highIntentionCount", n[3],
                "generalIntentionCount", n[4], "nullIntentionCount", n[5], "newMerchantCount", n[6], "highMerchantCount", n[7],
                "generalMerchantCount", n[8], "sleepMerchantCount", n[9]);
    }

    // ---- lead changes -------------------------------------------------------------------------------

    private static void requireSigner(JsonObject c, JsonObject me) {
        if (Json.l(c, "clueSigner") != Json.l(me, "id")) throw new StubServer.ApiError(400, "只有该客户的签约者可以操作");
    }

    /** The lead's provider or signer, or a leader of one of its people, may assign it. */
    private static void requireManager(Db db, JsonObject me, JsonObject c) {
        long my = Json.l(me, "id");
        if (Json.l(c, "clueProvider") == my || Json.l(c, "clueSigner") == my) return;
        Set<Long> subs = Domain.subordinateIds(db, me);
        if (subs.contains(Json.l(c, "clueProvider")) || subs.contains(Json.l(c, "clueSigner"))) return;
        throw new StubServer.ApiError(400, "无权分配该客户");
    }

    private static JsonObject assignee(Db db, long id, String role, String label) {
        JsonObject u = db.find("users", id);
        if (u == null || !Domain.hasRole(u, role)) throw new StubServer.ApiError(400, "请选择" + label);
        if (Json.i(u, "status") == 1) throw new StubServer.ApiError(400, "该员工已停用");
        return u;
    }

    private static void takeLead(Db db, JsonObject c, JsonObject signer) {
        c.addProperty("clueSigner", Json.l(signer, "id"));
        c.addProperty("status", 1);
        c.addProperty("getTime", System.currentTimeMillis());
        c.addProperty("openOceanType", 0);
    }

    /** Moves a lead to the public pool (openOceanType 1 dropped by hand, 2 by timeout). */
    static void dropToPool(Db db, JsonObject c, JsonObject by, int how) {
        c.addProperty("originSigner", Json.l(c, "clueSigner"));
        c.addProperty("clueSigner", 0);
        c.addProperty("status", 4);
        c.addProperty("putPoolTime", System.currentTimeMillis());
        c.addProperty("publicCount", Json.i(c, "publicCount") + 1);
        c.addProperty("openOceanType", how);
        c.addProperty("lockStatus", 0);
        Domain.log(db, c, by, "丢公海记录", how == 1 ? "将客户放入了公海" : "超期未跟进，客户掉入公海");
    }

    private static Object editCustomer(Db db, JsonObject me, JsonObject b) {
        JsonObject c = Domain.customer(db, Json.l(b, "id"));
        long my = Json.l(me, "id");
        if (Json.l(c, "clueSigner") != my && Json.l(c, "clueProvider") != my && Json.l(c, "clueService") != my
                && Domain.acceptedCollaboration(db, Json.l(c, "id"), my) == null) throw new StubServer.ApiError(400, "无权编辑该客户");
        if (Json.has(b, "telephone") && !Json.s(b, "telephone").isEmpty() && !Json.s(b, "telephone").matches("1\\d{10}")) throw new StubServer.ApiError(400, "请输入正确的手机号");
        if (Json.has(b, "intentionLevel") && (Json.i(b, "intentionLevel") < 0 || Json.i(b, "intentionLevel") > 3)) throw new StubServer.ApiError(400, "意向度不正确");
        if (Json.has(b, "businessOwner") && Json.text(b, "businessOwner") == null) throw new StubServer.ApiError(400, "请填写经营人姓名");
        List<String> changed = new ArrayList<>();
        for (String k : new String[]{"businessOwner", "telephone", "email", "wechat", "position", "detailAddress", "intentionLevel", "source", "remark", "secondSource"}) {
            if (Json.has(b, k) && !b.get(k).equals(c.get(k))) {
                c.add(k, b.get(k).deepCopy());
                changed.add(k);
            }
        }
        if (Json.has(b, "industryId") && Json.l(b, "industryId") != Json.l(c, "industryId")) {
            JsonObject ind = db.first("industries", x -> Json.l(x, "code") == Json.l(b, "industryId"));
            if (ind == null) throw new StubServer.ApiError(400, "行业不存在");
            c.addProperty("industryId", Json.l(b, "industryId"));
            c.addProperty("industry", Json.s(ind, "name"));
            changed.add("industryId");
        }
        if (Json.has(b, "contactPersonList")) {
            List<Long> kept = new ArrayList<>();
            for (JsonElement e : Json.arr(b, "contactPersonList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject k = Json.lOrNull(in, "id") == null ? null
                        : db.first("contacts", x -> Json.l(x, "id") == Json.l(in, "id") && Json.l(x, "customerId") == Json.l(c, "id"));
                if (k == null) k = db.insert("contacts", newContact(c, in));
                else Json.merge(k, newContact(c, in), "customerName", "customerPosition", "customerMobile", "customerWechat", "customerEmail");
                kept.add(Json.l(k, "id"));
            }
            db.delete("contacts", x -> Json.l(x, "customerId") == Json.l(c, "id") && !kept.contains(Json.l(x, "id")));
            changed.add("contactPersonList");
        }
        if (changed.equals(List.of("intentionLevel"))) {
            Domain.log(db, c, me, "线索编辑记录", "修改意向度为" + new String[]{"无意向", "低意向", "一般意向", "高意向"}[Json.i(c, "intentionLevel")]);
        } else if (!changed.isEmpty()) {
            Domain.log(db, c, me, "线索编辑记录", "编辑了客户信息");
        }
        return "保存成功";
    }

    private static JsonObject newContact(JsonObject c, JsonObject in) {
        String name = Json.text(in, "customerName"), mobile = Json.text(in, "customerMobile");
        if (name == null) throw new StubServer.ApiError(400, "请填写联系人姓名");
        if (mobile != null && !mobile.matches("1\\d{10}")) throw new StubServer.ApiError(400, "请输入正确的手机号");
        return obj("customerId", Json.l(c, "id"), "customerName", name, "customerPosition", Json.text(in, "customerPosition"),
                "customerMobile", mobile, "customerWechat", Json.text(in, "customerWechat"), "customerEmail", Json.text(in, "customerEmail"),
                "createTime", System.currentTimeMillis());
    }

    static JsonObject contactView(JsonObject k) {
        JsonObject v = Json.copy(k);
        v.addProperty("id", String.valueOf(Json.l(k, "id")));
        return v;
    }

    static List<JsonObject> rolePersons(Db db, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        String[] keys = {"clueProvider", "clueSigner", "clueService"};
        String[] rates = {"providerRate", "signerRate", "serviceRate"};
        JsonObject cfg = db.object("config").getAsJsonObject("commissionRates");
        for (int n = 0; n < 3; n++) {
            long id = Json.l(c, keys[n]);
            if (id == 0) continue;
            int rate = n == 1 ? availableRate(db, c, -1) : Json.i(cfg, rates[n]);
            out.add(obj("roleType", ROLE_NAMES[n], "userName", Domain.nickname(db, id), "ratio", rate + "%"));
        }
        for (JsonObject k : collaborations(db, c)) {
            if (Json.i(k, "status") == 1) out.add(obj("roleType", "协作者", "userName", Domain.nickname(db, Json.l(k, "crmUserId")), "ratio", Json.i(k, "rate") + "%"));
        }
        return out;
    }

    // ---- collaborations -----------------------------------------------------------------------------

    private static List<JsonObject> collaborations(Db db, JsonObject c) {
        return db.where("collaborations", k -> Json.l(k, "customerId") == Json.l(c, "id"));
    }

    private static int signerRate(Db db, JsonObject c) {
        return Json.has(c, "collaborateRate") ? Json.i(c, "collaborateRate") : Json.i(db.object("config").getAsJsonObject("commissionRates"), "signerRate");
    }

    /** The signer's share left after the non-refused collaborations (one of them, by id, left out). */
    private static int availableRate(Db db, JsonObject c, long except) {
        int left = signerRate(db, c);
        for (JsonObject k : collaborations(db, c)) if (Json.i(k, "status") != 2 && Json.l(k, "id") != except) left -= Json.i(k, "rate");
        return left;
    }

    private static Object createCollaborations(Db db, JsonObject me, JsonObject b) {
        JsonObject c = Domain.customer(db, Json.l(b, "customerId"));
        requireSigner(c, me);
        if (Domain.inPublicPool(c)) throw new StubServer.ApiError(400, "公海客户不能添加协作人");
        JsonArray list = Json.arr(b, "collaborateList");
        if (list.isEmpty()) throw new StubServer.ApiError(400, "请选择协作人");
        long open = collaborations(db, c).stream().filter(k -> Json.i(k, "status") != 2).count();
        if (open + list.size() > 5) throw new StubServer.ApiError(400, "最多只能添加5位协作人");
        int sum = 0;
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            JsonObject u = assignee(db, Json.l(in, "crmUserId"), Domain.SIGNER, "协作人（签约者）");
            if (Json.l(u, "id") == Json.l(me, "id")) throw new StubServer.ApiError(400, "不能添加自己为协作人");
            if (db.first("collaborations", k -> Json.l(k, "customerId") == Json.l(c, "id") && Json.l(k, "crmUserId") == Json.l(u, "id")
                    && Json.i(k, "status") != 2) != null) throw new StubServer.ApiError(400, Json.s(u, "nickname") + "已是协作人");
            if (Json.i(in, "rate") <= 0) throw new StubServer.ApiError(400, "佣金比例必须大于0");
            sum += Json.i(in, "rate");
            users.add(u);
        }
        if (sum > availableRate(db, c, -1)) throw new StubServer.ApiError(400, "佣金总和不能超过剩余佣金");
        for (int n = 0; n < users.size(); n++) {
            JsonObject u = users.get(n);
            db.insert("collaborations", obj("customerId", Json.l(c, "id"), "crmUserId", Json.l(u, "id"), "inviterId", Json.l(me, "id"),
                    "rate", Json.i(list.get(n).getAsJsonObject(), "rate"), "status", 0, "createTime", System.currentTimeMillis()));
            Domain.message(db, Json.l(u, "id"), Json.l(c, "id"), 1, "协作邀请",
                    Json.s(me, "nickname") + "邀请您协作跟进“" + Json.s(c, "name") + "”");
            Domain.log(db, c, me, "协作记录", "邀请" + Json.s(u, "nickname") + "协作，佣金比例" + Json.i(list.get(n).getAsJsonObject(), "rate") + "%");
        }
        return "添加成功";
    }

    private static JsonObject invitationView(Db db, JsonObject k) {
        JsonObject c = Domain.customer(db, Json.l(k, "customerId"));
        JsonObject v = obj("id", Json.l(c, "id"), "name", orEmpty(Json.s(c, "name")), "telephone", orEmpty(Json.s(c, "telephone")),
                "contactLastTime", Json.dateTime(Json.lOrNull(c, "contactLastTime")), "intentionLevel", Json.i(c, "intentionLevel"),
                "status", Json.i(c, "status"), "createTime", orEmpty(Json.dateTime(Json.l(c, "createTime"))),
                "signTime", Json.dateTime(Json.lOrNull(c, "signTime")), "putPoolTime", Json.dateTime(Json.lOrNull(c, "putPoolTime")),
                "openOceanType", Json.i(c, "openOceanType"), "clueProvider", Json.l(c, "clueProvider"), "clueSigner", Json.l(c, "clueSigner"),
                "clueService", Json.l(c, "clueService"), "tags", Json.array(List.of()), "waitAcceptStatus", Json.i(k, "status"),
                "inviterNickName", Domain.nickname(db, Json.l(k, "inviterId")), "collaborateRate", Json.i(k, "rate"));
        names(db, c, v);
        for (String n : new String[]{"clueProviderName", "clueSignerName", "clueServiceName"}) v.addProperty(n, orEmpty(Json.s(v, n)));
        return v;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---- follow-ups, work orders, shop auths, contracts, org ----------------------------------------

    private static Object writeFollowUp(Db db, JsonObject me, JsonObject b) {
        JsonObject c = Domain.customer(db, Json.l(b, "customerId"));
        long my = Json.l(me, "id");
        if (Json.l(c, "clueSigner") != my && Domain.acceptedCollaboration(db, Json.l(c, "id"), my) == null) {
            throw new StubServer.ApiError(400, "只有签约者或协作人可以写跟进");
        }
        String content = Json.text(b, "content");
        int type = Json.i(b, "type");
        if (content == null) throw new StubServer.ApiError(400, "请填写跟进内容");
        if (content.length() > 30) throw new StubServer.ApiError(400, "跟进内容不能超过30个字符");
        if (type < 1 || type > 3) throw new StubServer.ApiError(400, "请选择跟进方式");
        Long next = Json.parseTime(Json.s(b, "nextTime"), false);
        if (Json.text(b, "nextTime") != null && (next == null || next < System.currentTimeMillis())) throw new StubServer.ApiError(400, "下次拜访时间不能早于当前时间");
        List<Long> pics = Domain.fileIds(db, Json.arr(b, "picUrls"));
        if (pics.size() > 3) throw new StubServer.ApiError(400, "最多上传3张图片");
        JsonObject loc = Json.has(b, "followUpLocation") ? b.getAsJsonObject("followUpLocation") : null;
        if (type == 2) {
            int limit = Domain.config(db, "visitRangeMeters", 500);
            if (loc == null || Json.text(loc, "latitude") == null || Json.text(loc, "longitude") == null) throw new StubServer.ApiError(400, "上门拜访需要定位签到");
            if (Json.text(c, "lat") != null && Json.text(c, "lon") != null) {
                double m = meters(Double.parseDouble(Json.s(loc, "latitude")), Double.parseDouble(Json.s(loc, "longitude")),
                        Double.parseDouble(Json.s(c, "lat")), Double.parseDouble(Json.s(c, "lon")));
                if (m > limit) throw new StubServer.ApiError(400, "当前位置距离客户" + Math.round(m) + "米，超出" + limit + "米签到范围");
            }
        }
        long now = System.currentTimeMillis();
        JsonObject f = db.insert("followUps", obj("customerId", Json.l(c, "id"), "crmUserId", my, "type", type, "content", content,
                "nextTime", next == null ? null : Json.dateTime(next), "picIds", pics, "location", loc, "createTime", now));
        c.addProperty("contactLastTime", now);
        Domain.log(db, c, me, "跟进记录", "通过" + FOLLOW_TYPES[type] + "跟进了客户：" + content);
        return String.valueOf(Json.l(f, "id"));
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static JsonObject followUpView(Db db, JsonObject f) {
        JsonObject loc = Json.has(f, "location") ? f.getAsJsonObject("location") : null;
        int type = Json.i(f, "type");
        return obj("id", Json.l(f, "id"), "customerId", Json.l(f, "customerId"), "crmUserId", Json.l(f, "crmUserId"),
                "crmNickName", Domain.nickname(db, Json.l(f, "crmUserId")), "type", type,
                "typeDisplayName", type < FOLLOW_TYPES.length ? FOLLOW_TYPES[type] : "", "content", Json.s(f, "content"),
                "reason", Json.iOrNull(f, "reason"), "nextTime", Json.s(f, "nextTime"), "createTime", Json.l(f, "createTime"),
                "followUpLocationVO", loc, "mobileVideo", Json.has(f, "videoUrl") ? obj("videoUrl", Json.s(f, "videoUrl")) : null,
                "picUrls", Domain.files(db, Json.longs(f, "picIds")));
    }

    private static JsonObject workOrderView(Db db, JsonObject w, boolean full) {
        JsonObject v = Json.copy(w);
        v.remove("fileIds");
        v.addProperty("createTime", Json.dateTime(Json.l(w, "createTime")));
        if (full) {
            JsonObject c = Json.lOrNull(w, "customerId") == null ? null : db.find("customers", Json.l(w, "customerId"));
            v.addProperty("shopName", c == null ? null : Json.s(c, Json.text(c, "shopName") != null ? "shopName" : "name"));
            v.add("fileInfoList", Json.array(Domain.files(db, Json.longs(w, "fileIds"))));
            if (!Json.has(v, "customerId")) v.addProperty("customerId", 0);
        }
        return v;
    }

    static JsonObject shopAuthView(Db db, JsonObject a) {
        JsonObject v = Json.copy(a);
        v.remove("userId");
        v.addProperty("expirationTime", Json.dateTime(Json.l(a, "expirationTime")));
        return v;
    }

    private static void signRecord(JsonObject contract, JsonObject c, String title, String operator, String rejectReason) {
        contract.getAsJsonArray("records").add(obj("originCustomerId", Json.l(c, "id"), "title", title, "subject", Json.s(c, "name"),
                "operatorType", 1, "operatorName", operator, "extraInfo", null, "isDelete", 0, "recordTime", System.currentTimeMillis(),
                "isShow", 1, "rejectReason", rejectReason, "applicationId", null));
    }

    private static JsonObject pageOf(List<JsonObject> records, int total, int current, int size) {
        int s = size <= 0 ? 20 : size;
        return obj("records", records, "total", total, "size", s, "current", Math.max(current, 1), "pages", (total + s - 1) / s);
    }

    private static List<JsonObject> departments(Db db, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : db.where("departments", p)) {
            long id = Json.l(d, "id");
            Set<Long> tree = Domain.deptTree(db, id);
            out.add(obj("id", String.valueOf(id), "name", Json.s(d, "name"), "parentId", Json.l(d, "parentId") == 0 ? null : String.valueOf(Json.l(d, "parentId")),
                    "level", level(db, d), "hasSubDepartments", tree.size() > 1,
                    "employeeCount", db.where("users", u -> tree.contains(Json.l(u, "deptId"))).size(), "isSelected", false));
        }
        return out;
    }

    private static int level(Db db, JsonObject d) {
        int level = 1;
        for (JsonObject p = db.find("departments", Json.l(d, "parentId")); p != null; p = db.find("departments", Json.l(p, "parentId"))) level++;
        return level;
    }

    private static List<JsonObject> employees(Db db, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.where("users", p)) {
            JsonObject d = db.find("departments", Json.l(u, "deptId"));
            List<String> roles = new ArrayList<>();
            for (String role : Json.strings(u, "crmRoles")) roles.add(role.equals(Domain.PROVIDER) ? ROLE_NAMES[0] : role.equals(Domain.SIGNER) ? ROLE_NAMES[1] : ROLE_NAMES[2]);
            out.add(obj("id", String.valueOf(Json.l(u, "id")), "name", Json.s(u, "nickname"), "jobNumber", Json.s(u, "username"),
                    "position", String.join("/", roles), "departmentId", String.valueOf(Json.l(u, "deptId")), "departmentName", Json.s(d, "name"),
                    "avatar", Json.s(u, "avatar"), "phone", Json.s(u, "mobile"), "email", Json.s(u, "email"), "isSelected", false));
        }
        return out;
    }

    /** The industry tree as ApiIndustryInfo nodes. */
    private static List<JsonObject> tree(Db db, String parent, int level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : db.where("industries", x -> parent == null ? !Json.has(x, "parentCode") : parent.equals(Json.s(x, "parentCode")))) {
            out.add(obj("code", Json.s(i, "code"), "name", Json.s(i, "name"), "parentCode", Json.s(i, "parentCode"), "level", level,
                    "childList", tree(db, Json.s(i, "code"), level + 1)));
        }
        return out;
    }
}
