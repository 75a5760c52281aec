package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galletia.main.ui.home.WorkorderManagementActivity

/**
 * 我的工单 by state, as the mine tab's rows open it: "index" 0 待施工, 1 施工中, 2 已完工, 3 已质检,
 * 4 已结算, 5 all. The work-order screen shows them, its tabs starting with 全部, so index i is its
 * tab (i + 1) % 6.
 */
class TaskActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, WorkorderManagementActivity::class.java)
            .putExtra(WorkorderManagementActivity.KEY_INTO_TYPE, (intent.getIntExtra("index", 5) + 1) % 6))
        finish()
    }
}
