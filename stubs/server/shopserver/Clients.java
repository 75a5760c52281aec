// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.blank;
import static shopserver.Store.lng;
import static shopserver.Store.num;
import static shopserver.Store.obj;
import static shopserver.Store.objs;
import static shopserver.Store.r2;
import static shopserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Customers and their cars, member cards, packages (combos) sold and refunded, insurance policies,
 * return visits, reminders and the VIN look-up.
 */
final class Clients {
    /** Days without a visit after which a customer counts as lost. */
    static final int LOSS_DAYS = 90;
    /** Reminders look this many days ahead. */
    static final int REMIND_DAYS = 30;
    static final String[] NOTIFY_TEXT = {"", "预约提醒", "生日提醒", "保险提醒", "保养提醒", "年审提醒", "套餐到期提醒"};

    static void routes() {
        Map<String, ShopServer.Handler> m = ShopServer.ROUTES;
        m.put("customer/batchset", r -> batch(r, "adviser_id", "level_id", "source_id"));
        m.put("customer/batchcredit", r -> batch(r, "credit", "credit_deadline"));
        m.put("customer/cardinfo", Clients::cardInfo);
        m.put("customercoupon/issuecoupons", Clients::issueCoupons);
        m.put("car/vin", Clients::vin);
        m.put("combocount/save", r -> saveCombo(r, "comboCount"));
        m.put("comboserve/save", r -> saveCombo(r, "comboServe"));
        m.put("combostoredrecord/save", Clients::sellStored);
        m.put("combocountrecord/save", Clients::sellCount);
        m.put("combostoredrecord/refund", r -> refund(r, "comboStoredRecord", "comboStoredRefund"));
        m.put("combocountrecord/refund", r -> refund(r, "comboCountRecord", "comboCountRefund"));
        m.put("orderinsure/save", Clients::saveInsurance);
        m.put("orderinsure/update", Clients::reviewInsurance);
        m.put("orderreturn/conf", Clients::returnConf);
        m.put("notify/index", Clients::reminders);
        m.put("notify/marked", Clients::marked);
        m.put("notify/unreadcount", Clients::unreadCount);
        m.put("jifen/exchange", Clients::exchangeJifen);
        Resources.first("OrderReturn/confinfo", "returnConf").defaults("id", 0, "open", 0, "staff_type", 1, "staff_id", 0,
            "staff_name", "", "create_time_type", 1, "create_time_value", "", "create_num_type", 1, "create_num_value", "");
        Store.DECORATORS.put("customer", (s, v) -> {
            long id = lng(v, "id");
            JsonArray cars = new JsonArray();
            for (JsonObject c : s.all("car")) if (lng(c, "customer_id") == id) cars.add(s.projection("car", c));
            v.add("car", cars);
            JsonObject card = null;
            for (JsonObject c : s.all("card")) if (lng(c, "customer_id") == id) card = s.projection("card", c);
            v.add("card", card == null ? JsonNull.INSTANCE : card);
            v.addProperty("card_number", card == null ? "" : str(card, "card_no"));
            v.add("balance", Store.number(card == null ? 0 : num(card, "stored_balance")));
            v.addProperty("coupon_num", Store.where(s.all("customerCoupon"), c -> lng(c, "customer_id") == id && lng(c, "status") == 1
                && !Store.past(str(c, "expires_time"))).size());
            for (String k : new String[] {"jifen", "credit", "store_num", "money_total"}) if (blank(v.get(k))) v.addProperty(k, 0);
            if (blank(v.get("credit_surplus"))) v.add("credit_surplus", v.get("credit"));
            Long since = Store.daysUntil(str(v, "last_store_time"));
            v.addProperty("unstore_days", since == null ? "" : String.valueOf(-since));
        });
        Store.DECORATORS.put("card", (s, v) -> {
            double balance = 0, expired = 0, used = 0;
            for (JsonObject rec : s.all("comboStoredRecord")) {
                if (lng(rec, "customer_id") != lng(v, "customer_id") || lng(rec, "is_refund") == 1) continue;
                balance += num(rec, "balance");
                if (Store.past(str(rec, "close_time"))) expired += num(rec, "balance");
            }
            for (JsonObject use : s.all("comboConsume")) {
                if (lng(use, "customer_id") == lng(v, "customer_id") && lng(use, "combo_type") == 2) used += num(use, "amount");
            }
            Store.putAll(v, "stored_balance", r2(balance), "unconsume", r2(balance), "unconsume_expire", r2(expired),
                "unconsume_unexpire", r2(balance - expired), "consume", r2(used));
        });
        Store.DECORATORS.put("carBrand", (s, v) -> {
            v.add("value", v.get("id"));
            v.add("label", v.get("name"));
        });
        Store.DECORATORS.put("comboStored", (s, v) -> {
            v.add("total_amount", Store.number(num(v, "amount") + num(v, "give_amount")));
            v.addProperty("sales", Store.where(s.all("comboStoredRecord"), x -> lng(x, "combo_id") == lng(v, "id")).size());
        });
        Store.DECORATORS.put("comboCount", (s, v) ->
            v.addProperty("sales", Store.where(s.all("comboCountRecord"), x -> lng(x, "combo_id") == lng(v, "id")).size()));
    }

    /** is_loss=1: no visit for LOSS_DAYS (or never); is_active=1: a visit within them. */
    static boolean lossOrActive(Req r, JsonObject c) {
        String days = str(c, "unstore_days");
        boolean lost = days.isEmpty() || Long.parseLong(days) >= LOSS_DAYS;
        return (!r.str("is_loss").equals("1") || lost) && (!r.str("is_active").equals("1") || !lost);
    }

    /** Sets the fields given on every customer of ids ("3,5,8"); a new credit limit is all left. */
    static JsonObject batch(Req r, String... fields) {
        List<JsonObject> customers = new ArrayList<>();
        for (JsonElement id : r.arr("ids")) customers.add(r.s.need("customer", id.getAsString(), "客户"));
        if (customers.isEmpty()) throw ShopServer.fail("请选择客户");
        JsonObject f = new JsonObject();
        for (String k : fields) if (r.has(k)) f.add(k, r.p.get(k));
        if (f.has("credit")) f.add("credit_surplus", f.get("credit"));
        for (JsonObject c : customers) r.s.update(c, f.deepCopy());
        return ShopServer.done();
    }

    /** Points (jifen) a customer gives up, with a note: taken from his points and kept as a cate-2 points record. */
    static JsonObject exchangeJifen(Req r) {
        JsonObject customer = r.s.need("customer", r.str("customer_id"), "客户");
        double jifen = r.num("jifen"), left = num(customer, "jifen") - jifen;
        if (left < 0) throw ShopServer.fail("积分不足");
        r.s.update(customer, obj("jifen", left));
        r.s.insert("jifenRecord", obj("cate", 2, "cate_text", "兑换", "customer_id", customer.get("id"), "exchange", jifen,
            "balance", left, "fx", "-", "note", r.str("note"), "agent_id", r.userId(), "agent", r.userName()));
        return ShopServer.done();
    }

    /** A member card (by id or customer_id) with the customer's package records. */
    static JsonObject cardInfo(Req r) {
        Store s = r.s;
        JsonObject card = r.has("id") ? s.get("card", r.id()) : null;
        for (JsonObject c : s.all("card")) {
            JsonObject holder = s.get("customer", str(c, "customer_id"));
            boolean byMobile = r.has("customer") && holder != null && str(holder, "mobile").equals(r.str("customer"));
            if (card == null && (lng(c, "customer_id") == r.lng("customer_id") || byMobile)) card = c;
        }
        if (card == null) throw ShopServer.fail("会员卡不存在");
        JsonObject v = s.view("card", card);
        long customer = lng(card, "customer_id");
        for (String[] k : new String[][] {{"combo_stored_record", "comboStoredRecord"}, {"combo_count_record", "comboCountRecord"}}) {
            JsonArray recs = new JsonArray();
            for (JsonObject rec : s.views(k[1])) if (lng(rec, "customer_id") == customer) recs.add(rec);
            v.add(k[0], recs);
        }
        Resources.conform(v, java.util.Set.of("amount", "balance", "give_amount", "real_amount", "receipt_amount"), java.util.Set.of());
        return ShopServer.ok(v);
    }

    /** Each coupon of coupon_ids ("2,5") to each customer of customer_ids, while copies are left. */
    static JsonObject issueCoupons(Req r) {
        Store s = r.s;
        List<JsonObject> customers = new ArrayList<>(), coupons = new ArrayList<>();
        for (String id : r.str("customer_ids").split(",")) if (!id.isBlank()) customers.add(s.need("customer", id.trim(), "客户"));
        for (String id : r.str("coupon_ids").split(",")) if (!id.isBlank()) coupons.add(s.need("coupon", id.trim(), "优惠券"));
        if (customers.isEmpty() || coupons.isEmpty()) throw ShopServer.fail(customers.isEmpty() ? "请选择客户" : "请选择优惠券");
        for (JsonObject coupon : coupons) {
            long left = lng(s.view("coupon", coupon), "circulation_surplus");
            if (left < customers.size()) throw ShopServer.fail(str(coupon, "name") + "剩余数量不足");
        }
        for (JsonObject coupon : coupons) {
            for (JsonObject c : customers) {
                s.insert("customerCoupon", obj("coupon_id", coupon.get("id"), "customer_id", c.get("id"), "name", str(coupon, "name"),
                    "code", str(coupon, "code"), "money", str(coupon, "money"), "condition", lng(coupon, "condition"),
                    "term_day", lng(coupon, "term_day"), "type", 1, "status", 1, "receive_time", Store.now(),
                    "expires_time", LocalDate.now().plusDays(lng(coupon, "term_day")) + " 23:59:59"));
            }
        }
        return ShopServer.done();
    }

    static final String[] DRIVE = {"", "后置后驱", "后置四驱", "前轮驱动", "前置后驱", "前置前驱", "前置四驱", "四轮驱动", "中置后驱", "中置前驱", "中置四驱"};

    /**
     * The details of a stored car with that VIN (its vin_info, else what the car record says), or
     * data null: the app then says nothing was found.
     */
    static JsonObject vin(Req r) {
        for (JsonObject c : r.s.all("car")) {
            if (r.str("vin").isEmpty() || !r.str("vin").equalsIgnoreCase(str(c, "vin"))) continue;
            JsonObject d = c.has("vin_info") && c.get("vin_info").isJsonObject() ? c.getAsJsonObject("vin_info").deepCopy() : new JsonObject();
            Object[] kv = {"vin", str(c, "vin"), "name", str(c, "models"), "model", str(c, "models"), "listdate", str(c, "register_date"),
                "price", str(c, "guide_price"), "yeartype", str(c, "year"), "displacement", str(c, "displacement"),
                "geartype", lng(c, "speed_type") == 1 ? "手自一体(AT)" : "手动(MT)", "gearnum", str(c, "cylinder_num"),
                "cylindernum", str(c, "cylinder_num"), "drivemode", Store.text(DRIVE, lng(c, "drive_form")),
                "enginemodel", str(c, "engine_type")};
            for (int i = 0; i < kv.length; i += 2) if (blank(d.get((String) kv[i]))) Store.put(d, (String) kv[i], kv[i + 1]);
            return ShopServer.ok(d);
        }
        return ShopServer.envelope(1, "该VIN码未查到相关信息", null);
    }

    /** A count or service package: its project and goods lines, price and original price. */
    static JsonObject saveCombo(Req r, String coll) {
        Store s = r.s;
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        JsonObject old = s.get(coll, r.id());
        f.remove("id");
        JsonArray project = new JsonArray(), goods = new JsonArray();
        double price = 0, original = 0;
        for (JsonObject l : objs(f, "projectData")) {
            JsonObject p = s.get("project", str(l, "project_id"));
            long n = Math.max(1, lng(l, "number"));
            double time = num(l, "time_price"), hours = num(l, "work_hours"), combo = num(l, "combo_price");
            project.add(obj("id", s.nextId("comboLine"), "project_id", l.get("project_id"),
                "name", blank(l.get("name")) ? (blank(l.get("project_name")) ? str(p, "name") : str(l, "project_name")) : str(l, "name"),
                "code", str(p, "project_no"), "number", n, "combo_price", combo, "time_price", time, "work_hours", hours,
                "total_price", r2(time * hours), "sum_total", r2(combo * n), "surplus_number", n, "tab", "项目"));
            price += combo * n;
            original += time * hours * n;
        }
        for (JsonObject l : objs(f, "goodsData")) {
            JsonObject g = s.get("goods", str(l, "goods_id"));
            long n = Math.max(1, lng(l, "number"));
            double combo = num(l, "combo_price"), each = num(l, "price");
            goods.add(obj("id", s.nextId("comboLine"), "goods_id", l.get("goods_id"),
                "name", blank(l.get("goods_name")) ? str(g, "name") : str(l, "goods_name"), "code", str(g, "code"),
                "number", n, "combo_price", combo, "price", each, "sum_total", r2(combo * n), "surplus_number", n, "tab", "商品"));
            price += combo * n;
            original += each * n;
        }
        f.remove("projectData");
        f.remove("goodsData");
        f.add("project", project);
        f.add("goods", goods);
        f.add("price", Store.number(r2(price)));
        f.add("original_price", Store.number(r2(original)));
        if (old == null) {
            f.addProperty("status", 1);
            old = s.insert(coll, f);
        } else s.update(old, f);
        for (String kind : new String[] {"project", "goods"}) for (JsonObject l : objs(old, kind)) l.add("combo_id", old.get("id"));
        return ShopServer.done();
    }

    /** The customer's member card, made on the first package sold (with the number sent, if any). */
    static JsonObject card(Store s, JsonObject customer, String cardNo) {
        for (JsonObject c : s.all("card")) if (lng(c, "customer_id") == lng(customer, "id")) return c;
        boolean none = cardNo.isBlank() || cardNo.equals("null");
        return s.insert("card", obj("customer_id", customer.get("id"), "card_no", none ? s.orderNo("HY") : cardNo,
            "password", "", "status", 1));
    }

    /** What every package sale record holds: card, customer, seller, cashier, payments, dates. */
    static JsonObject sale(Req r, String prefix, JsonObject customer) {
        JsonObject card = card(r.s, customer, r.str("card_no"));
        double paid = 0;
        for (JsonObject p : objs(r.p, "pay_method")) paid += num(p, "value");
        return obj("order_no", r.s.orderNo(prefix), "card_id", card.get("id"), "card_no", str(card, "card_no"),
            "customer_id", customer.get("id"), "customer_name", str(customer, "name"), "customer_mobile", str(customer, "mobile"),
            "pay_method", Store.arr(r.p, "pay_method"), "receipt_amount", r2(paid), "seller_id", r.lng("seller_id"),
            "seller_name", r.str("seller_name"), "cashier_id", r.userId(), "cashier_name", r.userName(),
            "create_time", r.has("create_time") ? r.str("create_time") : Store.now(), "close_time", r.str("close_time"),
            "note", r.str("note"), "is_refund", 0);
    }

    /** Stored value sold: the balance is the amount paid plus the amount given. */
    static JsonObject sellStored(Req r) {
        JsonObject customer = r.s.need("customer", r.lng("customer_id"), "客户");
        JsonObject tpl = r.s.get("comboStored", r.lng("combo_id"));
        double amount = r.has("amount") ? r.num("amount") : num(tpl, "amount");
        double give = r.has("give_amount") ? r.num("give_amount") : num(tpl, "give_amount");
        if (amount <= 0) throw ShopServer.fail("请选择储值套餐");
        JsonObject rec = sale(r, "CZ", customer);
        Store.putAll(rec, "combo_id", r.lng("combo_id"), "combo_name", r.has("combo_name") ? r.str("combo_name") : str(tpl, "name"),
            "amount", amount, "give_amount", give, "balance", r2(amount + give), "real_amount", amount, "real_balance", r2(amount + give));
        if (num(rec, "receipt_amount") == 0) rec.add("receipt_amount", Store.number(amount));
        r.s.insert("comboStoredRecord", rec);
        Staff.commission(r.s, r.lng("seller_id"), 2, rec, num(rec, "receipt_amount"), num(rec, "receipt_amount"), str(rec, "combo_name"));
        return ShopServer.done();
    }

    /** A count package sold: the package's lines, each with all its uses left. */
    static JsonObject sellCount(Req r) {
        JsonObject customer = r.s.need("customer", r.lng("customer_id"), "客户");
        JsonObject tpl = r.s.need("comboCount", r.lng("combo_id"), "计次套餐");
        JsonObject rec = sale(r, "JC", customer);
        Store.putAll(rec, "combo_id", tpl.get("id"), "combo_name", str(tpl, "name"), "price", num(tpl, "price"),
            "original_price", num(tpl, "original_price"));
        if (num(rec, "receipt_amount") == 0) rec.add("receipt_amount", Store.number(num(tpl, "price")));
        JsonObject o = r.s.insert("comboCountRecord", rec);
        Staff.commission(r.s, r.lng("seller_id"), 2, rec, num(rec, "receipt_amount"), num(rec, "receipt_amount"), str(rec, "combo_name"));
        for (String kind : new String[] {"project", "goods"}) {
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(tpl, kind)) {
                JsonObject line = l.deepCopy();
                line.addProperty("id", r.s.nextId("comboLine"));
                line.add("record_id", o.get("id"));
                line.add("surplus_number", line.get("number"));
                lines.add(line);
            }
            o.add(kind, lines);
        }
        return ShopServer.done();
    }

    /** The line of a sold count package that a repair-order line uses (record_id and item id). */
    static JsonObject comboLine(Store s, JsonObject orderLine, String kind) {
        JsonObject rec = s.get("comboCountRecord", str(orderLine, "record_id"));
        if (rec != null) {
            for (JsonObject l : objs(rec, kind)) if (lng(l, kind + "_id") == lng(orderLine, kind + "_id")) return l;
        }
        for (JsonObject o : s.all("comboCountRecord")) {
            for (JsonObject l : objs(o, kind)) if (lng(l, "id") == lng(orderLine, "record_id")) return l;
        }
        return null;
    }

    /** Refunds a sold package of the customer: nothing of it is left to use. */
    static JsonObject refund(Req r, String recColl, String refundColl) {
        JsonObject rec = r.s.need(recColl, r.lng("record_id"), "办理记录");
        if (lng(rec, "customer_id") != r.lng("customer_id")) throw ShopServer.fail("办理记录不属于该客户");
        if (lng(rec, "is_refund") == 1) throw ShopServer.fail("该记录已退款");
        if (recColl.equals("comboStoredRecord") && r.num("refund_amount") > num(rec, "balance")) throw ShopServer.fail("退款金额不能大于余额");
        JsonObject snapshot = r.s.view(recColl, rec);
        rec.addProperty("is_refund", 1);
        rec.addProperty("balance", 0);
        for (String kind : new String[] {"project", "goods"}) for (JsonObject l : objs(rec, kind)) l.addProperty("surplus_number", 0);
        JsonObject f = r.p.deepCopy();
        Store.putAll(f, "order_no", r.s.orderNo("TK"), "record_order_no", str(rec, "order_no"), "card_id", rec.get("card_id"),
            "card_no", str(rec, "card_no"), "combo_id", rec.get("combo_id"), "combo_name", str(rec, "combo_name"),
            "settle_time", r.has("settle_time") ? r.str("settle_time") : Store.now(), "admin_id", r.userId(),
            "admin_name", r.userName(), "record", snapshot);
        r.s.insert(refundColl, f);
        return ShopServer.done();
    }

    /** An insurance policy: compulsory (type 1) and commercial (type 2) lines and their sums. */
    static JsonObject saveInsurance(Req r) {
        Store s = r.s;
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        JsonObject old = s.get("insurePolicy", r.id());
        f.remove("id");
        for (String k : new String[] {"traffic_attach", "business_attach"}) if (blank(f.get(k))) f.add(k, new JsonArray());
        JsonObject company = s.get("insureCompany", str(f, "company_id"));
        for (String k : new String[] {"contact_name", "contact_mobile"}) if (company != null && blank(f.get(k))) f.add(k, company.get(k));
        double[] sums = new double[6];
        for (String kind : new String[] {"insurance", "business"}) {
            int type = kind.equals("insurance") ? 1 : 2;
            JsonArray lines = new JsonArray();
            for (JsonObject l : objs(f, kind)) {
                JsonObject line = l.deepCopy();
                line.add("insure_id", l.get("id"));
                line.addProperty("id", s.nextId("insureLine"));
                line.addProperty("type", type);
                sums[type * 2 - 2] += num(l, "sum_total");
                sums[type * 2 - 1] += num(l, "sum_discount");
                sums[4] += num(l, "sum_actual");
                lines.add(line);
            }
            f.add(kind, lines);
        }
        Store.putAll(f, "traffic_sum", sums[0], "traff_discount", sums[1], "business_sum", sums[2], "business_discount", sums[3],
            "car_sum", "0", "car_discount", "0", "receivable_sum", r2(sums[0] + sums[2]), "discount_sum", r2(sums[1] + sums[3]),
            "actual_sum", r2(sums[4]));
        if (old == null) {
            f.addProperty("order_no", s.orderNo("BX"));
            f.addProperty("status", 1);
            old = s.insert("insurePolicy", f);
        } else s.update(old, f);
        for (String kind : new String[] {"insurance", "business"}) for (JsonObject l : objs(old, kind)) l.add("insure_order_id", old.get("id"));
        return ShopServer.done();
    }

    /** type 1 puts the policies back to saved (1), any other type marks them reviewed (2). */
    static JsonObject reviewInsurance(Req r) {
        List<JsonObject> policies = new ArrayList<>();
        for (JsonElement id : r.arr("ids")) policies.add(r.s.need("insurePolicy", id.getAsString(), "保单"));
        for (JsonObject p : policies) p.addProperty("status", r.lng("type") == 1 ? 1 : 2);
        return ShopServer.done();
    }

    /** The return-visit rule: one record. */
    static JsonObject returnConf(Req r) {
        List<JsonObject> all = r.s.all("returnConf");
        JsonObject f = r.p.deepCopy();
        f.remove("id");
        if (all.isEmpty()) r.s.insert("returnConf", f);
        else r.s.update(all.get(0), f);
        return ShopServer.done();
    }

    /** After a settlement, the return visit that the rule asks for. */
    static void returnVisit(Store s, JsonObject order) {
        List<JsonObject> conf = s.all("returnConf");
        if (conf.isEmpty() || lng(conf.get(0), "open") != 1) return;
        JsonObject c = conf.get(0);
        JsonObject staff = s.get("staff", lng(c, "staff_type") == 1 ? str(c, "staff_id") : str(order, "receiver_id"));
        LocalDate day = LocalDate.parse(str(order, "settle_time").substring(0, 10));
        if (lng(c, "create_time_type") == 1) day = day.plusDays(lng(c, "create_time_value"));
        s.insert("returnVisit", obj("order_id", order.get("id"), "order_no", str(order, "order_no"), "customer_id", order.get("customer_id"),
            "car_id", order.get("car_id"), "sender_name", str(order, "sender_name"), "recept_name", staffName(s, str(order, "receiver_id")),
            "return_name", staff == null ? "" : str(staff, "name"), "return_time", day.toString(), "status", 0, "status_text", "待回访"));
    }

    static String staffName(Store s, String id) {
        JsonObject staff = s.get("staff", id);
        return staff == null ? "" : str(staff, "name");
    }

    /**
     * Reminders due within REMIND_DAYS: type 1 bookings, 2 birthdays, 3 cars due for insurance, 4 cars
     * due for upkeep, 5 cars due for the annual inspection (a year after the last, examined_date), 6
     * sold packages ending (close_time). Each keeps its id and its "reminded" mark from call to call.
     */
    static JsonObject reminders(Req r) {
        return ShopServer.list(r, due(r), 'P');
    }

    /** The reminders not yet marked, counted by type: [{type, count}]. */
    static JsonObject unreadCount(Req r) {
        Map<Long, Integer> counts = new TreeMap<>();
        for (JsonObject n : due(r)) if (lng(n, "status") == 0) counts.merge(lng(n, "type"), 1, Integer::sum);
        JsonArray data = new JsonArray();
        counts.forEach((type, count) -> data.add(obj("type", type, "count", count)));
        return ShopServer.ok(data);
    }

    static List<JsonObject> due(Req r) {
        Store s = r.s;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : s.all("car")) {
            String ref = "car" + lng(car, "id");
            JsonObject owner = s.get("customer", str(car, "customer_id"));
            remind(r, rows, 4, ref, str(car, "next_upkeep_date"), owner, car);
            Long examined = Store.daysUntil(str(car, "examined_date"));
            remind(r, rows, 5, ref, examined == null ? "" : LocalDate.now().plusDays(examined).plusYears(1).toString(), owner, car);
            String insure = str(car, "next_insure_date");
            if (insure.isEmpty()) insure = str(car, "insure_business_expire").isEmpty() ? str(car, "insure_traffic_expire") : str(car, "insure_business_expire");
            remind(r, rows, 3, ref, insure, owner, car);
        }
        for (JsonObject b : s.all("orderSubscribe")) {
            if (lng(b, "status") == 1 || lng(b, "status") == 2) {
                remind(r, rows, 1, "booking" + lng(b, "id"), str(b, "subscribe_time"), s.get("customer", str(b, "customer_id")), s.get("car", str(b, "car_id")));
            }
        }
        for (String coll : new String[] {"comboStoredRecord", "comboCountRecord"}) {
            for (JsonObject p : s.all(coll)) {
                if (lng(p, "is_refund") == 1) continue;
                JsonObject row = remind(r, rows, 6, coll + lng(p, "id"), str(p, "close_time"), s.get("customer", str(p, "customer_id")), null);
                if (row != null) Store.putAll(row, "taocan", str(p, "combo_name"), "taocan_id", lng(p, "id"), "taocan_expire", str(p, "close_time"),
                    "taocan_type", coll.equals("comboStoredRecord") ? "储值套餐" : "计次套餐");
            }
        }
        for (JsonObject c : s.all("customer")) {
            String birthday = str(c, "birthday");
            if (birthday.length() < 10) continue;
            LocalDate next;
            try {
                next = LocalDate.parse(birthday.substring(0, 10)).withYear(LocalDate.now().getYear());
            } catch (RuntimeException e) {
                continue;
            }
            if (next.isBefore(LocalDate.now())) next = next.plusYears(1);
            remind(r, rows, 2, "customer" + lng(c, "id"), next.toString(), c, null);
        }
        rows.sort(Comparator.comparingLong(o -> lng(o, "remaining_days")));
        return rows;
    }

    /** Adds the reminder of this type and source to rows when it is due, and gives back its row (else null). */
    static JsonObject remind(Req r, List<JsonObject> rows, int type, String ref, String date, JsonObject customer, JsonObject car) {
        Long days = Store.daysUntil(date);
        if ((r.lng("type") != 0 && r.lng("type") != type) || days == null || days < 0 || days > REMIND_DAYS) return null;
        JsonObject n = null;
        for (JsonObject o : r.s.all("notify")) if (lng(o, "type") == type && str(o, "ref").equals(ref)) n = o;
        if (n == null) n = r.s.insert("notify", obj("type", type, "ref", ref, "status", 0));
        JsonObject c = customer == null ? new JsonObject() : r.s.view("customer", customer);
        JsonObject k = car == null ? new JsonObject() : car;
        Store.putAll(n, "type_text", Store.text(NOTIFY_TEXT, type), "remaining_days", days, "customer_id", c.get("id"), "customer_name", str(c, "name"),
            "customer_mobile", str(c, "mobile"), "customer_birthday", str(c, "birthday"), "adviser", str(c, "adviser"),
            "adviser_id", lng(c, "adviser_id"), "card_no", str(c, "card_number"), "last_store_time", str(c, "last_store_time"),
            "car_id", lng(k, "id"), "plate_no", str(k, "plate_no"), "car_models", str(k, "models"), "car_vover", str(k, "cover"),
            "next_upkeep_date", type == 1 || type == 4 ? date : str(k, "next_upkeep_date"), "next_upkeep_mileage", str(k, "next_upkeep_mileage"),
            "next_insure_date", type == 3 ? date : str(k, "next_insure_date"), "examined_date", str(k, "examined_date"));
        JsonObject row = n.deepCopy();
        rows.add(row);
        return row;
    }

    static JsonObject marked(Req r) {
        for (JsonElement id : r.arr("ids")) {
            JsonObject n = r.s.get("notify", id.getAsString());
            if (n != null) n.addProperty("status", 1);
        }
        return ShopServer.done();
    }
}
