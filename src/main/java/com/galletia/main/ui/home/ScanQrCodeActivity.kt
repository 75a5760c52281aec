/*
 * Hosts a scanner view and returns the first completed scan to the launching activity as the raw
 * text under INTENT_KEY_RESULT, with RESULT_OK, then finishes. The scanner view is resumed and
 * paused in step with the activity's own lifecycle.
 */
package com.galletia.main.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityScanQrCodeBinding
import pub.devrel.easypermissions.EasyPermissions

class ScanQrCodeActivity : BaseActivity<ActivityScanQrCodeBinding>(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        const val INTENT_KEY_RESULT: String = "intent_key_result"
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        // Return the scanned text to the caller and close
        binding.scannerView.apply {
            setOnScannerCompletionListener { rawResult, parsedResult, barcode ->
                val intent = Intent()
                // Only the raw decoded text is returned; parsedResult and barcode are not used.
                intent.putExtra(INTENT_KEY_RESULT, rawResult.text)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onResume() {
        super.onResume()
        // The lifecycle is forwarded so the scanner runs only while this activity is in the
        // foreground.
        binding.scannerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerView.onPause()
    }


}
