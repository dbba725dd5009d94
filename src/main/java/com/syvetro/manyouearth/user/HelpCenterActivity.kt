/*
 * Runs the help screen. initView inflates a footer with a contact link and requests the questions
 * from HelpViewModel. When questionListResult delivers, the observer fills QuestionAdapter and
 * attaches the footer, so the footer appears only with data. Tapping contact without a login posts
 * LogoutEvent; otherwise it opens the service chat from stored info.
 */
package com.syvetro.manyouearth.user

import android.os.Bundle
import com.syvetro.manyouearth.databinding.ActivityHelpCenterBinding
import com.syvetro.manyouearth.databinding.LayoutFooterHelpCenterBinding
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.WechatUtil
import com.brirarel.lib.util.postEvent

/**
 * 帮助中心
 */
class HelpCenterActivity : BaseActivity<HelpViewModel, ActivityHelpCenterBinding>() {

    private val questionAdapter = QuestionAdapter()
    private lateinit var footerBind: LayoutFooterHelpCenterBinding

    override fun createObserver() {
        mViewModel.questionListResult.observe(this) {
            questionAdapter.setList(it)
            // The request starts at the end of initView, after footerBind is inflated, so
            // footerBind is set by the time this runs.
            questionAdapter.setFooterView(footerBind.root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "帮助中心"
        mDatabind.questionRecyclerView.adapter = questionAdapter

        footerBind = LayoutFooterHelpCenterBinding.inflate(layoutInflater)
        footerBind.contactTextView.setOnClickListener {
            if (UserInfoManager.isNotLogin()) {
                postEvent(LogoutEvent())
                return@setOnClickListener
            }
            val info = UserInfoManager.getWxServiceInfo()
            if (info != null) {
                WechatUtil.openService(
                    this, info["cropid"].toString(), info["url"].toString()
                )
            }
        }
        questionAdapter.footerWithEmptyEnable = false
        mViewModel.getHelpQuestionList()
    }

}
