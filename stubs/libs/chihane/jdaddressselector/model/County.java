// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers: a county (district),
// by its region id and name.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;

    public County() {
    }

    public County(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
