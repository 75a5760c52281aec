// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The in-memory store: one list of JSON records per collection, each record with an integer id,
 * create_time, update_time, is_del and store_id. Records are read through view(), which adds the
 * fields computed from other records (decorators, registered by the area files) and the objects
 * that *_id fields point to (JOINS).
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Safe to read while the server's thread writes (tests read the store as the app's requests come in). */
    final Map<String, List<JsonObject>> colls = new ConcurrentHashMap<>();
    final Map<String, Long> seq = new HashMap<>();
    /** token -> staff id */
    final Map<String, Long> tokens = new HashMap<>();
    /** "/uploads/..." -> bytes */
    final Map<String, byte[]> uploads = new HashMap<>();

    /** Per collection: adds the fields computed from the store to a copy of a record. */
    static final Map<String, Decorator> DECORATORS = new HashMap<>();
    interface Decorator { void decorate(Store s, JsonObject view); }

    /** idField, object it gives, collection it points into. */
    static final String[][] JOINS = {
        {"business_id", "business", "business"}, {"type_id", "type", "projectType"},
        {"brand_id", "brand", "goodsBrand"}, {"category1_id", "category1", "goodsCategory"},
        {"category2_id", "category2", "goodsCategory"}, {"category_id", "category", "goodsCategory"},
        {"supplier_id", "supplier", "supplier"}, {"customer_id", "customer", "customer"},
        {"car_id", "car", "car"}, {"types_id", "types", "carType"},
        {"insure_company_id", "insureccompany", "insureCompany"},
        {"insure_company_id", "insure_company", "insureCompany"}, {"company_id", "company", "insureCompany"},
        {"level_id", "level", "customerLevel"}, {"source_id", "source", "customerSource"},
        {"role_id", "role", "role"}, {"commission_plan_id2", "plan2", "commissionPlan"},
        {"commission_plan_id3", "plan3", "commissionPlan"}, {"commission_plan_id4", "plan4", "commissionPlan"},
        {"plan_id", "plan", "staffBonusPlan"}, {"seller_id", "seller", "staff"},
        {"cartype_id", "cartype", "carType"}, {"car_typeid", "cartype", "carType"},
        {"project_id", "project", "project"}, {"goods_id", "goods", "goods"},
        {"sub_customer_id", "sub_customer", "customer"}, {"sub_manager_id", "sub_manager", "operationManager"},
    };
    /** Flat text fields filled, when absent, from a joined object: object, field, its source field. */
    static final String[][] FLAT = {
        {"customer", "customer_name", "name"}, {"customer", "customer_mobile", "mobile"},
        {"car", "plate_no", "plate_no"}, {"car", "models", "models"}, {"company", "company_name", "name"},
        {"business", "business_name", "name"}, {"seller", "seller_name", "name"},
    };
    /** Staff ids whose name is given as a flat field. */
    static final String[][] STAFF_NAMES = {
        {"adviser_id", "adviser"}, {"receiver_id", "receiver"}, {"staff_id", "staff_name"},
        {"cashier_id", "cashier_name"}, {"picking_id", "picking_name"}, {"quality_id", "quality_name"},
        {"admin_id", "admin_name"}, {"operator_id", "operator_name"},
    };
    /** Fields kept as numbers when the app sends them as text ("" is 0). */
    static final Set<String> NUMERIC = Set.of("status", "type", "number", "price", "amount", "give_amount",
        "money", "cost", "sum", "sum_total", "sum_discount", "sum_actual", "total_price", "time_price",
        "work_hours", "combo_price", "refer_price", "last_price", "discount", "discount_rate", "discounts",
        "freight", "tax_rate", "credit", "credit_surplus", "growth", "jifen", "stock", "stock_min",
        "stock_max", "cost_price", "purchase_price", "sale_price", "rate", "gross_rate", "num_pur",
        "num_stored", "num_in", "num_refund", "num_refunded", "pick_num", "quota", "dik_jifen",
        "give_jifen", "sum_credit", "sort", "level", "is_sale", "oil", "speed_type", "cylinder_num",
        "drive_form", "job_type", "order_status", "quality", "quality_status", "open", "staff_type",
        "create_time_type", "create_num_type", "apply_amount", "deduct_amount", "refund_amount",
        "surplus_amount", "value", "guide_price", "circulation", "condition", "term_day", "every_limit",
        "every_limit_day", "share_num", "permit_num", "use_num", "is_insurance", "is_business",
        "price_min", "price_max", "cate", "gift_num", "ling_num", "surplus_number", "is_refund",
        "settle_status", "flag", "is_menu", "pid", "receipt_amount");

    // ---- records ----

    public List<JsonObject> all(String coll) { return colls.computeIfAbsent(coll, k -> new CopyOnWriteArrayList<>()); }

    public JsonObject get(String coll, Object id) {
        long want = id instanceof Number ? ((Number) id).longValue() : toLong(String.valueOf(id));
        if (want == 0) return null;
        for (JsonObject o : all(coll)) if (lng(o, "id") == want) return o;
        return null;
    }

    JsonObject need(String coll, Object id, String what) {
        JsonObject o = get(coll, id);
        if (o == null) throw ShopServer.fail(what + "不存在");
        return o;
    }

    long nextId(String key) { return seq.merge(key, 1L, Long::sum); }

    public JsonObject insert(String coll, JsonObject rec) {
        norm(rec);
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(coll));
        String now = now();
        o.addProperty("create_time", now);
        o.addProperty("update_time", now);
        o.addProperty("is_del", 0);
        o.addProperty("store_id", 1);
        rec.entrySet().forEach(e -> { if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue()); });
        if (blank(o.get("create_time"))) o.addProperty("create_time", now);
        all(coll).add(o);
        return o;
    }

    /** Merges the fields given into the record (id and create_time stay). */
    JsonObject update(JsonObject o, JsonObject fields) {
        norm(fields);
        fields.entrySet().forEach(e -> {
            if (!e.getKey().equals("id") && !e.getKey().equals("create_time")) o.add(e.getKey(), e.getValue());
        });
        o.addProperty("update_time", now());
        return o;
    }

    boolean remove(String coll, Object id) {
        JsonObject o = get(coll, id);
        return o != null && all(coll).remove(o);
    }

    String orderNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            + String.format("%03d", nextId("orderNo") % 1000);
    }

    /** Ids and the NUMERIC fields become numbers, integral numbers integers; "" lists become []. */
    static void norm(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonObject()) norm(v.getAsJsonObject());
            else if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) norm(x.getAsJsonObject()); });
            else if (v.isJsonPrimitive()) {
                JsonPrimitive pv = v.getAsJsonPrimitive();
                boolean numeric = k.equals("id") || k.matches(".*_id\\d?") || k.equals("car_typeid") || NUMERIC.contains(k);
                if (pv.isNumber()) o.add(k, number(pv.getAsDouble()));
                else if (numeric && pv.isString() && pv.getAsString().trim().matches("-?\\d+(\\.\\d+)?|")) {
                    String t = pv.getAsString().trim();
                    o.add(k, number(t.isEmpty() ? 0 : Double.parseDouble(t)));
                }
            }
        }
    }

    static JsonPrimitive number(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(Math.round(d * 1e6) / 1e6);
    }

    // ---- views ----

    /** A copy of the record with its computed fields and joined objects. */
    JsonObject view(String coll, JsonObject rec) {
        JsonObject v = rec.deepCopy();
        Decorator d = DECORATORS.get(coll);
        if (d != null) d.decorate(this, v);
        join(v);
        return v;
    }

    List<JsonObject> views(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) if (lng(o, "is_del") != 1) out.add(view(coll, o));
        return out;
    }

    /**
     * The record's own plain fields, its decorations and {id, name} of what its ids point to: the
     * object that another record's id field gives.
     */
    JsonObject projection(String coll, JsonObject rec) {
        JsonObject v = new JsonObject();
        rec.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) v.add(e.getKey(), e.getValue()); });
        Decorator d = DECORATORS.get(coll);
        if (d != null) d.decorate(this, v);
        for (String[] j : JOINS) {
            if (!v.has(j[0]) || v.has(j[1])) continue;
            JsonObject target = get(j[2], str(v, j[0]));
            v.add(j[1], obj("id", lng(v, j[0]), "name", target == null ? "" : str(target, "name")));
        }
        return v;
    }

    void join(JsonObject v) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(v.entrySet())) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) join(x.getAsJsonObject());
            }
        }
        for (String[] j : JOINS) {
            if (!v.has(j[0]) || (v.has(j[1]) && !v.get(j[1]).isJsonObject())) continue;
            JsonObject target = get(j[2], str(v, j[0]));
            JsonObject p;
            if (target != null) p = projection(j[2], target);
            else {
                p = new JsonObject();
                p.addProperty("id", lng(v, j[0]));
                p.addProperty("name", "");
            }
            v.add(j[1], p);
        }
        for (String[] f : FLAT) {
            if (v.has(f[0]) && v.get(f[0]).isJsonObject() && blank(v.get(f[1]))) v.add(f[1], v.getAsJsonObject(f[0]).get(f[2]));
        }
        for (String[] n : STAFF_NAMES) {
            if (!v.has(n[0]) || !blank(v.get(n[1]))) continue;
            JsonObject staff = get("staff", str(v, n[0]));
            v.addProperty(n[1], staff == null ? "" : str(staff, "name"));
        }
    }

    // ---- JSON helpers ----

    static boolean blank(JsonElement e) {
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().trim().isEmpty());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lng(JsonObject o, String k) { return Math.round(num(o, k)); }

    static long toLong(String s) {
        try {
            return Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A list field; "" or absent is an empty list, a "3,5," text its items. */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive()) {
            for (String s : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) if (!s.isBlank()) a.add(s.trim());
        }
        return a;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        putAll(o, kv);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Double || v instanceof Float) o.add(k, number(((Number) v).doubleValue()));
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
        else o.addProperty(k, String.valueOf(v));
    }

    static void putAll(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
    }

    /** The text of a state, "" for a state the table lacks. */
    static String text(String[] texts, long i) {
        return i >= 0 && i < texts.length ? texts[(int) i] : "";
    }

    static double r2(double d) { return Math.round(d * 100) / 100.0; }

    static String money(double d) { return String.format("%.2f", d); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String today() { return LocalDate.now().toString(); }

    /** Days from today to the date the text starts with (negative when past); null if none. */
    static Long daysUntil(String date) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.trim().substring(0, 10)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean past(String date) {
        Long days = daysUntil(date);
        return days != null && days < 0;
    }

    static List<JsonObject> where(List<JsonObject> rows, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (keep.test(o)) out.add(o);
        return out;
    }

    static void each(JsonArray a, Consumer<JsonObject> f) {
        for (JsonElement e : a) if (e.isJsonObject()) f.accept(e.getAsJsonObject());
    }

    static Map<String, Object> map() { return new LinkedHashMap<>(); }
}
