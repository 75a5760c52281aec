// Stand-in for Cactus (com.gyf.cactus), written from this app's callers. The app uses only the
// broadcast actions of the keep-alive events (LibApp registers a receiver for them); the keep-alive
// services themselves are not part of this stand-in.
package com.gyf.cactus;

public final class Cactus {
    public static final String CACTUS_WORK = "com.gyf.cactus.work";
    public static final String CACTUS_STOP = "com.gyf.cactus.stop";
    public static final String CACTUS_BACKGROUND = "com.gyf.cactus.background";
    public static final String CACTUS_FOREGROUND = "com.gyf.cactus.foreground";

    private Cactus() {
    }
}
