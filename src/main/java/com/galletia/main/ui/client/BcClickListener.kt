package com.galletia.main.ui.client

import android.view.View

/**
 * 保险销售开单 保存 of an order being edited: saved as a new one is (SaveClickListener).
 */
class BcClickListener(view: View) : SaveClickListener(view)
