// Stand-in for LitePal (org.litepal), written from this app's callers: the superclass of the app's
// storable beans (CarType). The app never saves or queries through it, so it holds nothing; its
// no-argument constructor lets Java serialization rebuild a Serializable subclass.
package org.litepal.crud;

public class LitePalSupport {
    protected LitePalSupport() {
    }
}
