package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One record of the school server's state (part of the replacement of the school backend): a JSON
 * object whose keys are the app's field names. Gson writes it as it stands; null values are left out.
 */
public class Rec extends LinkedHashMap<String, Object> {

    public Rec(Object... keysAndValues) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) put((String) keysAndValues[i], keysAndValues[i + 1]);
    }

    public String s(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    public long n(String key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0 : Long.parseLong(v.toString());
    }

    /** The list under key (records, or plain values); an absent one is created empty. */
    @SuppressWarnings("unchecked")
    public <T> List<T> list(String key) {
        Object v = get(key);
        if (v == null) put(key, v = new ArrayList<T>());
        return (List<T>) v;
    }

    public Rec with(Object... keysAndValues) {
        Rec copy = new Rec();
        copy.putAll(this);
        copy.putAll(new Rec(keysAndValues));
        return copy;
    }

    /** JSON tree to records, lists, Long (whole numbers), Double, String and Boolean. */
    static Object of(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Rec r = new Rec();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) r.put(en.getKey(), of(en.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(of(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String num = p.getAsString();
        return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) p.getAsDouble();
    }
}
