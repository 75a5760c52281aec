package com.galletia.main.ui.client

import com.galletia.common.base.view.BaseFragment
import com.galletia.main.databinding.FragmentReturnVisitDetailsLeftBinding

/**
 * 回访详情 工单信息: its page holds no views (its layout is an empty ConstraintLayout).
 */
class ReturnVisitDetailsLeftFragment(id: Int = 0) : BaseFragment<FragmentReturnVisitDetailsLeftBinding>()
