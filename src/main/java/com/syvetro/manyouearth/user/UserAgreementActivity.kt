/*
 * Lists agreement documents from the init config entry "client.app.agreement" and opens the tapped
 * one in a web page. Each kept entry becomes an item whose id holds the URL and whose name holds
 * the title. The click handler passes both straight to AppWebActivity.
 */
package com.syvetro.manyouearth.user

import android.graphics.Color
import android.os.Bundle
import com.syvetro.manyouearth.databinding.ActivityUserAgreementBinding
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.widget.CommonItemDecoration
import com.brirarel.lib.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserAgreementActivity : BaseActivity<BaseViewModel, ActivityUserAgreementBinding>() {

  private val settingAdapter = SettingAdapter()

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.titleLayout.titleTextView.text = "协议内容"
    mDatabind.settingRecyclerView.adapter = settingAdapter
    settingAdapter.setOnItemClickListener { _, _, position ->
      val item = settingAdapter.getItem(position)
      AppWebActivity.openActivity(item.id, item.name)
    }

    mDatabind.settingRecyclerView.addItemDecoration(CommonItemDecoration.createVertical(Color.parseColor("#374762"), decorationView = object : CommonItemDecoration.DecorationView {
      override fun getDividerHeight(position: Int) = DimensionUtils.getSize(R.dimen.dp_1)
      // Draws a 1 dp divider under every row except the last.
      override fun needDrawLine(position: Int) = position != settingAdapter.itemCount - 1
    }))

    val agreementList = ArrayList<NormalItemEntity>()
    val originList = UserInfoManager.getInitConfig("client.app.agreement")
    // SDK and permission entries are not listed here
    (originList as? List<*>)?.forEach {
      if (it is Map<*,*>) {
        if (it["type"]!="sdk" && it["type"] != "permission") {
          // A missing url or name becomes the text "null" through toString.
          agreementList.add(NormalItemEntity(it["url"].toString(), it["name"].toString()))
        }
      }
    }
    settingAdapter.setList(agreementList)
  }

}
