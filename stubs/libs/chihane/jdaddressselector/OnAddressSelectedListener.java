// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers: the
// regions chosen; a level after the last one the provider had regions for is null.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
