// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers: a street,
// by its region id and name.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;

    public Street() {
    }

    public Street(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
