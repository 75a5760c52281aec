// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: hands the
// app's own picker header layout (setLayoutRes) to the app so it can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
