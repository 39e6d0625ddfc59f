// Stand-in for the CRM back end: small JSON helpers shared by the stub server's handlers.
package com.rallalor.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** Null-tolerant reads of JSON values, object building and paging. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A non-empty trimmed string, or null. */
    static String text(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    static long l(JsonObject o, String k) {
        Long v = lOrNull(o, k);
        return v == null ? 0L : v;
    }

    static Long lOrNull(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) return null;
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            try { return (long) Double.parseDouble(e.getAsString().trim()); } catch (NumberFormatException ex2) { return null; }
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static Integer iOrNull(JsonObject o, String k) {
        Long v = lOrNull(o, k);
        return v == null ? null : v.intValue();
    }

    static double d(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        try { return o.get(k).getAsDouble(); } catch (RuntimeException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonElement e = o.get(k);
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String v = e.getAsString();
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<Long> longs(JsonObject o, String k) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (e.isJsonPrimitive()) {
                try { out.add(e.getAsLong()); } catch (NumberFormatException ignored) { }
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x == null ? JsonNull.INSTANCE : GSON.toJsonTree(x));
        return a;
    }

    /** Builds an object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement je ? je : GSON.toJsonTree(v));
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Copies the named fields that the request carries (nulls left out) onto the target. */
    static void merge(JsonObject target, JsonObject from, String... keys) {
        for (String k : keys) if (has(from, k)) target.add(k, from.get(k).deepCopy());
    }

    /** One page (1-based) of the rows. */
    static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * size);
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static Comparator<JsonObject> byLong(String k) {
        return Comparator.comparingLong(o -> l(o, k));
    }

    static String dateTime(Long millis) {
        return millis == null || millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or epoch milliseconds; null when absent or unreadable. */
    static Long parseTime(String v, boolean endOfDay) {
        if (v == null || v.trim().isEmpty()) return null;
        String t = v.trim();
        try {
            if (t.chars().allMatch(Character::isDigit)) return Long.parseLong(t);
            if (t.length() == 10) t = t + (endOfDay ? " 23:59:59" : " 00:00:00");
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return null;
        }
    }

    static boolean contains(String haystack, String needle) {
        return haystack != null && needle != null && haystack.toLowerCase().contains(needle.toLowerCase());
    }
}
