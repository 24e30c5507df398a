/*
 * Base activity that puts a subclass layout inside a shared container with an optional title bar
 * and one status area for loading, error, empty and construction states. onCreate shows the
 * container, queues LOADING and calls loadData. The subclass then reports its outcome through
 * notifyMSG. Each message goes through the main-thread handler to handleMsg, which switches the
 * views. The first FINISH inflates the subclass layout and runs initOnce then initDataAndView,
 * while later FINISH messages rerun only initDataAndView. checkCompleteAllChild walks the visible
 * view tree to validate form cells and can scroll to the first invalid one.
 */
package com.brisara.finance.base

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.brisara.car.R
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.StatusbarUI
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.LoadingDialog
import com.brisara.car.main.view.Navigation
import com.brisara.finance.net.ApiException
import com.brisara.finance.utils.ViewUtils
import com.brisara.finance.view.FormCellView
import com.brisara.finance.view.FormCheckCell3
import com.umeng.analytics.MobclickAgent

/**
 * 业务层Base类
 * 默认带标题，默认带有正在加载等元素
 */
abstract class AppBaseActivityV2 : BaseActivity(), Loading{
    /**
     * Created in onCreate, so showLoading and dismissLoading do nothing if called before that.
     */
    @JvmField protected var mLoadDialog: LoadingDialog? = null
    var TAG: String = javaClass.name
    var gson: Gson = Gson()
    /**
     * Holds the result of the first inflate on FINISH and stays null until then, so each state
     * handler's mContentView?. call is skipped before the first FINISH.
     */
    private var mContentView: View?=null
    private var baseContainerLayout: FrameLayout? = null
    /**
     * Set on the first FINISH so the layout inflate and initOnce happen at most once per activity
     * instance.
     */
    private var isInflate:Boolean=false

    /**
     * Values used as Message.what codes for handleMsg; any other code falls through to the empty
     * else branch.
     */
    companion object {
        val MSG_NOTIFY_FINISH = 9000
        val MSG_NOTIFY_ERROR = 9001
        val MSG_NOTIFY_LOADING = 9002
        val MSG_NOTIFY_EMPTY = 9003
        val MSG_NOTIFY_CONSTRUCTION = 9004
    }

    /**
     * A null string is shown as an empty toast rather than skipped.
     */
    fun toast(str : String?){
        Toast.show(str ?: "")
    }

    fun getMLoadDialog(): LoadingDialog? {
        return mLoadDialog
    }

    protected fun setMLoadDialog(mLoadDialog: LoadingDialog?) {
        this.mLoadDialog = mLoadDialog
    }

    fun getMContentView(): View? {
        return mContentView
    }

    fun setMContentView(mContentView: View?) {
        this.mContentView = mContentView
    }

    fun getBaseContainerLayout(): FrameLayout? {
        return baseContainerLayout
    }

    fun setBaseContainerLayout(baseContainerLayout: FrameLayout?) {
        this.baseContainerLayout = baseContainerLayout
    }

    fun isInflate(): Boolean {
        return isInflate
    }

    fun setInflate(isInflate: Boolean) {
        this.isInflate = isInflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and made the whole content view; the subclass layout is later
        // inflated into this container.
        baseContainerLayout=layoutInflater.inflate(R.layout.activity_base_v2,null) as FrameLayout
        setContentView(baseContainerLayout)
        StatusbarUI.setStatusBarUIMode(this@AppBaseActivityV2,resources.getColor(R.color.colorTitleBg),true)
        mLoadDialog=LoadingDialog(this)
        // A null or empty title hides the navigation bar; otherwise its back button uses
        // getOnViewClickListener.
        if (!TextUtils.isEmpty(title())){
            findViewById<Navigation>(R.id.base_navigation).visibility=View.VISIBLE
            findViewById<Navigation>(R.id.base_navigation).title(title()).left(true,getOnViewClickListener())
        }else{
            findViewById<Navigation>(R.id.base_navigation).visibility=View.GONE
        }
        // LOADING is queued on the handler while loadData runs at once. Any FINISH that loadData
        // posts synchronously is queued behind it, so the loading state never overwrites a result.
        notifyMSG(MSG_NOTIFY_LOADING)
        loadData()
    }

    /**
     * 对应的标题
     */
    open fun title():String?{
        return null
    }

    /**
     * 标题返回按钮监听,默认直接完成
     */
    open fun getOnViewClickListener(): View.OnClickListener {
        return object :View.OnClickListener{
            override fun onClick(it: View?) {
                finish()
            }
        }
    }

    /**
     * 仅开放消息自定义处理
     */
    open fun handleMsg(msg: Message?) {
        // A null message matches no branch and is ignored.
        when (msg?.what) {
            MSG_NOTIFY_ERROR -> {
                var errString:String
                val obj = msg?.obj
                // Only an ApiException supplies text. If its msg is null, the generic
                // network-error prefix is used, and any other Throwable or null gets the generic
                // message.
                if (obj is ApiException){
                    val message=obj.msg ?: "网络错误"
                    errString="$message，点击重新加载"
                }else{
                    errString="网络错误，点击重新加载"
                }
                findViewById<LinearLayout>(R.id.base_loading_layout)?.visibility=View.GONE
                findViewById<LinearLayout>(R.id.base_loading_result)?.visibility=View.VISIBLE
                findViewById<TextView>(R.id.base_tv_result)?.text=errString
                findViewById<ImageView>(R.id.base_iv_result)?.setImageResource(R.drawable.icon_net_weak)
                // Tapping the error area retries: it shows the loading state again and calls
                // loadData.
                findViewById<LinearLayout>(R.id.base_loading_result)?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(it: View?) {
                        notifyMSG(MSG_NOTIFY_LOADING)
                        loadData()
                    }
                })
                mContentView?.visibility=View.GONE
            }

            MSG_NOTIFY_FINISH -> {
                findViewById<LinearLayout>(R.id.base_loading_layout)?.visibility=View.GONE
                findViewById<LinearLayout>(R.id.base_loading_result)?.visibility=View.GONE
                // Both init calls share one try. An exception in initOnce skips initDataAndView
                // and is only printed, so the content is still made visible below.
                if (!isInflate){
                    mContentView=LayoutInflater.from(this@AppBaseActivityV2).inflate(getLayoutID(),baseContainerLayout)
                    isInflate=true
                    try {
                        initOnce()
                        initDataAndView()
                    }catch (e: Exception){
                        e.printStackTrace(System.err)
                    }
                }else{
                    try {
                        initDataAndView()
                    }catch (e: Exception){
                        e.printStackTrace(System.err)
                    }
                }
                mContentView?.visibility=View.VISIBLE
            }
            MSG_NOTIFY_LOADING -> {
                findViewById<LinearLayout>(R.id.base_loading_layout)?.visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.base_loading_result)?.visibility=View.GONE
                mContentView?.visibility=View.GONE
            }
            MSG_NOTIFY_EMPTY -> {
                findViewById<LinearLayout>(R.id.base_loading_layout)?.visibility=View.GONE
                findViewById<LinearLayout>(R.id.base_loading_result)?.visibility=View.VISIBLE
                findViewById<TextView>(R.id.base_tv_result)?.text="暂无数据"
                findViewById<ImageView>(R.id.base_iv_result)?.setImageResource(R.drawable.icon_no_data)
                // Clears the retry listener that an earlier ERROR may have set, so tapping the
                // empty state does nothing.
                findViewById<LinearLayout>(R.id.base_loading_result)?.setOnClickListener(null)
                mContentView?.visibility=View.GONE
            }
            MSG_NOTIFY_CONSTRUCTION->{
                findViewById<LinearLayout>(R.id.base_loading_layout)?.visibility=View.GONE
                findViewById<LinearLayout>(R.id.base_loading_result)?.visibility=View.VISIBLE
                findViewById<TextView>(R.id.base_tv_result)?.text="还在建设中呢，敬请期待..."
                findViewById<ImageView>(R.id.base_iv_result)?.setImageResource(R.drawable.icon_construction)
                findViewById<LinearLayout>(R.id.base_loading_result)?.setOnClickListener(null)
                mContentView?.visibility=View.GONE
            }
            else -> {
              //do nothing
            }
        }
    }

    /**
     * Lifecycle contract: loadData runs first, and initOnce plus initDataAndView run only after a
     * FINISH message arrives.
     */
    abstract fun getLayoutID(): Int//界面布局ID
    protected abstract fun initOnce() //适用于setContentView之后
    protected abstract fun initDataAndView() //view初始化及有关赋值相关操作
    protected abstract fun loadData() //数据加载 包括与activity有关的view，有需要则在initDataAndView中重新刷新view

    override fun showLoading() {
        mLoadDialog?.show()
    }

    override fun dismissLoading() {
        mLoadDialog?.dismiss()
    }

    /**
     * The no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so handleMsg and posted scrolls run there.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleMsg(msg)
        }
    }

    /**
     * The error travels in msg.obj; handleMsg reads it only for MSG_NOTIFY_ERROR, and only as an
     * ApiException.
     */
    fun notifyMSG(status: Int, error: Throwable?) {
        val msg = Message.obtain()
        msg.what = status
        msg.obj = error
        handler.sendMessage(msg)
    }

    fun notifyMSG(status: Int) {
        notifyMSG(status, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued state messages and posted scroll runnables so none touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 检测界面填写内容是否完善
     * @param setError 是否显示错误信息
     * @param scroll 是否滑动到错误位置
     */
    fun checkCompleteAllChild(setError: Boolean, scroll: Boolean): Boolean {
        // Returns true when no visible form cell exists. Each invalid cell gets error(null) when
        // setError is set, but only the first invalid cell in tree order is scrolled to.
        var is_success = true//返回值
        var isFirst = true
        val tempList = getAllChildViews(window.decorView, true)

        if (!ListUtils.isEmpty(tempList)) {
            for (v in tempList) {
                // FormCheckCell3 is tested before FormCellView; both branches apply the same
                // handling.
                if (v is FormCheckCell3 && !v.checkValid()) {
                    if (setError) {
                        v.error(null)
                    }
                    if (scroll && isFirst) {
                        isFirst = false
                        scroll(v)
                    }
                    is_success = false
                } else if (v is FormCellView && !v.checkValid()) {
                    if (setError) {
                        v.error(null)
                    }
                    if (scroll && isFirst) {
                        isFirst = false
                        scroll(v)
                    }
                    is_success = false
                }
            }
        }

        return is_success
    }

    /**
     * With show true, a view that is null, GONE or INVISIBLE prunes its whole subtree. Form cells
     * are collected as leaves, so their own children are not searched. With show false, a null
     * view still yields an empty list because it matches no branch.
     */
    fun getAllChildViews(view: View?, show: Boolean): List<View> {
        var allchildren: MutableList<View> = ArrayList<View>()
        if (show && (view == null || view.visibility != View.VISIBLE)) return allchildren//没显示则不检查

        if (view is FormCellView) {
            allchildren.add(view)
        } else if (view is FormCheckCell3) {
            allchildren.add(view)
        } else if (view is ViewGroup) {
            val vp = view
            if (vp.childCount > 0) {
                val size = vp.childCount
                for (i in 0 until size) {
                    allchildren.addAll(getAllChildViews(vp.getChildAt(i), show))
                }
            }
        }
        return allchildren
    }

    /**
     * Posted to the handler so the scroll runs after the current message, once layout positions
     * are settled.
     */
    fun scroll(view: View) {
        handler.post{
            try {
                val dest = intArrayOf(0, 0)
                view.getLocationInWindow(dest)
                //滑动到正好带标题的高度
                val y = dest[1] - (ViewUtils.getStatusBarHeight(this) + ViewUtils.getPixels(45.toFloat()))
                //scrollview自动定位到目标
                findViewById<NestedScrollView>(R.id.scrollview).smoothScrollBy(0, y)
                findViewById<NestedScrollView>(R.id.scrollview).scrollBy(0, y)
            }catch (e:Exception){
                // Any exception, such as a layout without R.id.scrollview, is printed and the
                // scroll is skipped.
                e.printStackTrace(System.err)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytics resume call here and the pause call in onPause must stay paired for
        // session tracking.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
