// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: the
// settings both picker builders share (texts, colours, sizes, dialog style, the app's own header
// layout). Each returns the builder itself so calls chain.
package com.bigkoo.pickerview.builder;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options = new PickerOptions();

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return (B) this;
    }

    /** The app's name for the confirm button's text colour (as setSubmitColor). */
    public B setSubmitTextColor(int color) {
        return setSubmitColor(color);
    }

    /** The app's name for the cancel button's text colour (as setCancelColor). */
    public B setCancelTextColor(int color) {
        return setCancelColor(color);
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return (B) this;
    }

    public B setTitleSize(int sp) {
        options.textSizeTitle = sp;
        return (B) this;
    }

    /** Text size of the confirm and cancel buttons. */
    public B setSubCalSize(int sp) {
        options.textSizeSubmitCancel = sp;
        return (B) this;
    }

    public B setContentTextSize(int sp) {
        options.textSizeContent = sp;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return (B) this;
    }

    /** true: a dialog in the middle of the screen; false: a panel along the bottom. */
    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return (B) this;
    }

    /** The app's own header layout (its confirm/cancel views), handed to listener once built. */
    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return (B) this;
    }

    // Looks of the wheels that the stand-in's wheels (NumberPicker) draw their own way, and the
    // parent view the picker is shown in (it is always shown in a dialog here).
    public B setDividerColor(int color) {
        return (B) this;
    }

    public B setDividerType(WheelView.DividerType type) {
        return (B) this;
    }

    public B isAlphaGradient(boolean alphaGradient) {
        return (B) this;
    }

    public B isCenterLabel(boolean centerLabel) {
        return (B) this;
    }

    public B setOutSideColor(int color) {
        return (B) this;
    }

    public B setBackgroundId(int color) {
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setDecorView(ViewGroup decorView) {
        return (B) this;
    }
}
