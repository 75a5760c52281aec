// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers: a chosen
// picture: its file, its compressed copy (the file itself when not compressed) and the copy inside
// the app's own storage that Android 10 needs (the file itself: the stand-in's pictures are there).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;
    private final String androidQToPath;

    public LocalMedia(String path, String compressPath, String androidQToPath) {
        this.path = path;
        this.compressPath = compressPath;
        this.androidQToPath = androidQToPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }
}
