// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers: a province,
// by its region id and name.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;

    public Province() {
    }

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
