// Stand-in for the CRM back end: the in-memory JSON store of the stub server, loaded from seed.json.
package com.rallalor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables of JSON objects keyed by name, each row with a numeric "id". The seed's top-level arrays become
 * tables and its top-level objects (config, version, agreements, aes) stay as they are. Seed strings of
 * the form "now", "now-3d", "now+2h", "now-30m" become epoch milliseconds, so seeded dates stay recent.
 */
public final class Db {
    private static final Pattern RELATIVE = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");

    private final Map<String, List<JsonObject>> tables = new TreeMap<>();
    private final Map<String, JsonObject> objects = new TreeMap<>();
    private final Map<String, Long> lastIds = new TreeMap<>();

    static Db load(Path seed) throws IOException {
        Db db = new Db();
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            JsonElement v = resolveTimes(e.getValue(), now);
            if (v.isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : v.getAsJsonArray()) rows.add(r.getAsJsonObject());
                db.tables.put(e.getKey(), rows);
            } else if (v.isJsonObject()) {
                db.objects.put(e.getKey(), v.getAsJsonObject());
            }
        }
        return db;
    }

    private static JsonElement resolveTimes(JsonElement v, long now) {
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) out.add(resolveTimes(x, now));
            return out;
        }
        if (v.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) out.add(e.getKey(), resolveTimes(e.getValue(), now));
            return out;
        }
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(v.getAsString());
            if (m.matches()) {
                long t = now;
                if (m.group(1) != null) {
                    long n = Long.parseLong(m.group(2));
                    long unit = switch (m.group(3)) { case "d" -> 86_400_000L; case "h" -> 3_600_000L; default -> 60_000L; };
                    t += ("-".equals(m.group(1)) ? -1 : 1) * n * unit;
                }
                return new JsonPrimitive(t);
            }
        }
        return v;
    }

    /** The rows of a table (created empty on first use); callers may filter, sort and change them. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A top-level seed object such as "config", "version", "agreements" or "aes". */
    public synchronized JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    public synchronized JsonObject find(String table, long id) {
        for (JsonObject r : table(table)) if (Json.l(r, "id") == id) return r;
        return null;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject r : table(table)) if (p.test(r)) return r;
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    /** Adds a row, giving it the next id of its table, and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        long max = lastIds.getOrDefault(table, 0L);
        for (JsonObject r : rows) max = Math.max(max, Json.l(r, "id"));
        lastIds.put(table, max + 1);
        row.addProperty("id", max + 1);
        rows.add(row);
        return row;
    }

    public synchronized boolean delete(String table, Predicate<JsonObject> p) {
        return table(table).removeIf(p);
    }
}
