/*
 * Shows the menu for flag 2 in the fragment's RecyclerView through the shared loadMenu, the same
 * loader ClientFragment uses with flag 1.
 */
package com.galletia.main.ui.fragment

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.databinding.FragmentInfoBinding

/**
 * 资料: the info menu (flag 2).
 */
class InfoFragment : BaseFragment<FragmentInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMenu(binding.recyclerView, 2)
    }
}
