/*
 * Hosts four tab fragments in one ViewPager kept in step with a bottom navigation bar, labels a
 * floating button with the unread reminder total fetched once at start, and opens a prompt on a
 * sticky login-expired event. onCreate wires the pager, tabs and button, registers with EventBus,
 * then requests the counts; onDestroy unregisters. The counts list is shared: the network callback
 * replaces it and the button hands it to the dialog.
 */
package com.galletia.main.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.DragMessageButton
import com.galletia.main.R
import com.galletia.main.adapters.MainPagerAdapter
import com.galletia.main.bean.NotifyUnreadCountBean
import com.galletia.main.databinding.ActivityMainBinding
import com.galletia.main.ui.fragment.ClientFragment
import com.galletia.main.ui.fragment.HomeFragment
import com.galletia.main.ui.fragment.InfoFragment
import com.galletia.main.ui.fragment.MineFragment
import com.galletia.main.widget.DialogHome
import com.galletia.main.widget.KickOffDialogActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页: the bottom tabs 首页, 客户, 资料, 我的 over one pager, the reminder button with the count of
 * unread reminders, and the "log in again" prompt when the server answers 505.
 */
@Route(path = "/main/ui/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    /**
     * Tab ids in pager order: page position and menu id map through this array both ways, so it
     * must follow the order the fragments are added.
     */
    private val tabIds = intArrayOf(R.id.navigation_home, R.id.navigation_client, R.id.navigation_info, R.id.navigation_mine)
    private var unreadCounts = ArrayList<NotifyUnreadCountBean.Data>()
    /**
     * Set on the first login-expired event and never cleared here, so at most one prompt opens per
     * activity instance.
     */
    private var kickedOff = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(HomeFragment())
        fragments.add(ClientFragment())
        fragments.add(InfoFragment())
        fragments.add(MineFragment())
        binding.myPager.adapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // A limit equal to the page count keeps all four fragments alive off screen, while only
        // the current one is resumed.
        binding.myPager.offscreenPageLimit = fragments.size
        binding.myPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavigationView.selectedItemId = tabIds[position]
            }
        })
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            binding.myPager.currentItem = tabIds.indexOf(item.itemId)
            true
        }
        binding.fabTest.singleClick {
            // unreadCounts is read at tap time, so the dialog gets the list from the latest
            // successful request, or the empty list before one arrives.
            XPopup.Builder(this).asCustom(DialogHome(this, unreadCounts)).show()
        }
        // Because the subscriber is sticky, a login-expired event posted before this point is
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this)
        getUnreadCount()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Unread reminders by type; the button shows their sum.
     */
    private fun getUnreadCount() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.notifyUnreadCount, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<NotifyUnreadCountBean>() {
                override fun onSuccess(bean: NotifyUnreadCountBean) {
                    unreadCounts = bean.data
                    // Sums count over all types: counts 2 and 3 give the text "5" with the red tip
                    // shown; an empty list or all zeros gives "0" with it hidden.
                    val total = bean.data.sumOf { it.count }
                    binding.fabTest.setText(total.toString())
                    binding.fabTest.setBadgeVisibility(if (total > 0) DragMessageButton.RED_TIP_VISIBLE else DragMessageButton.RED_TIP_INVISIBLE)
                }

                // Errors and failures leave the button's text and badge as they were.
                override fun onError(code: Int, msg: String) {}
                override fun onFailure(e: Exception) {}
            })
    }

    /**
     * A 505 answer posts a sticky MsgEvent(CODE_LOGIN_EXPIRED); the first opens the prompt, the
     * other requests' 505 answers open no second one. The prompt's confirm logs out and opens the
     * login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MsgEvent<Any>) {
        if (event.code == MsgEvent.CODE_LOGIN_EXPIRED) {
            // Removed so the sticky event is not handed again to later subscribers when they
            // register.
            EventBus.getDefault().removeStickyEvent(event)
            if (!kickedOff) startActivity(Intent(this, KickOffDialogActivity::class.java))
            kickedOff = true
        }
    }
}
