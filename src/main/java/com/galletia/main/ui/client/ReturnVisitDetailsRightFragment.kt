package com.galletia.main.ui.client

import com.galletia.common.base.view.BaseFragment
import com.galletia.main.databinding.FragmentReturnVisitDetailsRightBinding

/**
 * 回访详情 回访信息: its page holds no views (its layout is an empty ConstraintLayout).
 */
class ReturnVisitDetailsRightFragment(id: Int = 0) : BaseFragment<FragmentReturnVisitDetailsRightBinding>()
