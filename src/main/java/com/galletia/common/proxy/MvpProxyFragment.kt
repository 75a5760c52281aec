package com.galletia.common.proxy

import com.galletia.common.base.view.MvpView

/** The presenters' binding for a fragment; the same as an activity's. */
class MvpProxyFragment(view: MvpView) : MvpProxyActivity(view)
