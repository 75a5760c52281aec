// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: one wheel
// of the given options (a second wheel, when given, lists the options that belong to the first
// wheel's choice); the chosen positions go to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has at most two linked wheels and always reports options3 as 0, unlike the library,
 * which also takes a third linked list and unlinked lists through setNPicker.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(android.view.View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                wheel2.setItems(texts(itemsAt(newVal)));
                wheel2.setValue(0);
            }
            changed();
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setItems(texts(options1Items));
        wheel2.setVisibility(options2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        setSelectOptions(options.option1, options.option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        wheel1.setValue(clamp(option1, wheel1));
        if (options2Items != null) {
            wheel2.setItems(texts(itemsAt(wheel1.getValue())));
            wheel2.setValue(clamp(option2, wheel2));
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), options2Items == null ? 0 : wheel2.getValue(), 0, submitView);
        }
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getValue(), options2Items == null ? 0 : wheel2.getValue(), 0);
        }
    }

    private List<? extends T> itemsAt(int position) {
        return position < options2Items.size() ? options2Items.get(position) : null;
    }

    private static int clamp(int value, WheelView wheel) {
        return Math.max(wheel.getMinValue(), Math.min(value, wheel.getMaxValue()));
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }
}
