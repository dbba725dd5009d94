/*
 * Shows a membership recharge screen that loads price options through the view model, lets the
 * user pick one, and labels the pay button with the chosen price minus an optional coupon. A
 * coupon is set up from the "client.coupon.tips" config as couponId plus the comma-separated goods
 * ids it applies to. Once the coupon is received, either through RechargeCouponDialog or by a
 * receive time less than 24 hours old, the coupon checkbox can be used and a countdown label
 * starts. showPrice recalculates the price and, through getPayPrice, the checkbox visibility,
 * which pay then reads to decide whether couponId goes into createOrder. Going back may first show
 * the coupon dialog or a retention dialog before the screen is left.
 */
package com.syvetro.manyouearth.recharge

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.ActivityAppRechargeBinding
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.utils.PagFileLoader
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.PriceUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.play
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  会员充值页面
 */
class AppRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityAppRechargeBinding>() {

    /**
     * Each assignment redraws the pay button through showPrice, so the price text and the coupon
     * box follow the current choice.
     */
    private var selectPrice: RechargePriceEntity? = null
        set(value) {
            field = value
            showPrice()
        }
    /**
     * Callback for a tapped price option, which stores the item as the current selection.
     */
    private val priceAdapter = VipPriceAdapter { _, item ->
        selectPrice = item
        showPrice()
    }
    /**
     * A value of 0 means no coupon is configured, and then createObserver and backOrStartHome
     * never offer the coupon dialog.
     */
    private var couponId = 0
    private var couponGoodsIds: String = ""
    /**
     * hasReceive means the coupon is held. hasRemind means the dialog was already offered or a
     * payment was tried, so it is not offered again.
     */
    private var hasReceive = false
    private var hasRemind = false
    /**
     * Makes sure the retention dialog on back appears at most once for each screen instance.
     */
    private var hasShownBackDialog = false

    /**
     * Built on first use, reading the pay button's window y position at that moment to place the
     * dialog. Its callback runs when the coupon is received: it shows and checks the coupon box
     * with a 300 ms fade-in and starts the countdown.
     */
    private val couponDialog by lazy {
        val payTextViewLocation = IntArray(2)
        mDatabind.payTextView.getLocationInWindow(payTextViewLocation)
        RechargeCouponDialog(this, payTextViewLocation[1].toFloat()) {
            this@AppRechargeActivity.hasReceive = true
            mDatabind.useCouponCheckBox.apply {
                visibility = View.VISIBLE
                isChecked = true
                startAnimation(AlphaAnimation(0f, 1f).apply {
                    duration = 300
                })
            }
            showPrice()
            startCouponCountdown()
        }
    }

    /**
     * Passes true to the base class's overload of onBeforeInit.
     */
    override fun onBeforeInit() {
        super.onBeforeInit(true)
    }

    override fun createObserver() {
        // For a non-empty list, preselects the first item flagged checked, or index 0 when none
        // is.
        mViewModel.priceListResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                var checkIndex = list.indexOfFirst { it.checked }
                if (checkIndex == -1) {
                    checkIndex = 0
                }
                selectPrice = list[checkIndex]
                priceAdapter.setList(list)
                priceAdapter.selectItem(checkIndex)

                // If a coupon is configured and was received less than 86,400,000 ms (24 h) ago,
                // the received state comes back. Otherwise, if it was never received, the dialog
                // opens after 100 ms unless it was already offered.
                if (couponId > 0) {
                    val receiveTime = AppRechargeViewModel.getReceiveTime()
                    if (System.currentTimeMillis() - receiveTime < 24 * 60 * 60 * 1000) {
                        mDatabind.useCouponCheckBox.apply {
                            visibility = View.VISIBLE
                            isChecked = true
                        }
                        hasReceive = true
                        startCouponCountdown()
                        showPrice()
                    } else if (!hasReceive) {
                        ThreadUtils.runOnUiThreadDelayed({
                            if (!hasRemind) {
                                couponDialog.show()
                            }
                            hasRemind = true
                        }, 100)
                    }
                }
            }
        }
    }

    /**
     * The coupon config is read before the price list is requested, so couponId is set when the
     * list reaches createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showUserInfo()
        ((UserInfoManager.getInitConfig("client.coupon.tips")) as Map<String, Any>?)?.let { data ->
            // 配置中的数字以 Double 解析，加 0.01 避免取整时的精度误差
            couponId = (data["couponId"] as Double).plus(0.01).toInt()
            couponGoodsIds = data["goodsIds"] as String
        }
        mDatabind.priceRecyclerView.adapter = priceAdapter
        // Toggling the box changes the discount, so the label is redrawn.
        mDatabind.useCouponCheckBox.setOnCheckedChangeListener { _, _ ->
            showPrice()
        }
        // Alipay is the preset pay type.
        setPayType("alipay")
        // Debounced so that repeated taps do not create several orders. With no selection it only
        // shows a toast.
        ClickUtils.applySingleDebouncing(mDatabind.payTextView) {
            if (selectPrice == null) {
                ZZToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            }
            pay()
        }

        // A transparent highlight keeps the agreement link from flashing a color when tapped.
        mDatabind.vipAgreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.vipAgreementTextView.text = SpanUtils.with(mDatabind.vipAgreementTextView)
            .append("开通前请阅读")
            .append("《会员服务协议》")
            .setClickSpan(Color.parseColor("#FCA570"), false) {
                AppWebActivity.openActivity(H5Url.get会员付费协议(), "《会员服务协议》")
            }
            .create()

        // Loads the named animation file and plays it in introPagView once it is ready.
        PagFileLoader.getPagFile("付费页动效.pag") {
            mDatabind.introPagView.play(it)
        }

        // The result arrives through priceListResult and is handled in createObserver.
        mViewModel.getPriceList()
    }

    /**
     * 优惠券自领取起 24 小时内的剩余时间，格式 HH:mm:ss
     */
    fun getRemainingTime(startTime: Long): String {
        // Seconds left in the 24-hour window from startTime (ms), never below 0. Example: received
        // 3600 s ago gives 86400 - 3600 = 82800, shown as "23:00:00".
        val remainingSeconds = (24 * 3600 - System.currentTimeMillis() / 1000 + startTime / 1000).coerceAtLeast(0)
        return String.format(
            "%02d:%02d:%02d",
            remainingSeconds / 3600,
            (remainingSeconds % 3600) / 60,
            remainingSeconds % 60
        )
    }

    /**
     * Holds the running countdown so that startCouponCountdown can cancel it before starting
     * another.
     */
    private var countdownJob: Job? = null

    private fun showPrice() {
        // With no selection, getPayPrice returns 0.0, so the label shows that price and no plan
        // name.
        val showPrice = PriceUtil.getShowPrice(getPayPrice())
        mDatabind.payTextView.text = SpanUtils()
            .append("¥").setFontSize(12, true)
            .append(showPrice)
            .append(" 立即开通${selectPrice?.name ?: ""}")
            .create()
    }

    private fun getPayPrice(): Double {
        val selectPrice = selectPrice ?: return 0.0
        // Side effect: the coupon box is shown only after a coupon was received and when
        // couponGoodsIds (comma-separated) lists this goods id. pay() reads this visibility, so
        // showPrice must run after every selection change.
        mDatabind.useCouponCheckBox.visibility =
            if (hasReceive && selectPrice.id in couponGoodsIds.split(",")) View.VISIBLE else View.INVISIBLE
        // A null price also gives 0.0.
        var price = (selectPrice.price ?: return 0.0).toDouble()
        // The 80 is taken off only when the box is both checked and visible. Example: 198 becomes
        // 118.
        if (mDatabind.useCouponCheckBox.isChecked) {
            if (mDatabind.useCouponCheckBox.visibility == View.VISIBLE) {
                price -= 80
            }
        }
        return price
    }

    private fun startCouponCountdown() {
        // The receive time is read once, and every tick counts down from it.
        val startTime = AppRechargeViewModel.getReceiveTime()
        // Exceptions are swallowed by the empty handler. The loop runs until countdownJob is
        // cancelled (by a restart or the screen's destruction) and redraws the label every 300 ms.
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            withContext(Dispatchers.IO) {
                val color = Color.parseColor("#FB5659")
                while (true) {
                    delay(300)
                    // The loop runs on the IO dispatcher, so each label update is posted to the
                    // main thread.
                    runOnUiThread {
                        mDatabind.useCouponCheckBox.text = SpanUtils()
                            .append("优惠提醒：你有")
                            .append("80元").setBold()
                            .setForegroundColor(color)
                            .append("优惠券，即将失效")
                            .appendSpace(DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_2))
                            .append(getRemainingTime(startTime))
                            .appendSpace(SizeUtils.dp2px(5f))
                            .create()
                    }
                }
            }
        }
    }

    /**
     * Applies only when leaving without a refresh and before the retention dialog has been shown.
     * If a coupon exists and was never offered or received, the coupon dialog opens first;
     * otherwise WithoutCouponBackDialog is shown once.
     */
    override fun backOrStartHome(needRefresh: Boolean) {
        if (!needRefresh && !hasShownBackDialog) {
            if (!hasRemind && !hasReceive && couponId != 0) {
                hasRemind = true
                couponDialog.show()
                return
            }
            hasShownBackDialog = true
            // The first callback leaves the screen. The second reselects the checked option, or
            // the first one, through the adapter's click listener and then starts payment.
            WithoutCouponBackDialog(this, {
                super.backOrStartHome(needRefresh = true)
            }, {
                var index = priceAdapter.data.indexOfFirst { it.checked }
                if (index == -1) {
                    index = 0
                }
                priceAdapter.getOnItemClickListener()?.onItemClick(
                    priceAdapter,
                    mDatabind.priceRecyclerView,
                    index
                )
                pay()
            }).show()
            return
        }
        // Every other path leaves with needRefresh set to true.
        super.backOrStartHome(needRefresh = true)
    }

    /**
     * Setting hasRemind here stops later automatic coupon prompts once a payment has been tried.
     */
    private fun pay() {
        hasRemind = true
        val price = selectPrice ?: return
        val couponIds = ArrayList<Int>()
        // Uses the same visible-and-checked test as getPayPrice, so the coupon id is sent only
        // when the shown price includes the discount.
        if (mDatabind.useCouponCheckBox.visibility == View.VISIBLE && mDatabind.useCouponCheckBox.isChecked) {
            couponIds.add(couponId)
        }
        // When no coupon applies, the joined couponIds is an empty string.
        val showPrice = PriceUtil.getShowPrice(getPayPrice())
        createOrder(
            price.id,
            getPayType(),
            price.price,
            showPrice,
            getSource(),
            couponIds.joinToString(",")
        )
    }

    override fun onPayEnd(isSuccess: Boolean) {
        super.onPayEnd(isSuccess)
        // After a failed payment hasRemind turns false, so backing out can offer the coupon dialog
        // again.
        hasRemind = isSuccess
    }

    override fun onResume() {
        super.onResume()
        // The header is refreshed only when UserInfoManager.isLoginBeforeRecharge() returns true.
        if (UserInfoManager.isLoginBeforeRecharge()) {
            showUserInfo()
        }
    }

    private fun showUserInfo() {
        // VIP users see their name and expiry date. vipExpireTime is in seconds, so it is
        // multiplied by 1000 and formatted as an unpadded year-month-day.
        if (UserInfoManager.isVip()) {
            mDatabind.vipLayout.visibility = View.VISIBLE
            mDatabind.noVipLayout.visibility = View.GONE
            val userInfo = UserInfoManager.getUserInfo()
            if (userInfo != null) {
                mDatabind.vipNameTextView.text = userInfo.vipName
                mDatabind.expiredTimeTextView.text =
                    "到期时间：" + TimeUtils.millis2String(
                        userInfo.vipExpireTime * 1000,
                        "yyyy-M-d"
                    )
            }
        } else {
            mDatabind.noVipLayout.visibility = View.VISIBLE
            mDatabind.vipLayout.visibility = View.GONE
        }
    }

    /**
     * The target the base class uses when going back to home.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeActivity::class.java
    }

    /**
     * A single-choice list of price options, with onSelected passed on to BaseChoiceAdapter.
     */
    class VipPriceAdapter(
        onSelected: (BaseChoiceAdapter<RechargePriceEntity>, RechargePriceEntity) -> Unit
    ) : BaseChoiceAdapter<RechargePriceEntity>(
        layoutId = R.layout.item_app_recharge_goods,
        onSelected = onSelected
    ) {

        override fun convert(
            holder: BaseViewHolder,
            item: RechargePriceEntity
        ) {
            holder.setText(R.id.name_textView, item.name)
            // Turns each literal backslash-n sequence in the description into a real line break.
            holder.setText(
                R.id.describe_textView,
                item.description?.replace("\\n", "\n")
            )
            // The label is hidden when tips is null or empty.
            holder.setGone(
                R.id.label_textView,
                item.tips.isNullOrEmpty()
            )
            holder.setText(R.id.label_textView, item.tips)
            // The selection sets both the item background state and the white name text.
            val selected = isSelectItem(item)
            holder.getView<View>(R.id.price_layout).isSelected = selected
            holder.setTextColor(
                R.id.name_textView,
                if (selected) Color.WHITE else ColorUtils.getColor(com.brirarel.lib.R.color.black6e)
            )
            // Each SpanUtils setter applies to the span appended last. So "¥" is only bold, while
            // showPrice is bold, 22 sp and red when selected, "/" is plain and the unit is 14 sp.
            val priceSpannable = SpanUtils().apply {
                append("¥").setBold()
                append(item.showPrice).setBold()
                if (selected) {
                    setForegroundColor(Color.parseColor("#FB5659"))
                }
                setFontSize(22, true)
                append("/")
                append(item.unit).setFontSize(14, true)
            }.create()
            holder.setText(
                R.id.price_textView,
                priceSpannable
            )
        }
    }
}
