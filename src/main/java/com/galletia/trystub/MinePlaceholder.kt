package com.galletia.main.ui.fragment

// try-branch only (never landed)
class MineFragment : com.galletia.common.base.view.BaseFragment<com.galletia.main.databinding.FragmentMineBinding>()
