// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.lng;
import static shopserver.Store.num;
import static shopserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

/**
 * The one mechanism that serves the resources that behave alike: lists (filters, paging, list
 * styles), saves (add, or edit by id), status changes, deletes and single records, and the table of
 * paths that it serves. The endpoints that compute are in Staff, WorkOrders, Stock and Clients.
 */
final class Resources {
    /** A customer's figures as the order beans read them: whole numbers. */
    static final String[] CUSTOMER_INTS = {"credit", "credit_surplus", "jifen", "coupon_num", "stored_balance", "consume",
        "unconsume", "unconsume_expire", "unconsume_unexpire", "guide_price", "price", "dik_jifen", "give_jifen"};
    static final char LIST = 'L', SAVE = 'S', SET = 'U', DEL = 'D', INFO = 'I', FIRST = 'F';

    /** One path: a collection and what is done to it. */
    static final class Res implements ShopServer.Handler {
        final String coll;
        final char op, style;
        final Map<String, String[]> search = new HashMap<>();
        final Map<String, String> alias = new HashMap<>(Map.of("time", "create_time"));
        final Set<String> zeroAll = new HashSet<>();
        final Set<String> skip = new HashSet<>(Set.of("page", "size", "token"));
        boolean screen;
        String[] ints = {}, texts = {};
        BiPredicate<Req, JsonObject> where;
        BiConsumer<Req, JsonObject> before;
        BiFunction<Req, List<JsonObject>, List<JsonObject>> figures;
        JsonObject defaults = new JsonObject();

        Res(String coll, char op, char style) {
            this.coll = coll;
            this.op = op;
            this.style = style;
        }

        /** The parameter is searched, as a case-insensitive part, in any of the fields (a.b paths). */
        Res search(String param, String... fields) { search.put(param, fields); return this; }
        Res alias(String param, String field) { alias.put(param, field); return this; }
        /** For these parameters 0 means "all". */
        Res zeroAll(String... params) { zeroAll.addAll(List.of(params)); return this; }
        /** Parameters that are not filters (the where predicate reads them). */
        Res skip(String... params) { skip.addAll(List.of(params)); return this; }
        /** status is the management screens' code: 3 enabled, 4 disabled, anything else all. */
        Res screen() { screen = true; return this; }
        /** Fields that some bean reads as Int: sent rounded. */
        Res ints(String... f) { ints = f; return this; }
        /** Fields that the beans read as text although they are stored as lists. */
        Res texts(String... f) { texts = f; return this; }
        Res where(BiPredicate<Req, JsonObject> w) { where = w; return this; }
        /** Runs before a save with the fields to be written (throw ShopServer.fail to refuse). */
        Res before(BiConsumer<Req, JsonObject> b) { before = b; return this; }
        Res defaults(Object... kv) { defaults = Store.obj(kv); return this; }
        /** Adds to the listed rows the figures computed from the store (and may reorder or drop rows). */
        Res figures(BiFunction<Req, List<JsonObject>, List<JsonObject>> f) { figures = f; return this; }

        @Override
        public JsonObject handle(Req r) {
            Store s = r.s;
            switch (op) {
                case LIST:
                    return conform(ShopServer.list(r, rows(r), style));
                case INFO: {
                    JsonObject o = s.need(coll, r.id(), "记录");
                    return conform(ShopServer.ok(s.view(coll, o)));
                }
                case FIRST: {
                    List<JsonObject> all = s.all(coll);
                    JsonObject o = all.isEmpty() ? defaults.deepCopy() : s.view(coll, all.get(0));
                    return conform(ShopServer.ok(o));
                }
                case DEL: {
                    JsonArray ids = r.has("ids") ? r.arr("ids") : Store.arr(r.p, "id");
                    if (ids.size() == 0) throw ShopServer.fail("记录不存在");
                    for (JsonElement id : ids) s.need(coll, id.getAsString(), "记录");
                    for (JsonElement id : ids) s.remove(coll, id.getAsString());
                    return ShopServer.done();
                }
                default: {
                    JsonObject fields = r.p.deepCopy();
                    for (String k : skip) fields.remove(k);
                    JsonObject o = s.get(coll, r.id());
                    if (o == null && op == SET) throw ShopServer.fail("记录不存在");
                    if (before != null) before.accept(r, fields);
                    if (o != null) s.update(o, fields);
                    else {
                        JsonObject rec = defaults.deepCopy();
                        fields.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
                        s.insert(coll, rec);
                    }
                    return ShopServer.done();
                }
            }
        }

        /** The collection's records through their views, filtered by the request and sorted. */
        List<JsonObject> rows(Req r) {
            List<JsonObject> rows = r.s.views(coll);
            for (String key : r.p.keySet()) {
                String v = str(r.p, key).trim();
                if (skip.contains(key) || v.isEmpty() || v.equals("-") || (zeroAll.contains(key) && v.equals("0"))) continue;
                if (screen && key.equals("status")) {
                    if (v.equals("3") || v.equals("4")) rows = Store.where(rows, o -> Store.lng(o, "status") == (v.equals("3") ? 1 : 0));
                    continue;
                }
                String[] fields = search.get(key);
                if (fields == null && (key.equals("keyword") || key.equals("keywords"))) fields = new String[] {"name"};
                if (fields != null) {
                    String[] f = fields;
                    rows = Store.where(rows, o -> contains(o, f, v));
                    continue;
                }
                String field = alias.getOrDefault(key, key);
                if (rows.stream().noneMatch(o -> o.has(field))) continue;
                rows = Store.where(rows, o -> v.contains(" - ") ? inRange(str(o, field), v) : matches(o.get(field), v));
            }
            if (where != null) rows = Store.where(rows, o -> where.test(r, o));
            Comparator<JsonObject> byId = Comparator.comparingLong(o -> Store.lng(o, "id"));
            rows.sort(style == 'A' ? byId : byId.reversed());
            return figures == null ? rows : figures.apply(r, rows);
        }

        JsonObject conform(JsonObject answer) {
            Resources.conform(answer.get("data"), Set.of(ints), Set.of(texts));
            return answer;
        }
    }

    /** Rounds the ints and writes the texts (lists) as JSON text, anywhere in the answer. */
    static void conform(JsonElement e, Set<String> ints, Set<String> texts) {
        if (e == null || (ints.isEmpty() && texts.isEmpty())) return;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> conform(x, ints, texts));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (ints.contains(k) && v.isJsonPrimitive()) o.addProperty(k, Store.lng(o, k));
            else if (texts.contains(k) && !v.isJsonPrimitive()) o.addProperty(k, v.isJsonNull() ? "" : v.toString());
            else conform(v, ints, texts);
        }
    }

    /** Loose equality: numbers (or a "2,3" list of them) against numbers, else a part of the text. */
    static boolean matches(JsonElement field, String want) {
        if (field == null || field.isJsonNull()) return false;
        if (field.isJsonPrimitive() && field.getAsJsonPrimitive().isNumber()) {
            for (String w : want.split(",")) if (!w.isBlank() && Store.toLong(w) == field.getAsLong() && w.trim().matches("-?\\d+(\\.0+)?")) return true;
            return false;
        }
        String text = field.isJsonPrimitive() ? field.getAsString() : field.toString();
        return text.toLowerCase().contains(want.toLowerCase());
    }

    static boolean contains(JsonObject o, String[] paths, String want) {
        for (String p : paths) {
            for (String v : values(o, p.split("\\."), 0)) if (v.toLowerCase().contains(want.toLowerCase())) return true;
        }
        return false;
    }

    /** The texts at a path; lists on the way are walked through. */
    static List<String> values(JsonElement e, String[] path, int i) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path, i));
        } else if (i == path.length) {
            out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        } else if (e.isJsonObject()) {
            out.addAll(values(e.getAsJsonObject().get(path[i]), path, i + 1));
        }
        return out;
    }

    /** "from - to", dates (a whole day), date-times or numbers; either side may be empty. */
    static boolean inRange(String value, String range) {
        String[] ft = range.split(" - ", -1);
        String from = ft[0].trim(), to = ft.length > 1 ? ft[1].trim() : "";
        if ((from + to).matches("[\\d.]+")) {
            double v = Store.toLong(value.isEmpty() ? "0" : value);
            try {
                v = Double.parseDouble(value);
            } catch (NumberFormatException ignored) { }
            return (from.isEmpty() || v >= Double.parseDouble(from)) && (to.isEmpty() || v <= Double.parseDouble(to));
        }
        if (value.isBlank()) return false;
        String v = time(value, "00:00:00");
        return (from.isEmpty() || v.compareTo(time(from, "00:00:00")) >= 0) && (to.isEmpty() || v.compareTo(time(to, "23:59:59")) <= 0);
    }

    private static String time(String t, String dayPart) {
        t = t.trim();
        if (t.length() == 10) return t + " " + dayPart;
        if (t.length() == 16) return t + (dayPart.startsWith("23") ? ":59" : ":00");
        return t;
    }

    static Res res(String path, String coll, char op, char style) {
        Res x = new Res(coll, op, style);
        ShopServer.ROUTES.put(path.toLowerCase(), x);
        return x;
    }

    static Res list(String path, String coll, char style) { return res(path, coll, LIST, style); }
    static Res save(String path, String coll) { return res(path, coll, SAVE, 'N'); }
    static Res set(String path, String coll) { return res(path, coll, SET, 'N'); }
    static Res del(String path, String coll) { return res(path, coll, DEL, 'N'); }
    static Res info(String path, String coll) { return res(path, coll, INFO, 'O'); }
    static Res first(String path, String coll) { return res(path, coll, FIRST, 'O'); }

    /** Lists, saves, deletes and status changes of the resources that behave alike. */
    static void routes() {
        // dictionaries
        list("payType/index", "payType", 'A');
        save("payType/save", "payType");
        del("payType/delete", "payType");
        list("orderRepair/business", "business", 'A');
        save("orderRepair/businessEdit", "business");
        del("orderRepair/businessDel", "business");
        list("car/typesList", "carType", 'A');
        save("car/typesEdit", "carType");
        del("car/typesDel", "carType");
        list("car/brandList", "carBrand", 'A');
        save("car/brandEdit", "carBrand");
        del("car/brandDel", "carBrand");
        list("Index/regionlist", "region", 'A').alias("region_id", "pid");
        list("orderRepair/extra", "extraCharge", 'A');
        save("orderRepair/extraEdit", "extraCharge");
        del("orderRepair/extraDel", "extraCharge");
        list("insureCompany/index", "insureCompany", 'A');
        save("insureCompany/save", "insureCompany");
        del("insureCompany/delete", "insureCompany");
        list("orderInsure/getInsureCompany", "insureKind", 'A');
        list("Customer/sourceList", "customerSource", 'A');
        save("Customer/sourceEdit", "customerSource");
        del("Customer/sourceDel", "customerSource");
        list("Customer/levelList", "customerLevel", 'A');
        save("Customer/levelEdit", "customerLevel");
        del("Customer/levelDel", "customerLevel");
        list("projectType/index", "projectType", 'C');
        save("projectType/save", "projectType");
        del("projectType/delete", "projectType");
        list("goods/unitList", "unit", 'A');
        save("goods/brandEdit", "goodsBrand");
        del("goods/brandDel", "goodsBrand");
        list("jifen/giftList", "gift", 'A');
        save("jifen/giftEdit", "gift");
        del("jifen/giftDel", "gift");
        first("jifen/getDicost", "jifenSetting");
        list("auth/rolelist", "role", 'A');
        list("auth/menulist", "menu", 'A');
        list("auth/jobGroupList", "jobGroup", 'A');
        save("auth/jobGroupSave", "jobGroup");
        del("auth/jobGroupDel", "jobGroup");
        list("auth/techLevelList", "techLevel", 'A');
        save("auth/techLevelSave", "techLevel");
        del("auth/techLevelDel", "techLevel");
        first("user/storeInfo", "store");
        first("Version/get", "version");
        // staff, customers, cars
        list("auth/stafflist", "staff", 'P').skip("job_id")
            .where((r, o) -> !r.has("job_id") || List.of(str(o, "job_ids").split(",")).contains(r.str("job_id")));
        del("auth/staffdel", "staff");
        list("customer/index", "customer", 'P').alias("consume", "money_total").alias("card_no", "card_number")
            .search("keywords", "name", "mobile", "card_number", "car.plate_no", "car.vin")
            .search("car_plate_no", "car.plate_no").ints("credit_surplus", "credit")
            .skip("is_loss", "is_active").where(Clients::lossOrActive);
        info("customer/info", "customer").texts("insureccompany").ints("credit", "jifen", "coupon_num");
        save("Customer/edit", "customer");
        del("Customer/del", "customer");
        list("customer/cardlist", "card", 'P').search("customer", "customer.name", "customer.mobile")
            .ints("stored_balance", "consume", "unconsume", "unconsume_expire", "unconsume_unexpire");
        list("car/index", "car", 'P').search("keywords", "plate_no", "vin", "models", "customer_name", "customer_mobile")
            .search("customer", "customer_name", "customer_mobile");
        save("Car/edit", "car");
        del("car/del", "car");
        info("car/info", "car");
        // goods and projects
        list("goods/index", "goods", 'P').search("keywords", "name", "code", "oe", "factory_code", "spec")
            .ints("purchase_price", "price");
        info("goods/info", "goods").ints("cost_price", "stock_max", "stock_min", "recent_price", "sale_price");
        save("goods/edit", "goods").defaults("stock", 0, "status", 1, "is_sale", 0);
        set("goods/updateStatus", "goods");
        set("goods/setSale", "goods");
        del("goods/del", "goods");
        list("goods/brandList", "goodsBrand", 'A').skip("category_id")
            .where((r, o) -> !r.has("category_id") || Store.lng(o, "category_id") == 0 || Store.lng(o, "category_id") == r.lng("category_id"));
        list("project/index", "project", 'C').search("keyword", "name", "project_no");
        save("project/save", "project").defaults("status", 1);
        del("project/delete", "project");
        list("Storage/supplierList", "supplier", 'P');
        save("Storage/supplierSave", "supplier").defaults("status", 1);
        del("Storage/supplierDel", "supplier");
        list("Storage/stockInList", "stockIn", 'P');
        list("Storage/stockOutList", "stockOut", 'P');
        info("Storage/stockInInfo", "stockIn");
        info("Storage/stockOutInfo", "stockOut");
        list("orderRepairPicking/getPickingRecordData", "pickingRecord", 'C');
        // packages (combos), their sales, refunds and use
        list("comboStored/index", "comboStored", 'C').screen();
        save("comboStored/save", "comboStored").defaults("status", 1);
        set("comboStored/update", "comboStored");
        list("comboCount/index", "comboCount", 'C').screen().ints("price", "original_price", "combo_price", "work_hours");
        info("comboCount/read", "comboCount").ints("time_price", "work_hours", "total_price", "price");
        set("comboCount/update", "comboCount");
        list("comboServe/index", "comboServe", 'C').screen().ints("price", "original_price");
        info("comboServe/read", "comboServe").ints("price", "original_price");
        set("comboServe/update", "comboServe");
        list("comboStoredRecord/index", "comboStoredRecord", 'P')
            .search("customerKeyword", "customer_name", "customer_mobile").search("keyword", "combo_name", "card_no");
        list("comboCountRecord/index", "comboCountRecord", 'P').ints("surplus_number")
            .search("customerKeyword", "customer_name", "customer_mobile").search("keyword", "combo_name", "card_no");
        list("comboStoredRecord/refundList", "comboStoredRefund", 'P').alias("cashier_id", "admin_id")
            .search("customer", "customer_name", "customer_mobile");
        info("comboStoredRecord/refundInfo", "comboStoredRefund").ints("amount", "balance", "give_amount", "real_amount", "receipt_amount");
        list("comboCountRecord/refundList", "comboCountRefund", 'P').alias("cashier_id", "admin_id")
            .search("customer", "customer_name", "customer_mobile");
        info("comboCountRecord/refundInfo", "comboCountRefund");
        list("ComboConsume/record", "comboConsume", 'P').search("customer", "customer_name", "customer_mobile");
        list("jifen/index", "jifenRecord", 'P').search("customer", "customer.name", "customer.mobile");
        list("customerCoupon/getRecord", "customerCoupon", 'C')
            .search("customerKeyword", "customer.name", "customer.mobile").search("keyword", "name", "code");
        // insurance policies, return visits
        list("orderInsure/index", "insurePolicy", 'C').texts("traffic_attach", "business_attach")
            .search("customer_keyword", "customer_name", "customer_mobile", "plate_no")
            .search("keyword", "order_no", "insurance_code", "business_code");
        res("orderInsure/read", "insurePolicy", INFO, 'O').texts("traffic_attach", "business_attach");
        del("orderInsure/delete", "insurePolicy");
        list("OrderReturn/index", "returnVisit", 'P');
        list("OrderReturn/problem", "returnProblem", 'A');
        save("OrderReturn/problemAdd", "returnProblem");
        del("OrderReturn/problemDel", "returnProblem");
        // work orders, bookings, online-shop orders
        list("OrderRepair/index", "orderRepair", 'P').zeroAll("order_status").skip("today")
            .search("keywords", "order_no", "plate_no", "customer_name", "customer_mobile", "vin")
            .search("sender", "sender_name", "sender_mobile").ints("quality_status")
            .where((r, o) -> !r.str("today").equals("1") || (str(o, "order_time") + " " + str(o, "create_time")).contains(Store.today()));
        list("OrderRepair/history", "orderRepair", 'P');
        list("OrderSubscribe/index", "orderSubscribe", 'P').ints(CUSTOMER_INTS)
            .search("keywords", "order_no", "customer_name", "customer_mobile", "plate_no");
        info("OrderSubscribe/info", "orderSubscribe").ints(CUSTOMER_INTS);
        list("OrderShop/index", "orderShop", 'P').zeroAll("status").ints("goods_price", "project_price");
        info("OrderShop/info", "orderShop");
        // purchases and returns
        list("OrderPurchase/index", "orderPurchase", 'P').zeroAll("status").skip("refund", "settle_status")
            .search("supplier", "supplier.name").search("keyword", "order_no", "supplier.name")
            .where((r, o) -> settled(r, o) && (!r.str("refund").equals("1") || Store.objs(o, "goods").stream()
                .anyMatch(g -> Store.num(g, "num_stored") > Store.num(g, "num_refunded"))));
        info("OrderPurchase/info", "orderPurchase").ints("sum", "discount", "freight");
        list("OrderPurchase/refundList", "orderPurchaseRefund", 'P').zeroAll("status").search("supplier", "supplier.name")
            .ints("price", "total_price").skip("settle_status").where(Resources::settled);
        info("OrderPurchase/refundInfo", "orderPurchaseRefund").ints("sum", "discount", "freight");
        list("Storage/stockWarning", "goods", 'P').search("goods_name", "name").search("brand", "brand.name")
            .search("supplier", "supplier.name").where((r, o) -> Store.num(o, "stock") < Store.num(o, "stock_min")
                || (Store.num(o, "stock_max") > 0 && Store.num(o, "stock") > Store.num(o, "stock_max")));
        // staff pay, bonuses, shopkeepers, coupons
        list("commission/planList", "commissionPlan", 'P');
        save("commission/planSave", "commissionPlan").defaults("status", 1);
        del("commission/planDel", "commissionPlan");
        set("commission/setPlanStatus", "commissionPlan");
        list("commission/record", "commissionRecord", 'P');
        list("StaffBonus/index", "staffBonus", 'P').search("staff", "name", "mobile");
        save("StaffBonus/save", "staffBonus").defaults("status", 1);
        set("StaffBonus/setStatus", "staffBonus");
        list("StaffBonus/adminList", "staff", 'P');
        list("StaffBonus/planList", "staffBonusPlan", 'P');
        save("StaffBonus/planSave", "staffBonusPlan").defaults("status", 1);
        del("StaffBonus/planDel", "staffBonusPlan");
        set("StaffBonus/setPlanStatus", "staffBonusPlan");
        list("StaffBonus/record", "staffBonusRecord", 'P');
        list("OperationManager/index", "operationManager", 'C').search("keywords", "name", "mobile");
        save("OperationManager/save", "operationManager").defaults("status", 1);
        del("OperationManager/del", "operationManager");
        set("OperationManager/setStatus", "operationManager");
        list("OperationManager/awardList", "operationAward", 'P').search("keywords", "name", "mobile")
            .search("sub_customer", "sub_customer.name").search("sub_manager", "sub_manager.name");
        list("OperationManager/withdrawList", "operationWithdraw", 'P').search("keywords", "name", "mobile");
        list("OperationManager/contribute", "operationManager", 'C').search("keywords", "name", "mobile").figures(Resources::contribute);
        list("OperationManager/rouse", "operationManager", 'C').search("keywords", "name", "mobile").figures(Resources::rouse);
        list("operationShare/index", "operationShare", 'C');
        save("operationShare/save", "operationShare").defaults("status", 1);
        del("operationShare/delete", "operationShare");
        set("operationShare/update", "operationShare");
        list("Steward/award", "stewardAward", 'P');
        list("operationCoupon/index", "coupon", 'C').screen();
        save("operationCoupon/save", "coupon").defaults("status", 1);
        set("operationCoupon/update", "coupon");
    }

    /** settle_status is the purchase filters' code: 1 settled, 2 unsettled (their pages send 0 as all). */
    static boolean settled(Req r, JsonObject o) {
        return !r.has("settle_status") || lng(o, "settle_status") == (r.lng("settle_status") == 1 ? 1 : 0);
    }

    /** The shopkeeper's customers (whose parent is the shopkeeper's own customer) with the sum of their settled orders. */
    static Map<Long, Double> spent(Store s, List<JsonObject> settledOrders, JsonObject m) {
        Map<Long, Double> out = new HashMap<>();
        for (JsonObject c : s.all("customer")) {
            if (lng(m, "customer_id") > 0 && lng(c, "parent_id") == lng(m, "customer_id")) out.put(lng(c, "id"), 0.0);
        }
        for (JsonObject o : settledOrders) out.computeIfPresent(lng(o, "customer_id"), (id, sum) -> sum + num(o, "sum_actual"));
        return out;
    }

    static List<JsonObject> settledOrders(Store s) { return Store.where(s.all("orderRepair"), o -> lng(o, "settle_status") == 1); }

    /** The ranking: what each shopkeeper's customers spent, its share of all, its dividends and the days since it joined; most first. */
    static List<JsonObject> contribute(Req r, List<JsonObject> rows) {
        List<JsonObject> orders = settledOrders(r.s);
        double all = orders.stream().mapToDouble(o -> num(o, "sum_actual")).sum();
        for (JsonObject m : rows) {
            Map<Long, Double> spent = spent(r.s, orders, m);
            double turnover = spent.values().stream().mapToDouble(d -> d).sum(), award = 0;
            for (JsonObject a : r.s.all("operationAward")) if (lng(a, "manager_id") == lng(m, "id")) award += num(a, "amount");
            Long days = Store.daysUntil(str(m, "create_time"));
            Store.putAll(m, "customers", spent.size(), "contribute_turnover", Store.money(turnover),
                "turnover_rate", all == 0 ? 0.0 : Store.r2(turnover * 100 / all), "award_total", Store.money(award),
                "merchant_profit", Store.money(turnover - award), "days", days == null ? 0 : -days);
        }
        rows.sort(Comparator.comparingDouble(m -> -num(m, "contribute_turnover")));
        return rows;
    }

    /** Shopkeepers with no activity (joining, a customer's visit) for Clients.LOSS_DAYS, with what their customers spent. */
    static List<JsonObject> rouse(Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(), orders = settledOrders(r.s);
        for (JsonObject m : rows) {
            Map<Long, Double> spent = spent(r.s, orders, m);
            String last = str(m, "create_time");
            for (long id : spent.keySet()) {
                String visit = str(r.s.get("customer", id), "last_store_time");
                if (visit.compareTo(last) > 0) last = visit;
            }
            Long since = Store.daysUntil(last);
            if (since != null && -since < Clients.LOSS_DAYS) continue;
            double amount = spent.values().stream().mapToDouble(d -> d).sum();
            long buyers = spent.values().stream().filter(d -> d > 0).count(), idle = spent.size() - buyers;
            Store.putAll(m, "customers", spent.size(), "consume_customers", buyers, "consume_amount", Math.round(amount),
                "avg_price", Store.money(buyers == 0 ? 0 : amount / buyers), "unconsume_customers", idle,
                "unconsume_rate", spent.isEmpty() ? 0.0 : Store.r2(idle * 100.0 / spent.size()));
            out.add(m);
        }
        return out;
    }
}
