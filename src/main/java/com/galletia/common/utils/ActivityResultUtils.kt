/*
 * Starts an activity for its result without registering a launcher in advance. Each call registers
 * a one-off launcher under a fresh key with the activity's result registry. The launcher
 * unregisters itself when the result arrives.
 */
package com.galletia.common.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

object ActivityResultUtils {
    /**
     * Gives each registration a distinct key, so overlapping calls never replace each other's
     * launcher.
     */
    private val next = AtomicInteger()

    /** Opens target and hands its result to onResult once it closes. */
    fun startActivityForResult(activity: ComponentActivity, target: Class<*>, onResult: (ActivityResult) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        // The callback reads launcher only after launch, by which time it has been assigned.
        launcher = activity.activityResultRegistry.register(
            "ActivityResultUtils#" + next.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch(Intent(activity, target))
    }
}
