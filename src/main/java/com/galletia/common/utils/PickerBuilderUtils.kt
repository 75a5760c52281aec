package com.galletia.common.utils

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * Pickers for a form's fields: create(context, field).build<T>(), then setNPicker (a list to choose
 * from) or setDPicker (a date), then show.
 */
object PickerBuilderUtils {

    fun create(context: Context, view: View) = Builder(context, view)

    class Builder(private val context: Context, private val view: View) {
        fun <T> build() = Picker<T>(context, view)
    }

    class Picker<T>(private val context: Context, private val view: View) {
        private var options: List<T>? = null
        private var time: ((Date) -> Unit)? = null
        private var onSelect: ((Int, Int, Int, View?) -> Unit)? = null

        /** The list to choose from (the first one given; the others are the same list). */
        fun setNPicker(options1: List<T>, options2: List<T>?, options3: List<T>?) {
            options = options1
        }

        /** A date picker (year, month, day): initTime gets today's date at once, time the date chosen. */
        fun setDPicker(isDate: Boolean, time: (Date) -> Unit, initTime: (Date) -> Unit) {
            this.time = time
            initTime(Date())
        }

        /** Gets the chosen item's index (and the field the picker was made for). */
        fun setOnOptionsSelectListener(listener: (Int, Int, Int, View?) -> Unit) {
            onSelect = listener
        }

        fun show() {
            val time = time
            if (time != null) {
                TimePickerBuilder(context) { date, _ -> time(date) }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDate(Calendar.getInstance())
                    .build()
                    .show()
                return
            }
            val picker = OptionsPickerBuilder(context) { o1, o2, o3, _ -> onSelect?.invoke(o1, o2, o3, view) }
                .build<T>()
            picker.setPicker(options ?: emptyList())
            picker.show()
        }
    }
}
