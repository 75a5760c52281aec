// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request: its parameters (path id, then query, then body; the later wins) and its user. */
final class Req {
    final Store s;
    final String method;
    String path;
    final JsonObject p = new JsonObject();
    final List<String> tokens = new ArrayList<>();
    /** Uploaded files by part name: {file name, bytes}. */
    final Map<String, Object[]> files = new HashMap<>();
    /** The staff record behind the token. */
    JsonObject user;

    Req(Store s, String method) {
        this.s = s;
        this.method = method;
    }

    boolean has(String k) { return !Store.blank(p.get(k)); }

    String str(String k) { return Store.str(p, k); }

    long lng(String k) { return Store.lng(p, k); }

    double num(String k) { return Store.num(p, k); }

    JsonArray arr(String k) { return Store.arr(p, k); }

    /** The id the request is about: body, query or path. */
    long id() { return lng("id"); }

    String userName() { return user == null ? "" : Store.str(user, "name"); }

    long userId() { return user == null ? 0 : Store.lng(user, "id"); }
}
