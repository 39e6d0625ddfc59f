// Stand-in for the CRM back end: shared rules of the stub server (people, departments, customers, logs).
package com.rallalor.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Domain {
    static final String PROVIDER = "PROVIDER", SIGNER = "SIGNER", SERVICE = "SERVICE";
    static final long DAY = 86_400_000L;

    private Domain() {}

    static boolean hasRole(JsonObject user, String role) {
        return Json.strings(user, "crmRoles").contains(role);
    }

    static JsonObject user(Db db, long id) {
        return db.find("users", id);
    }

    static String nickname(Db db, long id) {
        JsonObject u = id == 0 ? null : db.find("users", id);
        return u == null ? null : Json.s(u, "nickname");
    }

    /** The department and all departments below it. */
    static Set<Long> deptTree(Db db, long root) {
        Set<Long> out = new LinkedHashSet<>();
        out.add(root);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject d : db.table("departments")) {
                if (!out.contains(Json.l(d, "id")) && out.contains(Json.l(d, "parentId"))) grew = out.add(Json.l(d, "id"));
            }
        }
        return out;
    }

    /** Users in the departments the user manages (and their sub-departments), the user excluded. */
    static List<JsonObject> subordinates(Db db, JsonObject user) {
        Set<Long> depts = new HashSet<>();
        for (long d : Json.longs(user, "manageDeptIds")) depts.addAll(deptTree(db, d));
        long me = Json.l(user, "id");
        return db.where("users", u -> Json.l(u, "id") != me && depts.contains(Json.l(u, "deptId")));
    }

    static Set<Long> subordinateIds(Db db, JsonObject user) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject u : subordinates(db, user)) ids.add(Json.l(u, "id"));
        return ids;
    }

    /** The user ids whose data a request may ask for: the user and, for a leader, the subordinates. */
    static long actingUser(Db db, JsonObject me, Long asked) {
        if (asked == null || asked == 0 || asked == Json.l(me, "id")) return Json.l(me, "id");
        if (!subordinateIds(db, me).contains(asked)) throw new StubServer.ApiError(400, "无权查看该员工的数据");
        return asked;
    }

    static JsonObject customer(Db db, long id) {
        JsonObject c = db.find("customers", id);
        if (c == null) throw new StubServer.ApiError(404, "客户不存在");
        return c;
    }

    static boolean isMerchant(JsonObject c) {
        int s = Json.i(c, "status");
        return s == 3 || s == 5;
    }

    static boolean inPublicPool(JsonObject c) {
        return Json.i(c, "status") == 4;
    }

    static JsonObject acceptedCollaboration(Db db, long customerId, long userId) {
        return db.first("collaborations", k -> Json.l(k, "customerId") == customerId && Json.l(k, "crmUserId") == userId && Json.i(k, "status") == 1);
    }

    /** Whether the customer is one of the user's (or a subordinate's), as owner, collaborator or in the pool. */
    static boolean canSee(Db db, JsonObject user, JsonObject c) {
        if (inPublicPool(c)) return true;
        Set<Long> people = subordinateIds(db, user);
        people.add(Json.l(user, "id"));
        for (String k : new String[]{"clueProvider", "clueSigner", "clueService"}) if (people.contains(Json.l(c, k))) return true;
        return acceptedCollaboration(db, Json.l(c, "id"), Json.l(user, "id")) != null;
    }

    static JsonObject visibleCustomer(Db db, JsonObject user, long id) {
        JsonObject c = customer(db, id);
        if (!canSee(db, user, c)) throw new StubServer.ApiError(400, "无权查看该客户");
        return c;
    }

    static long daysSince(long millis) {
        return millis <= 0 ? Long.MAX_VALUE : (System.currentTimeMillis() - millis) / DAY;
    }

    static int config(Db db, String key, int def) {
        JsonObject c = db.object("config");
        return Json.has(c, key) ? Json.i(c, key) : def;
    }

    /** Adds an entry to the customer's dynamic log (the lead detail's 线索动态 tab). */
    static void log(Db db, JsonObject customer, JsonObject by, String subType, String action) {
        db.insert("customerLogs", Json.obj(
                "bizType", 1, "bizId", Json.l(customer, "id"), "type", "customer", "subType", subType,
                "userId", by == null ? 0 : Json.l(by, "id"), "userName", by == null ? "系统" : Json.s(by, "nickname"),
                "userType", by == null ? 0 : 1, "action", action,
                "extra", by == null ? "系统" : "操作人：" + Json.s(by, "nickname") + "(" + Json.s(by, "username") + ")",
                "createTime", System.currentTimeMillis()));
    }

    /** Sends an in-app message (messageType 1 business, 2 system) to a user. */
    static void message(Db db, long to, long customerId, int type, String title, String content) {
        db.insert("messages", Json.obj("customerId", customerId, "notifyUser", to, "messageType", type, "title", title,
                "content", content, "alreadyRead", false, "createTime", System.currentTimeMillis(), "fileIds", new ArrayList<Long>()));
    }

    /** The stored file rows for the ids, as UploadFileResponse objects. */
    static List<JsonObject> files(Db db, List<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : ids) {
            JsonObject f = db.find("files", id);
            if (f != null) out.add(fileView(f));
        }
        return out;
    }

    static JsonObject fileView(JsonObject f) {
        JsonObject v = Json.copy(f);
        v.addProperty("fileId", Json.l(f, "id"));
        v.remove("sample");
        v.remove("size");
        return v;
    }

    /** Turns UploadFileResponse objects sent back by the app into stored file ids (fileId, else id). */
    static List<Long> fileIds(Db db, com.google.gson.JsonArray files) {
        List<Long> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : files) {
            Long id = e.isJsonObject() ? Json.lOrNull(e.getAsJsonObject(), "fileId") : e.isJsonPrimitive() ? e.getAsLong() : null;
            if (id == null && e.isJsonObject()) id = Json.lOrNull(e.getAsJsonObject(), "id");
            if (id == null || db.find("files", id) == null) throw new StubServer.ApiError(400, "文件不存在，请重新上传");
            ids.add(id);
        }
        return ids;
    }
}
