package com.galletia.main.ui.info

import android.app.Activity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Date

/**
 * A single choice among names (current is the shown one); onChoose gets the chosen name and its
 * position.
 */
class SingleChoiceNoFooter(val names: List<String>, val current: String, val onChoose: (String, Int) -> Unit)

/**
 * Shows the choice as a list without footer buttons; onDismiss runs once a name was chosen.
 */
fun Activity.preciseChoiceDialog4(choice: SingleChoiceNoFooter, onDismiss: () -> Unit) {
    FlyTool.showSelect(this, choice.names) { position, name ->
        choice.onChoose(name, position)
        onDismiss()
    }
}

/**
 * Date and time picker (year to minute) that starts at now.
 */
fun Activity.showDatePick(onPick: (Date) -> Unit) {
    TimePickerBuilder(this) { date, _ -> onPick(date) }
        .setType(booleanArrayOf(true, true, true, true, true, false))
        .build().show()
}
