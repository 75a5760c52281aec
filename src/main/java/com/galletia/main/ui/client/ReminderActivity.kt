package com.galletia.main.ui.client

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the reminder screen of an outside messaging service that the lost-customer list
 * hands its chosen customers to (customerIds, flag, canDeleteRobotIds): that service can't be had,
 * so this screen only names how many customers were handed over.
 */
class ReminderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ids = intent.getStringArrayListExtra("customerIds") ?: arrayListOf()
        setContentView(TextView(this).apply { text = "一键提醒：已选择${ids.size}位客户" })
    }
}
