// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers: a city,
// by its region id and name.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;

    public City() {
    }

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
