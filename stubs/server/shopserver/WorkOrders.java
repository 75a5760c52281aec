// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.blank;
import static shopserver.Store.lng;
import static shopserver.Store.money;
import static shopserver.Store.num;
import static shopserver.Store.obj;
import static shopserver.Store.objs;
import static shopserver.Store.r2;
import static shopserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

/** Home statistics, repair orders (lifecycle, settlement), bookings and online-shop orders. */
final class WorkOrders {
    static final String[] ORDER_TEXT = {"已取消", "", "待施工", "施工中(未领料)", "施工中(已领料)", "已完工", "已质检", "已结算"};
    static final String[] LING_TEXT = {"", "未领料", "部分领料", "已领料", "无需领料", "部分退料"};
    static final String[] QUALITY_TEXT = {"未质检", "质检合格", "质检不合格"};
    static final String[] SHOP_TEXT = {"", "待付款", "待核销", "已完成", "待确认"};
    static final String[] BOOKING_TEXT = {"已取消", "", "待确认", "已确认", "已转工单"};

    static void routes() {
        Map<String, ShopServer.Handler> m = ShopServer.ROUTES;
        m.put("index/index", WorkOrders::home);
        m.put("orderrepair/add", WorkOrders::add);
        m.put("orderrepair/setstatus", WorkOrders::setStatus);
        m.put("orderrepair/quality", WorkOrders::quality);
        m.put("orderrepair/getunsettleddata", WorkOrders::unsettled);
        m.put("orderrepair/confirmsettlement", WorkOrders::settle);
        m.put("ordersubscribe/add", WorkOrders::addBooking);
        m.put("ordersubscribe/cancle", r -> booking(r, -1, 1));
        m.put("ordersubscribe/confirm", r -> booking(r, 2, 1));
        m.put("ordersubscribe/delay", r -> booking(r, 0, 1, 2));
        m.put("ordersubscribe/transfer", WorkOrders::transfer);
        m.put("ordershop/scanoff", WorkOrders::scanOff);
        m.put("ordershop/pick", r -> shopDone(r.s.need("orderShop", r.id(), "订单"), r));
        ShopServer.Handler saveCustomer = m.get("customer/edit");
        m.put("customer/edit", r -> saveCustomer(r, saveCustomer));
        Resources.list("OrderRepair/history", "orderRepair", 'P').search("keywords", "customer_mobile", "customer_name", "plate_no");
        Resources.info("OrderRepair/info", "orderRepair").ints(Resources.CUSTOMER_INTS);
        Store.DECORATORS.put("orderRepair", (s, v) -> {
            v.addProperty("order_status_text", Store.text(ORDER_TEXT, lng(v, "order_status") + 1));
            v.addProperty("settle_status_text", lng(v, "settle_status") == 1 ? "已结算" : "未结算");
            v.addProperty("quality_status_text", Store.text(QUALITY_TEXT, lng(v, "quality_status")));
            v.addProperty("lingliao_status_text", Store.text(LING_TEXT, lng(v, "lingliao_status")));
            JsonObject car = s.get("car", str(v, "car_id"));
            v.addProperty("cover", car == null ? "" : str(car, "cover"));
        });
        Store.DECORATORS.put("orderShop", (s, v) -> {
            v.addProperty("status_text", Store.text(SHOP_TEXT, lng(v, "status")));
            JsonObject store = s.get("store", Math.max(1, lng(v, "store_id")));
            v.add("store", store == null ? new JsonObject() : s.projection("store", store));
        });
        Store.DECORATORS.put("orderSubscribe", (s, v) -> {
            v.addProperty("status_text", Store.text(BOOKING_TEXT, lng(v, "status") + 1));
            v.addProperty("estimate_price", money(objs(v, "project").stream().mapToDouble(p -> num(p, "total_price")).sum()));
        });
    }

    /** Today's figures from the stored orders, customers and purchases. */
    static JsonObject home(Req r) {
        Store s = r.s;
        String today = Store.today();
        long into = 0, in = 0, settled = 0;
        double income = 0, spending = 0;
        for (JsonObject o : s.all("orderRepair")) {
            long st = lng(o, "order_status");
            String day = blank(o.get("order_time")) ? str(o, "create_time") : str(o, "order_time");
            if (day.startsWith(today) && st != -1) into++;
            if (st >= 1 && st <= 5) in++;
            if (lng(o, "settle_status") == 1 && str(o, "settle_time").startsWith(today)) {
                settled++;
                income += num(o, "sum_actual");
            }
        }
        for (String c : new String[] {"comboStoredRecord", "comboCountRecord"}) {
            for (JsonObject o : s.all(c)) if (str(o, "create_time").startsWith(today)) income += num(o, "receipt_amount");
        }
        for (JsonObject o : s.all("orderPurchase")) {
            if (lng(o, "settle_status") == 1 && str(o, "settle_time").startsWith(today)) spending += num(o, "sum_actual");
        }
        for (JsonObject o : s.all("orderPurchaseRefund")) {
            if (lng(o, "settle_status") == 1 && str(o, "settle_time").startsWith(today)) spending -= num(o, "sum_actual");
        }
        long newCustomers = Store.where(s.all("customer"), c -> str(c, "create_time").startsWith(today)).size();
        return ShopServer.ok(obj("intofactory", into, "infactory", in, "new_customer", newCustomers,
            "income", r2(income), "spending", r2(spending), "customer_price", settled == 0 ? 0.0 : r2(income / settled)));
    }

    /** Open (or edit, with id) a repair order with its project, goods and extra lines. */
    static JsonObject add(Req r) {
        Store s = r.s;
        JsonObject old = s.get("orderRepair", r.id());
        if (r.id() > 0 && old == null) throw ShopServer.fail("工单不存在");
        if (old != null && (lng(old, "order_status") == -1 || lng(old, "settle_status") == 1)) throw ShopServer.fail("工单已取消或已结算，不能修改");
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        for (String k : new String[] {"id", "order_status", "settle_status", "order_no"}) f.remove(k);
        f.add("project", lines(s, f.remove("projectData"), null, false));
        f.add("goods", lines(s, f.remove("goodsData"), old, true));
        f.add("extra", lines(s, f.remove("extraData"), null, false));
        denormalise(s, f);
        if (old == null) {
            f.addProperty("order_no", s.orderNo("WX"));
            f.addProperty("order_status", 1);
            f.addProperty("settle_status", 0);
            f.addProperty("quality_status", 0);
            if (blank(f.get("order_time"))) f.addProperty("order_time", Store.now());
            old = s.insert("orderRepair", f);
        } else {
            s.update(old, f);
        }
        totals(old);
        JsonObject car = s.get("car", str(old, "car_id"));
        if (car != null) {
            JsonObject carFields = new JsonObject();
            for (String k : new String[] {"last_mileage", "next_upkeep_mileage", "next_upkeep_date", "next_insure_date",
                "examined_date", "insure_company_id", "insure_traffic_expire", "insure_business_expire"}) {
                if (!blank(old.get(k))) carFields.add(k, old.get(k));
            }
            s.update(car, carFields);
        }
        return ShopServer.done();
    }

    static void denormalise(Store s, JsonObject f) {
        JsonObject customer = s.get("customer", str(f, "customer_id")), car = s.get("car", str(f, "car_id"));
        String[][] fill = {{"customer_name", "name"}, {"customer_mobile", "mobile"}};
        for (String[] k : fill) if (customer != null && blank(f.get(k[0]))) f.add(k[0], customer.get(k[1]));
        for (String k : new String[] {"plate_no", "models", "vin"}) if (car != null && blank(f.get(k))) f.add(k, car.get(k));
    }

    /**
     * The lines of an order as sent ("" or null for none); each gets an id. A goods line whose
     * record_id names a line of the order (not a package line) is that line and keeps what was picked.
     */
    static JsonArray lines(Store s, JsonElement sent, JsonObject order, boolean goods) {
        JsonArray out = new JsonArray();
        if (sent == null || !sent.isJsonArray()) return out;
        for (JsonElement e : sent.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject was = null;
            if (order != null && lng(line, "combo_id") == 0) {
                for (JsonObject g : objs(order, "goods")) if (lng(g, "id") == lng(line, "record_id") && lng(g, "id") != 0) was = g;
            }
            line.addProperty("id", was != null ? lng(was, "id") : s.nextId("orderLine"));
            line.addProperty("order_id", order == null ? 0 : lng(order, "id"));
            for (String k : new String[] {"ling_num", "ling_status", "picking_id", "picking_name", "picking_time"}) {
                if (was != null && was.has(k)) line.add(k, was.get(k));
            }
            if (goods && !line.has("ling_num")) {
                line.addProperty("ling_num", 0);
                line.addProperty("ling_status", "未领料");
            }
            out.add(line);
        }
        return out;
    }

    /** Subtotals, discounts, package (combo) amounts, the payable sum and the picking state. */
    static void totals(JsonObject o) {
        double lineTotal = 0, lineDiscount = 0, project = 0, goods = 0, extra = 0, discProject = 0, discGoods = 0, comboDisc = 0, comboPaid = 0;
        for (String kind : new String[] {"project", "goods"}) {
            for (JsonObject l : objs(o, kind)) {
                l.addProperty("order_id", lng(o, "id"));
                lineTotal += num(l, "sum_total");
                lineDiscount += num(l, "sum_discount");
                if (kind.equals("project")) project += num(l, "sum_actual");
                else goods += num(l, "sum_actual");
                if (lng(l, "combo_id") > 0) {
                    comboDisc += num(l, "sum_discount");
                    comboPaid += num(l, "sum_actual");
                } else if (kind.equals("project")) discProject += num(l, "sum_discount");
                else discGoods += num(l, "sum_discount");
            }
        }
        for (JsonObject l : objs(o, "extra")) {
            l.addProperty("order_id", lng(o, "id"));
            extra += num(l, "money");
        }
        Store.putAll(o, "project_subtotal", r2(project), "goods_subtotal", r2(goods), "extra_subtotal", r2(extra),
            "discount_project", r2(discProject), "discount_goods", r2(discGoods), "jici_youhui", r2(comboDisc),
            "jici_chongxiao", r2(comboPaid), "sum_total", r2(lineTotal + extra), "sum_discount", r2(lineDiscount));
        if (lng(o, "settle_status") != 1) o.add("sum_actual", Store.number(r2(project + goods + extra)));
        lingStatus(o);
    }

    static void lingStatus(JsonObject o) {
        boolean any = false, all = true;
        for (JsonObject g : objs(o, "goods")) {
            any |= num(g, "ling_num") > 0;
            all &= num(g, "ling_num") >= num(g, "number");
        }
        long st = objs(o, "goods").isEmpty() ? 4 : all ? 3 : !any ? 1 : o.has("returned") ? 5 : 2;
        o.addProperty("lingliao_status", st);
    }

    /** Status changes by the order's state: cancel, dispatch, finish, undo, quality check, settle. */
    static JsonObject setStatus(Req r) {
        JsonObject o = r.s.need("orderRepair", r.id(), "工单");
        long cur = lng(o, "order_status"), to = r.lng("order_status");
        if (cur == -1 || cur == 6) throw ShopServer.fail("工单已取消或已结算");
        boolean allowed = switch ((int) to) {
            case -1 -> cur >= 1 && cur <= 5;
            case 1 -> cur == 2;
            case 2 -> cur == 1;
            case 3 -> cur == 4 || cur == 2;
            case 4 -> cur == 2 || cur == 3;
            case 5 -> cur == 4;
            case 6 -> true;
            default -> false;
        };
        if (!allowed) throw ShopServer.fail("工单当前状态不能执行该操作");
        if (to == 6) return settle(r, o);
        o.addProperty("order_status", to);
        if (to == 4) o.addProperty("finish_time", Store.now());
        if (to == 3 && cur == 4) o.addProperty("finish_time", "");
        if (to == 5) checked(r, o, r.has("quality") ? r.lng("quality") : 1, "");
        o.addProperty("update_time", Store.now());
        return ShopServer.done();
    }

    static void checked(Req r, JsonObject o, long quality, String note) {
        o.addProperty("quality_status", quality);
        if (!note.isEmpty()) o.addProperty("quality_note", note);
        o.addProperty("quality_time", Store.now());
        o.addProperty("quality_id", r.userId());
        o.addProperty("quality_name", r.userName());
    }

    /** Stores the quality check's fields; quality_status (or quality) 1 passed, 2 failed. */
    static JsonObject quality(Req r) {
        JsonObject o = r.s.need("orderRepair", r.id(), "工单");
        long cur = lng(o, "order_status");
        if (cur == -1 || cur == 6) throw ShopServer.fail("工单已取消或已结算");
        JsonObject f = r.p.deepCopy();
        f.remove("order_status");
        r.s.update(o, f);
        long q = r.has("quality_status") ? r.lng("quality_status") : r.has("quality") ? r.lng("quality") : 1;
        String note = r.has("quality_note") ? r.str("quality_note") : r.has("quality_comment") ? r.str("quality_comment") : r.str("service_msg");
        checked(r, o, q, note);
        if (r.has("order_status")) o.addProperty("order_status", r.lng("order_status"));
        else if (cur == 4) o.addProperty("order_status", 5); // a finished order is checked: 已质检
        return ShopServer.done();
    }

    /** What the settlement screen starts from: sums, the customer's stored value and coupons. */
    static JsonObject unsettled(Req r) {
        Store s = r.s;
        JsonObject o = s.need("orderRepair", r.id(), "工单");
        if (lng(o, "settle_status") == 1) throw ShopServer.fail("工单已结算");
        JsonObject customer = s.get("customer", str(o, "customer_id"));
        JsonObject d = obj("id", o.get("id"), "customer_id", o.get("customer_id"), "customer_name", str(o, "customer_name"),
            "customer_mobile", str(o, "customer_mobile"), "plate_no", str(o, "plate_no"), "cashier", r.userName(),
            "charges", lng(o, "extra_subtotal"), "credit", customer == null ? 0 : lng(customer, "credit_surplus"),
            "credit_deadline", customer == null ? "" : str(customer, "credit_deadline"),
            "quality_status", lng(o, "quality_status"), "settle_status", lng(o, "settle_status"));
        for (String k : new String[] {"sum_total", "sum_actual", "discount_project", "discount_goods", "jici_youhui", "jici_chongxiao"}) {
            d.addProperty(k, money(num(o, k)));
        }
        JsonArray combo = new JsonArray(), coupons = new JsonArray();
        for (JsonObject rec : s.all("comboStoredRecord")) {
            if (lng(rec, "customer_id") == lng(o, "customer_id") && lng(rec, "is_refund") == 0 && num(rec, "balance") > 0 && !Store.past(str(rec, "close_time"))) {
                combo.add(obj("id", rec.get("id"), "card_id", rec.get("card_id"), "card_no", str(rec, "card_no"),
                    "combo_id", rec.get("combo_id"), "combo_name", str(rec, "combo_name"), "balance", num(rec, "balance")));
            }
        }
        for (JsonObject c : s.views("customerCoupon")) {
            if (lng(c, "customer_id") == lng(o, "customer_id") && lng(c, "status") == 1 && lng(c, "expires_status") == 1) coupons.add(c);
        }
        d.add("combo", combo);
        d.add("coupon", coupons);
        return ShopServer.ok(d);
    }

    static JsonObject settle(Req r) {
        return settle(r, r.s.need("orderRepair", r.has("order_id") ? r.lng("order_id") : r.id(), "工单"));
    }

    /**
     * Settles a repair order: stored value and package lines are used up, coupons used, points and
     * credit changed, the customer's visit counted, and the order closed with what is left to pay.
     */
    static JsonObject settle(Req r, JsonObject o) {
        Store s = r.s;
        if (lng(o, "order_status") == -1 || lng(o, "settle_status") == 1) throw ShopServer.fail("工单已取消或已结算");
        JsonObject customer = s.get("customer", str(o, "customer_id"));
        String time = r.has("settle_time") ? r.str("settle_time") : Store.now();
        String consumeNo = s.orderNo("XF");
        // checks first, so that a refused settlement changes nothing
        double card = 0, couponMoney = 0;
        for (JsonObject d : objs(r.p, "deductionAmount")) {
            JsonObject rec = s.need("comboStoredRecord", str(d, "key"), "储值记录");
            if (lng(rec, "customer_id") != lng(o, "customer_id") || num(rec, "balance") < num(d, "value")) throw ShopServer.fail("储值余额不足");
            card += Math.max(0, num(d, "value"));
        }
        for (String kind : new String[] {"project", "goods"}) {
            for (JsonObject l : objs(o, kind)) {
                JsonObject line = lng(l, "combo_id") > 0 ? Clients.comboLine(s, l, kind) : null;
                if (line != null && num(line, "surplus_number") < Math.max(1, num(l, "number"))) {
                    throw ShopServer.fail("套餐剩余次数不足: " + str(l, "name"));
                }
            }
        }
        StringBuilder couponIds = new StringBuilder();
        for (JsonElement id : r.arr("coupon")) {
            String cid = id.isJsonPrimitive() ? id.getAsString() : "";
            if (cid.isBlank() || cid.equals("null")) continue;
            JsonObject c = s.need("customerCoupon", cid, "优惠券");
            if (lng(c, "status") == 2) throw ShopServer.fail("优惠券已使用");
            couponMoney += num(c, "money");
            couponIds.append(couponIds.length() == 0 ? "" : ",").append(cid);
        }
        double dikJifen = r.num("dik_jifen"), credit = r.num("sum_credit");
        if (customer != null && dikJifen > num(customer, "jifen")) throw ShopServer.fail("积分不足");
        if (customer != null && credit > 0 && credit > num(customer, "credit_surplus")) throw ShopServer.fail("挂账额度不足");
        // then the changes
        JsonObject base = obj("origin_order_no", str(o, "order_no"), "order_no", consumeNo, "customer_id", o.get("customer_id"),
            "customer_name", str(o, "customer_name"), "customer_mobile", str(o, "customer_mobile"), "car_id", o.get("car_id"),
            "plate_no", str(o, "plate_no"), "cashier_id", r.userId(), "cashier", r.userName(), "status", 1);
        for (JsonObject d : objs(r.p, "deductionAmount")) {
            if (num(d, "value") <= 0) continue;
            JsonObject rec = s.get("comboStoredRecord", str(d, "key"));
            rec.add("balance", Store.number(r2(num(rec, "balance") - num(d, "value"))));
            JsonObject use = base.deepCopy();
            Store.putAll(use, "combo_type", 2, "type", 2, "record_id", rec.get("id"), "card_id", rec.get("card_id"), "card_no", str(rec, "card_no"),
                "combo_id", rec.get("combo_id"), "combo_name", str(rec, "combo_name"), "name", str(rec, "combo_name"), "number", 1,
                "combo_price", num(d, "value"), "amount", num(d, "value"));
            s.insert("comboConsume", use);
        }
        for (String kind : new String[] {"project", "goods"}) {
            for (JsonObject l : objs(o, kind)) {
                JsonObject line = lng(l, "combo_id") > 0 ? Clients.comboLine(s, l, kind) : null;
                if (line == null) continue;
                long n = Math.max(1, lng(l, "number"));
                line.addProperty("surplus_number", lng(line, "surplus_number") - n);
                JsonObject rec = s.get("comboCountRecord", str(line, "record_id"));
                JsonObject use = base.deepCopy();
                Store.putAll(use, "combo_type", 1, "type", kind.equals("project") ? 1 : 2, "record_id", line.get("record_id"),
                    "card_id", rec == null ? 0 : rec.get("card_id"), "card_no", rec == null ? "" : str(rec, "card_no"),
                    "combo_id", l.get("combo_id"), "combo_name", rec == null ? "" : str(rec, "combo_name"),
                    kind + "_id", l.get(kind + "_id"), "code", str(l, "code"), "name", str(l, "name"), "number", n,
                    "combo_price", num(line, "combo_price"), "amount", r2(num(line, "combo_price") * n));
                s.insert("comboConsume", use);
            }
        }
        for (String cid : couponIds.toString().split(",")) {
            if (cid.isEmpty()) continue;
            JsonObject c = s.get("customerCoupon", cid);
            c.addProperty("status", 2);
            c.addProperty("use_time", time);
        }
        double payable = num(o, "sum_total") - num(o, "discount_project") - num(o, "discount_goods") - num(o, "jici_youhui") - num(o, "jici_chongxiao");
        double actual = Math.max(0, r2(payable - r.num("discounts") - couponMoney - dikJifen / 100));
        if (customer != null) {
            double jifen = num(customer, "jifen");
            if (dikJifen > 0) jifenRecord(s, customer, o, -dikJifen, jifen -= dikJifen, r);
            if (r.num("give_jifen") > 0) jifenRecord(s, customer, o, r.num("give_jifen"), jifen += r.num("give_jifen"), r);
            customer.add("jifen", Store.number(jifen));
            if (credit > 0) customer.add("credit_surplus", Store.number(r2(num(customer, "credit_surplus") - credit)));
            customer.addProperty("store_num", lng(customer, "store_num") + 1);
            customer.addProperty("last_store_time", time);
            customer.add("money_total", Store.number(r2(num(customer, "money_total") + actual)));
        }
        JsonObject f = obj("settle_status", 1, "order_status", 6, "settle_time", time, "settle_note", r.str("settle_note"),
            "paytypes", Store.arr(r.p, "pay_method"), "dik_jifen", dikJifen, "give_jifen", r.num("give_jifen"),
            "discounts", r.num("discounts"), "discounts_cause", r.str("discounts_cause"), "sum_credit", credit, "dik_card", r2(card),
            "coupon", couponIds.toString(), "coupon_money", couponMoney, "cashier_id", r.userId(), "cashier", r.userName(),
            "sum_actual", actual);
        s.update(o, f);
        Clients.returnVisit(s, o);
        Staff.commissions(s, o);
        return ShopServer.done();
    }

    static void jifenRecord(Store s, JsonObject customer, JsonObject order, double change, double balance, Req r) {
        s.insert("jifenRecord", obj("cate", 1, "cate_text", "消费", "customer_id", customer.get("id"), "exchange", Math.abs(change),
            "balance", balance, "fx", change < 0 ? "-" : "+", "order_no", str(order, "order_no"), "agent_id", r.userId(), "agent", r.userName()));
    }

    /** A booking: project lines as sent, status 1 (to be confirmed), made in the app (source 3). */
    static JsonObject addBooking(Req r) {
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        JsonArray project = new JsonArray();
        Store.each(Store.arr(f, "project"), l -> {
            JsonObject line = l.deepCopy();
            line.addProperty("id", r.s.nextId("bookingLine"));
            project.add(line);
        });
        f.add("project", project);
        denormalise(r.s, f);
        Store.putAll(f, "order_no", r.s.orderNo("YY"), "status", 1, "source", 3, "is_transfer", 0);
        JsonObject o = r.s.insert("orderSubscribe", f);
        for (JsonObject l : objs(o, "project")) l.add("order_id", o.get("id"));
        return ShopServer.done();
    }

    /** Cancel (-1), confirm (2) or, with 0, move subscribe_time; only from the states given. */
    static JsonObject booking(Req r, int to, int... from) {
        JsonObject o = r.s.need("orderSubscribe", r.id(), "预约单");
        if (java.util.Arrays.stream(from).noneMatch(f -> f == lng(o, "status"))) throw ShopServer.fail("预约单当前状态不能执行该操作");
        if (to == 0) o.add("subscribe_time", r.p.get("subscribe_time"));
        else o.addProperty("status", to);
        o.addProperty("update_time", Store.now());
        return ShopServer.done();
    }

    /** Turns a booking into a repair order; answers the new order's id. */
    static JsonObject transfer(Req r) {
        Store s = r.s;
        JsonObject b = s.need("orderSubscribe", r.id(), "预约单");
        if (lng(b, "status") != 1 && lng(b, "status") != 2) throw ShopServer.fail("预约单当前状态不能转工单");
        JsonObject f = obj("customer_id", b.get("customer_id"), "car_id", b.get("car_id"), "order_time", Store.now(),
            "subscribe_id", b.get("id"), "note", str(b, "note"), "order_no", s.orderNo("WX"), "order_status", 1,
            "settle_status", 0, "quality_status", 0, "goods", new JsonArray(), "extra", new JsonArray());
        JsonArray project = new JsonArray();
        for (JsonObject l : objs(b, "project")) {
            double price = num(l, "total_price");
            project.add(obj("id", s.nextId("orderLine"), "type", 1, "project_id", l.get("project_id"), "name", str(l, "name"),
                "code", str(l, "project_no"), "business_id", l.get("business_id"), "business_name", str(l, "business_name"),
                "time_price", num(l, "time_price"), "work_hours", str(l, "work_hours"), "sum_total", price, "sum_discount", 0,
                "sum_actual", price, "discount_rate", 100, "combo_id", 0, "worker_name", str(l, "worker_name"), "seller_name", str(l, "seller_name")));
        }
        f.add("project", project);
        denormalise(s, f);
        JsonObject o = s.insert("orderRepair", f);
        totals(o);
        b.addProperty("status", 3);
        b.addProperty("is_transfer", 1);
        b.addProperty("transfer_time", Store.now());
        return ShopServer.envelope(1, "操作成功", new JsonPrimitive(str(o, "id")));
    }

    /**
     * A customer saved from the add-customer screen with its cars ("car", the JSON list of the
     * screen's cars): a stored car of the same plate or VIN is bound to the customer, any other is
     * added for it.
     */
    static JsonObject saveCustomer(Req r, ShopServer.Handler save) {
        JsonElement sent = r.p.remove("car");
        JsonObject answer = save.handle(r);
        java.util.List<JsonObject> all = r.s.all("customer");
        JsonObject customer = r.id() > 0 ? r.s.get("customer", r.id()) : all.get(all.size() - 1);
        if (sent != null && sent.isJsonPrimitive()) sent = com.google.gson.JsonParser.parseString(sent.getAsString());
        if (customer == null || sent == null || !sent.isJsonArray()) return answer;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject car = e.getAsJsonObject().deepCopy();
            car.remove("id");
            Store.putAll(car, "customer_id", customer.get("id"), "customer_name", str(customer, "name"), "customer_mobile", str(customer, "mobile"));
            JsonObject stored = null;
            for (JsonObject c : r.s.all("car")) {
                if ((!blank(car.get("plate_no")) && str(c, "plate_no").equals(str(car, "plate_no"))) || (!blank(car.get("vin")) && str(c, "vin").equals(str(car, "vin")))) stored = c;
            }
            if (stored != null) r.s.update(stored, car);
            else r.s.insert("car", car);
        }
        return answer;
    }

    static JsonObject scanOff(Req r) {
        JsonObject o = r.s.need("orderShop", r.id(), "订单");
        if (!r.str("scan_code").equals(str(o, "scan_code"))) throw ShopServer.fail("核销码错误");
        return shopDone(o, r);
    }

    static JsonObject shopDone(JsonObject o, Req r) {
        o.addProperty("status", 3);
        o.addProperty("status_text", "已完成");
        o.addProperty("scan_time", Store.now());
        o.addProperty("scan_id", r.userId());
        return ShopServer.done();
    }
}
