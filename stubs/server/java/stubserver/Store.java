// Stand-in for the app's backend server: the data store. One JSON object of tables (arrays of rows,
// each row with an "id"), loaded from db.json in the data folder or, the first time, from the seed.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Store {

    public final JSONObject db;
    /**
     * What has been paid for: "company:<id>" (the kindergarten's subscription), "series:<id>" or
     * "series:<id>:<userId>" (a course series' unlock). Kept in memory only and filled by nothing
     * here: no seed value, setting or path turns anything paid; tests may add to it.
     */
    public final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final File file;
    private String saved = "";
    private final SecureRandom random = new SecureRandom();

    Store(File dataDir, File seed) throws IOException {
        dataDir.mkdirs();
        file = new File(dataDir, "db.json");
        if (file.isFile()) {
            db = JSON.parseObject(Files.readString(file.toPath()));
        } else {
            db = (JSONObject) dates(JSON.parseObject(Files.readString(seed.toPath())));
        }
        saveIfChanged();
    }

    private static final Pattern REL = Pattern.compile("^@([dm])([+-]\\d+)?(.*)$");

    /** Seed values "@d", "@d-2 08:10:00", "@m-1" become dates relative to the day of loading. */
    private static Object dates(Object o) {
        if (o instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) e.setValue(dates(e.getValue()));
        } else if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (o instanceof String) {
            Matcher m = REL.matcher((String) o);
            if (m.matches()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                LocalDate d = m.group(1).equals("d") ? LocalDate.now().plusDays(n) : LocalDate.now().plusMonths(n);
                return (m.group(1).equals("d") ? d.toString() : d.toString().substring(0, 7)) + m.group(3);
            }
        }
        return o;
    }

    void saveIfChanged() {
        String text = JSON.toJSONString(db, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.PrettyFormat);
        if (text.equals(saved)) return;
        try {
            Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        saved = text;
    }

    public JSONArray table(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    @SuppressWarnings("unchecked")
    public List<JSONObject> rows(String name) {
        return (List<JSONObject>) (List<?>) table(name);
    }

    public List<JSONObject> rows(String name, Predicate<JSONObject> test) {
        return rows(name).stream().filter(test).collect(Collectors.toList());
    }

    public JSONObject get(String name, Object id) {
        if (id == null) return null;
        for (JSONObject r : rows(name)) if (Api.eq(r.get("id"), id)) return r;
        return null;
    }

    public JSONObject first(String name, Predicate<JSONObject> test) {
        for (JSONObject r : rows(name)) if (test.test(r)) return r;
        return null;
    }

    /** Adds the row under a new id and returns it. */
    public JSONObject insert(String name, JSONObject row) {
        JSONObject seq = db.getJSONObject("seq");
        if (seq == null) db.put("seq", seq = new JSONObject());
        long id = seq.getLongValue(name);
        for (JSONObject r : rows(name)) id = Math.max(id, r.getLongValue("id"));
        seq.put(name, ++id);
        row.put("id", id);
        table(name).add(row);
        return row;
    }

    public boolean remove(String name, Predicate<JSONObject> test) {
        return rows(name).removeIf(test);
    }

    /** A settings map kept in the db ("settings", "codes", "tokens"). */
    public JSONObject map(String name) {
        JSONObject m = db.getJSONObject(name);
        if (m == null) db.put(name, m = new JSONObject());
        return m;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String newToken() {
        return Long.toHexString(random.nextLong() | 1L << 62) + Long.toHexString(random.nextLong() | 1L << 62);
    }

    /** The teacher the Authorization header names ("Bearer x", "bearer x" or "x"), or null. */
    JSONObject userOf(String auth) {
        if (auth == null) return null;
        String t = auth.trim().replaceFirst("(?i)^bearer\\s+", "");
        Object id = map("tokens").get(t);
        return id == null ? null : get("teachers", id);
    }
}
