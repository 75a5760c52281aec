// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers: the kind of
// media to choose.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
