// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.lng;
import static shopserver.Store.num;
import static shopserver.Store.obj;
import static shopserver.Store.objs;
import static shopserver.Store.r2;
import static shopserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

/** Goods and their stock: purchases, stock-in, purchase returns, picking for repair orders. */
final class Stock {
    static final String[] PURCHASE_TEXT = {"", "待入库", "部分入库", "全部入库"};
    static final String[] RETURN_TEXT = {"", "待出库", "部分出库", "全部出库"};

    static void routes() {
        Map<String, ShopServer.Handler> m = ShopServer.ROUTES;
        m.put("orderpurchase/add", Stock::addPurchase);
        m.put("storage/instorage", Stock::stockIn);
        m.put("orderpurchase/settle", r -> settle(r, "orderPurchase", r.num("sum_actual")));
        m.put("orderpurchase/refundadd", Stock::addReturn);
        m.put("storage/outstorage", Stock::stockOutReturn);
        m.put("orderpurchase/refundsettle", r -> settle(r, "orderPurchaseRefund", r.num("sum") - r.num("discount")));
        m.put("orderrepairpicking/save", r -> pick(r, 1));
        m.put("orderrepairpicking/back", r -> pick(r, -1));
        m.put("goods/categorylist", Stock::categories);
        m.put("goods/categorydel", Stock::deleteCategory);
        Resources.save("goods/categoryEdit", "goodsCategory").before((r, f) -> f.addProperty("level", r.lng("pid") == 0 ? 1 : 2));
        Store.DECORATORS.put("goods", (s, v) -> {
            v.addProperty("status_text", lng(v, "status") == 1 ? "上架" : "下架");
            if (!v.has("stock")) v.addProperty("stock", 0);
            Store.each(Store.arr(v, "cartype_price"), l -> l.add("goods_id", v.get("id")));
        });
        Store.DECORATORS.put("project", (s, v) -> {
            JsonArray price = new JsonArray();
            Store.each(Store.arr(v, "carType"), l -> {
                JsonObject p = l.deepCopy();
                p.add("project_id", v.get("id"));
                p.add("hours", l.get("work_hours"));
                p.add("price", l.get("total_price"));
                price.add(p);
            });
            v.add("price", price);
            JsonObject first = price.size() > 0 ? price.get(0).getAsJsonObject() : new JsonObject();
            v.addProperty("time_price", str(first, "time_price"));
            v.addProperty("work_hours", str(first, "work_hours"));
        });
        Store.DECORATORS.put("supplier", (s, v) -> {
            StringBuilder region = new StringBuilder();
            for (String k : new String[] {"province_id", "city_id", "area_id"}) {
                JsonObject reg = s.get("region", str(v, k));
                if (reg != null) region.append(region.length() == 0 ? "" : " ").append(str(reg, "region_name"));
            }
            v.addProperty("region", region.toString());
        });
        Store.DECORATORS.put("orderPurchase", (s, v) -> {
            v.addProperty("status_text", Store.text(PURCHASE_TEXT, lng(v, "status")));
            if (!v.has("paytypes")) v.add("paytypes", new JsonArray()); // none before it is settled
        });
        Store.DECORATORS.put("orderPurchaseRefund", (s, v) -> v.addProperty("status_text", Store.text(RETURN_TEXT, lng(v, "status"))));
    }

    /** A purchase order (or, with id, a saved one edited while nothing is in stock). */
    static JsonObject addPurchase(Req r) {
        Store s = r.s;
        JsonObject old = s.get("orderPurchase", r.id());
        if (old != null && lng(old, "status") != 1) throw ShopServer.fail("采购单已入库，不能修改");
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        f.remove("id");
        JsonArray goods = new JsonArray();
        double sum = 0;
        for (JsonObject g : objs(f, "goods")) {
            JsonObject line = g.deepCopy();
            line.addProperty("id", s.nextId("purchaseLine"));
            if (num(line, "total_price") == 0) line.add("total_price", Store.number(r2(num(line, "price") * num(line, "number"))));
            Store.putAll(line, "num_stored", 0, "num_refunded", 0, "storage_id", 0, "note", "");
            sum += num(line, "total_price");
            goods.add(line);
        }
        f.add("goods", goods);
        Store.putAll(f, "status", 1, "settle_status", 0, "settle_status_text", "未结算", "sum", r2(sum), "sum_actual", r2(sum), "discount", 0);
        if (old == null) {
            f.addProperty("order_no", s.orderNo("CG"));
            old = s.insert("orderPurchase", f);
        } else s.update(old, f);
        for (JsonObject g : objs(old, "goods")) {
            g.add("order_id", old.get("id"));
            g.add("order_no", old.get("order_no"));
        }
        return ShopServer.done();
    }

    /** Puts goods of a purchase order into stock: num_in of each line. */
    static JsonObject stockIn(Req r) {
        Store s = r.s;
        JsonObject o = s.need("orderPurchase", r.lng("order_purchase_id"), "采购单");
        List<JsonObject> in = Store.where(objs(r.p, "goods"), g -> num(g, "num_in") > 0);
        if (in.isEmpty()) throw ShopServer.fail("请填写入库数量");
        for (JsonObject g : in) {
            JsonObject line = line(o, g);
            if (num(g, "num_in") > num(line, "number") - num(line, "num_stored")) throw ShopServer.fail("入库数量超过未入库数量: " + str(line, "goods_name"));
            s.need("goods", str(line, "goods_id"), "商品");
        }
        JsonArray moved = new JsonArray();
        for (JsonObject g : in) {
            JsonObject line = line(o, g), goods = s.get("goods", str(line, "goods_id"));
            long n = lng(g, "num_in");
            line.addProperty("num_stored", lng(line, "num_stored") + n);
            goods.addProperty("stock", lng(goods, "stock") + n);
            double price = g.has("price") ? num(g, "price") : num(line, "price");
            goods.add("purchase_price", Store.number(price));
            goods.add("recent_price", Store.number(price));
            moved.add(movedLine(goods, n, price));
        }
        boolean all = objs(o, "goods").stream().allMatch(l -> num(l, "num_stored") >= num(l, "number"));
        o.addProperty("status", all ? 3 : 2);
        record(r, "stockIn", "RK", 4, "采购入库", str(o, "order_no"), supplierName(s, o), moved);
        return ShopServer.done();
    }

    /** The order's line of the goods sent (goods_id; or the line's own id, as the stock-in screen sends it). */
    static JsonObject line(JsonObject order, JsonObject sent) {
        for (JsonObject l : objs(order, "goods")) if (lng(l, "goods_id") == lng(sent, "goods_id")) return l;
        for (JsonObject l : objs(order, "goods")) if (lng(l, "id") == lng(sent, "goods_id")) return l;
        throw ShopServer.fail("采购单中没有该商品");
    }

    static String supplierName(Store s, JsonObject o) {
        JsonObject sup = s.get("supplier", str(o, "supplier_id"));
        return sup == null ? "" : str(sup, "name");
    }

    static JsonObject movedLine(JsonObject goods, long n, double cost) {
        return obj("goods_id", goods.get("id"), "goods_name", str(goods, "name"), "goods_code", str(goods, "code"),
            "goods_unit", str(goods, "unit"), "number", n, "cost", Store.money(cost), "total_cost", Store.money(cost * n));
    }

    /** A stock-in or stock-out record of the goods moved; type as the record lists name it (in: 1 维修退料, 4 采购入库; out: 1 维修领料, 3 采购退货). */
    static void record(Req r, String coll, String prefix, int type, String text, String relation, String party, JsonArray goods) {
        long number = 0;
        double cost = 0;
        for (var g : goods) {
            number += lng(g.getAsJsonObject(), "number");
            cost += num(g.getAsJsonObject(), "total_cost");
        }
        r.s.insert(coll, obj("order_no", r.s.orderNo(prefix), "type", type, "type_text", text, "relation_order_no", relation,
            "business_obj", party, "operator_id", r.userId(), "operator_name", r.userName(), "total_number", number,
            "total_cost", Store.money(cost), "note", r.str("note"), "goods", goods));
    }

    /** Settles a purchase order or a purchase return with its payments. */
    static JsonObject settle(Req r, String coll, double actual) {
        JsonObject o = r.s.need(coll, r.lng("order_id"), "单据");
        if (lng(o, "settle_status") == 1) throw ShopServer.fail("单据已结算");
        JsonArray paid = new JsonArray();
        Store.each(r.arr("paytypes"), p -> paid.add(obj("type", str(p, "paytype"), "value", str(p, "amount"))));
        JsonObject f = obj("settle_status", 1, "settle_status_text", "已结算", "discount", r.num("discount"), "sum_actual", r2(actual),
            "paytypes", paid, "pay_name", r.str("pay_name"), "settle_time", r.has("settle_time") ? r.str("settle_time") : Store.now());
        if (r.has("sum")) f.addProperty("sum", r.num("sum"));
        if (r.has("note")) f.addProperty("note", r.str("note"));
        r.s.update(o, f);
        return ShopServer.done();
    }

    /** A return of stocked goods to the supplier; each line at most what is in stock and not returned. */
    static JsonObject addReturn(Req r) {
        Store s = r.s;
        JsonObject f = r.p.deepCopy();
        Store.norm(f);
        f.remove("id");
        JsonArray goods = new JsonArray();
        double sum = 0;
        for (JsonObject g : objs(f, "goods")) {
            JsonObject purchase = s.need("orderPurchase", str(g, "purchase_id"), "采购单");
            JsonObject pl = line(purchase, g);
            if (num(g, "num_refund") <= 0 || num(g, "num_refund") > num(pl, "num_stored") - num(pl, "num_refunded")) {
                throw ShopServer.fail("退货数量超过可退数量: " + str(g, "goods_name"));
            }
            JsonObject line = g.deepCopy();
            line.addProperty("id", s.nextId("returnLine"));
            line.add("total_price", Store.number(r2(num(g, "price") * num(g, "num_refund"))));
            line.addProperty("num_refunded", 0);
            line.addProperty("storage_id", "");
            sum += num(line, "total_price");
            goods.add(line);
        }
        if (goods.size() == 0) throw ShopServer.fail("请选择退货商品");
        f.add("goods", goods);
        Store.putAll(f, "order_no", s.orderNo("TH"), "return_time", r.has("purchase_time") ? r.str("purchase_time") : Store.now(),
            "status", 1, "settle_status", 0, "settle_status_text", "未结算", "sum", r2(sum), "sum_actual", r2(sum), "discount", 0);
        JsonObject o = s.insert("orderPurchaseRefund", f);
        for (JsonObject g : objs(o, "goods")) g.add("order_id", o.get("id"));
        return ShopServer.done();
    }

    /** Takes a purchase return's goods out of stock. */
    static JsonObject stockOutReturn(Req r) {
        Store s = r.s;
        JsonObject o = s.need("orderPurchaseRefund", r.lng("order_purchase_refund_id"), "退货单");
        if (lng(o, "status") == 3) throw ShopServer.fail("退货单已出库");
        for (JsonObject l : objs(o, "goods")) {
            JsonObject goods = s.need("goods", str(l, "goods_id"), "商品");
            if (num(goods, "stock") < num(l, "num_refund") - num(l, "num_refunded")) throw ShopServer.fail("库存不足: " + str(goods, "name"));
        }
        JsonArray moved = new JsonArray();
        for (JsonObject l : objs(o, "goods")) {
            long n = lng(l, "num_refund") - lng(l, "num_refunded");
            JsonObject goods = s.get("goods", str(l, "goods_id"));
            goods.addProperty("stock", lng(goods, "stock") - n);
            l.addProperty("num_refunded", lng(l, "num_refund"));
            JsonObject purchase = s.get("orderPurchase", str(l, "purchase_id"));
            if (purchase != null) {
                JsonObject pl = line(purchase, l);
                pl.addProperty("num_refunded", lng(pl, "num_refunded") + n);
            }
            moved.add(movedLine(goods, n, num(l, "price")));
        }
        o.addProperty("status", 3);
        record(r, "stockOut", "CK", 3, "采购退货", str(o, "order_no"), supplierName(s, o), moved);
        return ShopServer.done();
    }

    /** Picks goods for a repair order (way 1) or takes picked goods back (way -1). */
    static JsonObject pick(Req r, int way) {
        Store s = r.s;
        JsonObject form = r.p.has("formData") && r.p.get("formData").isJsonObject() ? r.p.getAsJsonObject("formData") : r.p;
        JsonObject o = s.need("orderRepair", str(form, "order_id"), "工单");
        if (lng(o, "order_status") == -1 || lng(o, "settle_status") == 1) throw ShopServer.fail("工单已取消或已结算");
        List<JsonObject> sent = objs(r.p, "goodsData");
        if (sent.isEmpty()) throw ShopServer.fail(way > 0 ? "请选择领料商品" : "请选择退料商品");
        for (JsonObject g : sent) {
            JsonObject line = orderLine(o, g);
            JsonObject goods = s.need("goods", str(line, "goods_id"), "商品");
            double n = num(g, "pick_num");
            if (n <= 0) throw ShopServer.fail("数量必须大于0");
            if (way > 0 && num(goods, "stock") < n) throw ShopServer.fail("库存不足: " + str(goods, "name"));
            if (way < 0 && num(line, "ling_num") < n) throw ShopServer.fail("退料数量超过已领数量: " + str(goods, "name"));
        }
        JsonArray moved = new JsonArray();
        String time = Store.blank(form.get("create_time")) ? Store.now() : str(form, "create_time");
        for (JsonObject g : sent) {
            JsonObject line = orderLine(o, g), goods = s.get("goods", str(line, "goods_id"));
            long n = lng(g, "pick_num");
            goods.addProperty("stock", lng(goods, "stock") - way * n);
            long picked = lng(line, "ling_num") + way * n;
            line.addProperty("ling_num", picked);
            line.addProperty("ling_status", picked == 0 ? "未领料" : picked >= lng(line, "number") ? "已领料" : "部分领料");
            line.add("picking_id", form.get("picking_id"));
            line.addProperty("picking_name", str(form, "picking_name"));
            line.addProperty("picking_time", time);
            moved.add(movedLine(goods, n, num(goods, "purchase_price")));
        }
        if (way < 0) o.addProperty("returned", 1);
        WorkOrders.lingStatus(o);
        if (way > 0 && lng(o, "order_status") == 2) o.addProperty("order_status", 3);
        String party = str(o, "customer_name");
        if (way > 0) record(r, "stockOut", "CK", 1, "维修领料", str(o, "order_no"), party, moved);
        else record(r, "stockIn", "RK", 1, "维修退料", str(o, "order_no"), party, moved);
        s.insert("pickingRecord", obj("order_id", o.get("id"), "order_no", str(o, "order_no"), "type", way > 0 ? "领料" : "退料",
            "relation_name", str(form, "picking_name"), "operator_name", r.userName(), "note", str(form, "note"), "goods", moved));
        return ShopServer.done();
    }

    /** The order's goods line that a picking line names: by its id, or else by the goods' id. */
    static JsonObject orderLine(JsonObject order, JsonObject sent) {
        for (JsonObject l : objs(order, "goods")) {
            if (sent.has("id") ? lng(l, "id") == lng(sent, "id") : lng(l, "goods_id") == lng(sent, "goods_id")) return l;
        }
        throw ShopServer.fail("工单中没有该商品");
    }

    /** Two-level tree of the categories with their children and goods counts. */
    static JsonObject categories(Req r) {
        Store s = r.s;
        JsonArray tree = new JsonArray();
        for (JsonObject c : s.all("goodsCategory")) {
            if (lng(c, "pid") != 0) continue;
            JsonObject top = category(s, c);
            JsonArray children = new JsonArray();
            for (JsonObject k : s.all("goodsCategory")) if (lng(k, "pid") == lng(c, "id")) children.add(category(s, k));
            top.add("children", children);
            top.addProperty("child_count", children.size());
            tree.add(top);
        }
        return ShopServer.ok(tree);
    }

    static JsonObject category(Store s, JsonObject c) {
        long id = lng(c, "id");
        long goods = Store.where(s.all("goods"), g -> lng(g, "category1_id") == id || lng(g, "category2_id") == id).size();
        return obj("id", id, "pid", lng(c, "pid"), "name", str(c, "name"), "level", lng(c, "pid") == 0 ? 1 : 2,
            "child_count", 0, "goods_count", goods, "create_time", str(c, "create_time"));
    }

    static JsonObject deleteCategory(Req r) {
        JsonObject c = r.s.need("goodsCategory", r.id(), "分类");
        r.s.all("goodsCategory").removeIf(k -> k == c || lng(k, "pid") == lng(c, "id"));
        return ShopServer.done();
    }
}
