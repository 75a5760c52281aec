// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers: selection
// modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One picture; tapping it returns at once. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
