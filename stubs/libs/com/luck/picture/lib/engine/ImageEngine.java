// Stand-in for PictureSelector 2 (com.luck.picture.lib), written from this app's callers: how the
// picker shows a picture (the app hands in its GlideEngine).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
