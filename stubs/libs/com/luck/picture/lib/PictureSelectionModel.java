// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers: the choice's
// settings; forResult opens PictureSelectorActivity for the caller's request code.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    /** Shows the pictures in PictureSelectorActivity (an engine cannot travel in an Intent). */
    static ImageEngine imageEngine;

    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
        this.intent = new Intent(selector.activity, PictureSelectorActivity.class);
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        intent.putExtra(PictureSelectorActivity.EXTRA_QUALITY, quality);
        return this;
    }

    /** Pictures smaller than this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    // Single choice that returns at once, preview and synchronous compression are what the
    // stand-in always does.
    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean direct) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
