// Stand-in for the mylhyl Android-Zxing scanner (com.mylhyl.zxing.scanner), written from this app's
// callers. There is no camera here: in its place the view offers a field for the code's text and a
// confirm button, active between onResume and onPause as a camera preview would be. Confirming
// hands the text on as a ZXing Result (QR code) with its parsed form (ZXing's ResultParser).
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

public class ScannerView extends FrameLayout {
    private final EditText codeText;
    private final Button confirm;
    private OnScannerCompletionListener listener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        codeText = new EditText(context);
        codeText.setHint("条码/二维码内容");
        confirm = new Button(context);
        confirm.setText("确定");
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> complete());
        box.addView(codeText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(confirm);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ScannerView setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
        return this;
    }

    public void onResume() {
        confirm.setEnabled(true);
    }

    public void onPause() {
        confirm.setEnabled(false);
    }

    private void complete() {
        String text = codeText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || listener == null) {
            return;
        }
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        listener.onScannerCompletion(result, ResultParser.parseResult(result), null);
    }
}
