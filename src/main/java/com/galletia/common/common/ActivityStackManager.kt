package com.galletia.common.common

import android.app.Activity

/** The open activities, so that all can be closed at once (e.g. when the login has expired). */
class ActivityStackManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun onCreated(activity: Activity) {
        activities.add(activity)
    }

    fun onDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivities() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
