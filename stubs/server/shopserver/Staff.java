// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.lng;
import static shopserver.Store.num;
import static shopserver.Store.obj;
import static shopserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Log in and out, the current user, staff accounts, uploads, and the mine tab's computed lists. */
final class Staff {
    static void routes() {
        Map<String, ShopServer.Handler> m = ShopServer.ROUTES;
        m.put("login/login", Staff::login);
        m.put("login/logout", Staff::logout);
        m.put("user/info", r -> ShopServer.ok(self(r.s, r.user)));
        m.put("user/edit", Staff::editUser);
        m.put("auth/staffedit", Staff::saveStaff);
        m.put("user/setpassword", Staff::setPassword);
        m.put("uploads/uploadimage", Staff::upload);
        m.put("operate/getgrossprofit", Staff::grossProfit);
        m.put("operate/savegrossprofit", Staff::saveGrossProfit);
        m.put("staffbonus/customerlist", Staff::bonusCustomers);
        m.put("staffbonus/bindcustomer", Staff::bindCustomers);
        m.put("operationmanager/analyse", Staff::analyse);
        m.put("operationmanager/setstatus", Staff::shopkeeperStatus);
        Store.DECORATORS.put("staff", (s, v) -> {
            v.addProperty("password", "");
            v.addProperty("token", "");
            StringBuilder jobs = new StringBuilder();
            for (String id : str(v, "job_ids").split(",")) {
                JsonObject g = s.get("jobGroup", id);
                if (g != null) jobs.append(jobs.length() == 0 ? "" : ",").append(str(g, "name"));
            }
            v.addProperty("job", jobs.toString());
            v.addProperty("job_type", jobs.toString());
        });
        Store.DECORATORS.put("coupon", (s, v) -> {
            List<JsonObject> issued = Store.where(s.all("customerCoupon"), c -> lng(c, "coupon_id") == lng(v, "id"));
            v.addProperty("receive_num", issued.size());
            if (!v.has("use_num")) v.addProperty("use_num", Store.where(issued, c -> lng(c, "status") == 2).size());
            v.addProperty("circulation_surplus", lng(v, "circulation") - issued.size());
        });
        Store.DECORATORS.put("customerCoupon", (s, v) -> {
            v.addProperty("expires_status", Store.past(str(v, "expires_time")) ? 2 : 1);
        });
        Store.DECORATORS.put("operationManager", (s, v) -> {
            JsonObject share = s.get("operationShare", str(v, "share_id"));
            v.add("share", share == null ? null : obj("id", share.get("id"), "name", str(share, "name")));
            for (String[] p : new String[][] {{"steward", "staff"}, {"parent", "operationManager"}}) {
                JsonObject o = s.get(p[1], str(v, p[0] + "_id"));
                v.add(p[0], o == null ? null : obj("id", o.get("id"), "name", str(o, "name"), "mobile", str(o, "mobile")));
            }
        });
        Store.DECORATORS.put("staffBonus", (s, v) -> {
            JsonObject staff = s.get("staff", str(v, "store_admin_id"));
            if (staff != null) {
                JsonObject p = s.projection("staff", staff);
                for (String k : new String[] {"name", "mobile", "job_ids"}) v.add(k, p.get(k));
                v.add("jobs", p.get("job"));
            }
            v.addProperty("customers", Store.where(s.all("customer"), c -> lng(c, "staff_bonus_id") == lng(v, "id")).size());
            double total = 0, paid = 0;
            for (JsonObject rec : s.all("staffBonusRecord")) {
                if (lng(rec, "staff_bonus_id") != lng(v, "id")) continue;
                total += num(rec, "amount");
                if (lng(rec, "status") == 1) paid += num(rec, "amount");
            }
            v.addProperty("bonus_total", Store.money(total));
            v.addProperty("bonused", Store.money(paid));
            v.addProperty("bonusing", Store.money(total - paid));
        });
    }

    /**
     * The commission records of a settled repair order: its receiver (job 3) and workers (job 4) by
     * their own plans, every store manager (job 1) by the store-manager plan.
     */
    static void commissions(Store s, JsonObject order) {
        double amount = num(order, "sum_actual"), cost = 0;
        StringBuilder items = new StringBuilder();
        java.util.Set<Long> workers = new java.util.LinkedHashSet<>();
        for (String kind : new String[] {"project", "goods"}) {
            for (JsonObject l : Store.objs(order, kind)) {
                items.append(items.length() == 0 ? "" : ",").append(str(l, "name"));
                if (kind.equals("goods")) cost += num(s.get("goods", str(l, "goods_id")), "cost_price") * num(l, "number");
                else if (lng(l, "worker_id") > 0) workers.add(lng(l, "worker_id"));
            }
        }
        commission(s, lng(order, "receiver_id"), 3, order, amount, amount - cost, items.toString());
        for (long w : workers) commission(s, w, 4, order, amount, amount - cost, items.toString());
        for (JsonObject staff : s.all("staff")) {
            if (List.of(str(staff, "job_ids").split(",")).contains("1")) commission(s, lng(staff, "id"), 1, order, amount, amount - cost, items.toString());
        }
    }

    /**
     * A staff member's commission on a sale by the plan of the job (card sales 2, reception 3, work 4:
     * the staff's commission_plan_id2..4; store manager 1: the job-1 plan): rate percent of the
     * amount (plan type 1) or of the gross margin (type 2).
     */
    static void commission(Store s, long staffId, int job, JsonObject sale, double amount, double gross, String items) {
        JsonObject staff = s.get("staff", staffId), plan = null;
        if (staff == null) return;
        if (job == 1) {
            for (JsonObject p : s.all("commissionPlan")) if (lng(p, "job_type") == 1 && plan == null) plan = p;
        } else plan = s.get("commissionPlan", str(staff, "commission_plan_id" + job));
        if (plan == null || lng(plan, "status") == 0) return;
        double base = lng(plan, "type") == 2 ? gross : amount;
        s.insert("commissionRecord", obj("job_type", job, "type", lng(plan, "type"), "store_admin_id", staffId, "staff_name", str(staff, "name"),
            "order_no", str(sale, "order_no"), "order_amount", Store.money(amount), "gross_amount", Store.money(gross),
            "gross_rate", Store.money(amount == 0 ? 0 : gross * 100 / amount), "rate", str(plan, "rate"),
            "amount", Store.money(base * num(plan, "rate") / 100), "customer_id", sale.get("customer_id"),
            "customer_name", str(sale, "customer_name"), "customer_mobile", str(sale, "customer_mobile"), "plate_no", str(sale, "plate_no"),
            "project_goods", items, "status", 1, "settle_time", Store.now()));
    }

    /** Account under admin_name (or account, username, mobile…), password under password (or pwd). */
    static JsonObject login(Req r) {
        String account = "", password = "";
        for (String k : new String[] {"admin_name", "account", "username", "user", "mobile", "phone"}) if (r.has(k)) { account = r.str(k); break; }
        for (String k : new String[] {"password", "pwd", "pass"}) if (r.has(k)) { password = r.str(k); break; }
        for (JsonObject staff : r.s.all("staff")) {
            boolean named = account.equals(str(staff, "admin_name")) || (!account.isEmpty() && account.equals(str(staff, "mobile")));
            if (!named || !password.equals(str(staff, "password"))) continue;
            if (lng(staff, "status") == 0) throw ShopServer.fail("账号已停用");
            String token = UUID.randomUUID().toString().replace("-", "");
            r.s.tokens.put(token, lng(staff, "id"));
            staff.addProperty("token", token);
            staff.addProperty("last_login_time", Store.now());
            return ShopServer.envelope(1, "登录成功", self(r.s, staff));
        }
        throw ShopServer.fail("账号或密码错误");
    }

    /** The logged-in staff's own record, with the token. */
    static JsonObject self(Store s, JsonObject staff) {
        JsonObject v = s.view("staff", staff);
        v.add("token", staff.get("token"));
        return v;
    }

    static JsonObject logout(Req r) {
        r.tokens.forEach(r.s.tokens::remove);
        return ShopServer.envelope(1, "退出成功", null);
    }

    static JsonObject editUser(Req r) {
        JsonObject f = r.p.deepCopy();
        for (String k : new String[] {"id", "password", "token", "admin_name", "role_id", "status"}) f.remove(k);
        if (f.has("birth")) f.add("birthday", f.remove("birth"));
        r.s.update(r.user, f);
        return ShopServer.done();
    }

    /** The current user's new password (password or new_password), after the old one when given. */
    static JsonObject setPassword(Req r) {
        String old = r.has("old_password") ? r.str("old_password") : r.str("oldpassword");
        String now = r.has("new_password") ? r.str("new_password") : r.has("newpassword") ? r.str("newpassword") : r.str("password");
        if (now.isEmpty()) throw ShopServer.fail("请输入新密码");
        if (!old.isEmpty() && !old.equals(str(r.user, "password"))) throw ShopServer.fail("原密码错误");
        r.user.addProperty("password", now);
        return ShopServer.done();
    }

    /** Save a staff account: the login name is unique; an empty password keeps the old one. */
    static JsonObject saveStaff(Req r) {
        JsonObject old = r.s.get("staff", r.id());
        String name = r.str("admin_name");
        for (JsonObject o : r.s.all("staff")) {
            if (!name.isEmpty() && name.equals(str(o, "admin_name")) && o != old) throw ShopServer.fail("登录账号已存在");
        }
        JsonObject f = r.p.deepCopy();
        if (old != null && !r.has("password")) f.remove("password");
        if (old != null) r.s.update(old, f);
        else r.s.insert("staff", f);
        return ShopServer.done();
    }

    /** Stores the part "file" (or the first file) and answers its path. */
    static JsonObject upload(Req r) {
        Object[] file = r.files.containsKey("file") ? r.files.get("file") : r.files.values().stream().findFirst().orElse(null);
        if (file == null) throw ShopServer.fail("请选择文件");
        String name = (String) file[0];
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "/uploads/" + LocalDate.now().toString().replace("-", "") + "/"
            + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext.toLowerCase();
        r.s.uploads.put(path, (byte[]) file[1]);
        return ShopServer.envelope(1, "上传成功", new com.google.gson.JsonPrimitive(path));
    }

    /** Projects (type 1) or goods (type 2) with their gross margin rate, paged. */
    static JsonObject grossProfit(Req r) {
        String coll = r.lng("type") == 2 ? "goods" : "project";
        JsonArray rows = new JsonArray();
        List<JsonObject> all = r.s.all(coll);
        long page = Math.max(1, r.lng("page")), size = r.lng("size") > 0 ? r.lng("size") : Math.max(1, all.size());
        for (int i = (int) ((page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            JsonObject o = all.get(i);
            rows.add(obj("id", o.get("id"), "name", str(o, "name"), "gross_rate", num(o, "gross_rate")));
        }
        JsonObject data = obj("project", new JsonArray(), "goods", new JsonArray());
        data.add(coll, rows);
        return ShopServer.ok(data);
    }

    static JsonObject saveGrossProfit(Req r) {
        String coll = r.lng("type") == 2 ? "goods" : "project";
        for (JsonObject line : Store.objs(r.p, "tableData")) {
            JsonObject o = r.s.get(coll, str(line, "id"));
            if (o != null) r.s.update(o, obj("gross_rate", str(line, "gross_rate")));
        }
        return ShopServer.done();
    }

    /** type 1: customers no bonus employee has; type 2: the customers of staff_bonus_id. */
    static JsonObject bonusCustomers(Req r) {
        long bonus = r.lng("staff_bonus_id");
        List<JsonObject> rows = Store.where(r.s.views("customer"),
            c -> r.lng("type") == 2 ? lng(c, "staff_bonus_id") == bonus && bonus != 0 : lng(c, "staff_bonus_id") == 0);
        for (JsonObject c : rows) c.add("level", c.has("level") ? c.getAsJsonObject("level").get("name") : null);
        return ShopServer.list(r, rows, 'P');
    }

    /** {staff_bonus_id, ids, type}: type 2 unbinds, else binds the customers. */
    static JsonObject bindCustomers(Req r) {
        for (var id : r.arr("ids")) {
            JsonObject c = r.s.need("customer", id.getAsString(), "客户");
            c.addProperty("staff_bonus_id", r.lng("type") == 2 ? 0 : r.lng("staff_bonus_id"));
        }
        return ShopServer.done();
    }

    /** A shopkeeper's status (1/0); the answer carries err 0 and the changed shopkeeper in data.items. */
    static JsonObject shopkeeperStatus(Req r) {
        JsonObject o = r.s.need("operationManager", r.id(), "掌柜");
        r.s.update(o, obj("status", r.lng("status")));
        JsonArray items = new JsonArray();
        items.add(r.s.view("operationManager", o));
        JsonObject answer = ShopServer.envelope(1, "操作成功", obj("items", items));
        answer.addProperty("err", 0);
        return answer;
    }

    /** Shopkeepers' figures, with the totals of all matching rows. */
    static JsonObject analyse(Req r) {
        List<JsonObject> rows = Store.where(r.s.views("operationManager"), o -> !r.has("keywords")
            || (str(o, "name") + " " + str(o, "mobile")).contains(r.str("keywords")));
        JsonObject total = obj("award", 0.0, "consume_amount", 0.0, "consume_customers", 0);
        for (JsonObject o : rows) {
            for (String k : new String[] {"award", "consume_amount", "consume_customers"}) {
                o.add(k, Store.number(num(o, k)));
                total.add(k, Store.number(num(total, k) + num(o, k)));
            }
        }
        JsonObject answer = ShopServer.list(r, rows, 'C');
        answer.add("data", obj("data", answer.get("data"), "total", total));
        return answer;
    }
}
