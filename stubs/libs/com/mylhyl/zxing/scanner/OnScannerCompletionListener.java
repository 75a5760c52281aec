// Stand-in for the mylhyl Android-Zxing scanner (com.mylhyl.zxing.scanner), written from this app's
// callers: the code read, as ZXing's raw and parsed results (barcode: the image, null here).
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
