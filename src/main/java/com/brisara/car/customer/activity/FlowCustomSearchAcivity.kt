/*
 * Shows a searchable, paged list of flow customers and lets the user call, message, follow or
 * unfollow each one. Every change of the search text, and each swipe refresh, resets currentPage
 * to 1 and asks the model for the first page. Scrolling to the end raises currentPage and asks for
 * the next page. Results come back through setFlowCustom, which replaces the rows, and
 * setFlowCustomMore, which appends them, both editing the one customerList the adapter reads. Each
 * bound row shows tags built by computeTags and wires its own buttons to Api calls that update
 * that row's bean.
 */
package com.brisara.car.customer.activity

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.brisara.car.R
import com.brisara.car.car.Utils
import com.brisara.car.car.view.tagview.Tag
import com.brisara.car.car.view.tagview.TagListView
import com.brisara.car.clue.FollowBean
import com.brisara.car.common.ConvertUtils
import com.brisara.car.common.EditContentDialog
import com.brisara.car.common.SimpleObserver
import com.brisara.car.customer.bean.FlowCustomBean
import com.brisara.car.customer.contract.FlowCustomContract
import com.brisara.car.customer.model.FlowCustomModel
import com.brisara.car.main.api.Api
import com.brisara.car.main.application.CarApplication
import com.brisara.car.main.base.BaseActivity
import com.brisara.car.main.bean.Config
import com.brisara.car.main.network.HttpResult
import com.brisara.car.main.network.Request
import com.brisara.car.main.network.RxManager
import com.brisara.car.main.utils.KeyValueUtils
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.SharePrefUtil
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.SwipeRefreshLayoutt
import com.brisara.car.main.view.recyclerview.NNRecyclerView
import com.necer.ndialog.NDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Date

class FlowCustomSearchAcivity : BaseActivity<FlowCustomModel>(), FlowCustomContract.View,
        SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    /**
     * Created in setData over customerList, so it stays null until then and the safe calls before
     * that do nothing.
     */
    var adapter: CommonAdapter<FlowCustomBean>? = null

    lateinit var config: Config

    /**
     * The adapter holds this same list object, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    var customerList: ArrayList<FlowCustomBean> = ArrayList()
    /**
     * Set in setData to TAG + ".request"; the search-box subscription is stored under it in
     * RxManager and cleared in onDestroy.
     */
    var RequestTAG = ""
    /**
     * Page numbers start at 1: a new search or a refresh resets to 1, and onLoadMore adds one
     * before requesting.
     */
    var currentPage = 1
    var pageSize = 10

    /**
     * Appends the next page. A null or empty page changes nothing and does not notify, but
     * currentPage has already been advanced by onLoadMore. The cast expects the list to be an
     * ArrayList.
     */
    override fun setFlowCustomMore(list: List<FlowCustomBean>?) {
        if (!ListUtils.isEmpty(list)) {
            customerList.addAll(list as ArrayList<FlowCustomBean>)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty result clears the current rows. A non-empty page replaces
     * them.
     */
    override fun setFlowCustom(list: List<FlowCustomBean>?) {
        customerList.clear()
        if (!ListUtils.isEmpty(list)) {
            customerList.addAll(list as ArrayList<FlowCustomBean>)
        }
        // Notifies even after an empty result, so the cleared list is drawn and the empty view can
        // appear.
        adapter?.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.activity_flow_custom_search
    }

    override fun setData(savedInstanceState: Bundle?, viewDataBinding: ViewDataBinding?) {
        // Read first because the row binder uses config.customer_level to turn each level into a
        // label; it is cast straight to Config.
        config = SharePrefUtil.getObj(CarApplication.getContext(), "config") as Config
        RequestTAG = TAG + ".request"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }

        // Rows are recycled, so convert resets the text, icons, visibility and all three click
        // listeners on every bind. The listeners capture the bean and the views of this particular
        // bind.
        adapter = object : CommonAdapter<FlowCustomBean>(this, R.layout.item_clue_list, customerList) {
            override fun convert(holder: ViewHolder, clueListBean: FlowCustomBean, position: Int) {
                holder.setText(R.id.tv_name, clueListBean.customerName)
                // The numeric level is turned into a string and looked up in config.customer_level
                // to get the text that is shown.
                holder.setText(R.id.tv_level, KeyValueUtils.getValueByKey(config.customer_level, clueListBean.level?.toString()
                        ?: ""))
                holder.setText(R.id.tv_dealerName, clueListBean.dealerName)
                // customerUpdateTime is passed to Date(long), so it is read as epoch milliseconds
                // and shown in yyyy.MM.dd form.
                holder.setText(R.id.tv_customerUpdateTime, Utils.getDate("yyyy.MM.dd", Date(clueListBean.customerUpdateTime)))
                val tagListView = holder.getView<TagListView>(R.id.taglistview)
                tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view)
                tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"))
                val tagsList = computeTags(clueListBean)
                tagListView.setTags(tagsList)

                //线索跟进
                val linear_contact = holder.getView<LinearLayout>(R.id.linear_contact)
                val tv_contact_count = holder.getView<TextView>(R.id.tv_contact_count)
                val linear_msg = holder.getView<LinearLayout>(R.id.linear_msg)
                val linear_follow = holder.getView<LinearLayout>(R.id.linear_follow)
                val tv_follow = holder.getView<TextView>(R.id.tv_follow)
                val iv_follow = holder.getView<ImageView>(R.id.iv_follow)
                val tv_follow_count = holder.getView<TextView>(R.id.tv_follow_count)

                // Both counters are hidden on every bind; contact still updates the hidden contact
                // counter's text.
                tv_contact_count.visibility = View.GONE
                tv_follow_count.visibility = View.GONE

                // Only attentionStatus 1 counts as followed; null or any other value shows the
                // follow label and icon.
                if (clueListBean.attentionStatus != null && clueListBean.attentionStatus == 1) {
                    tv_follow.text = "已关注"
                    iv_follow.setBackgroundResource(R.drawable.icon_clue_followed)
                } else {
                    tv_follow.text = "关注"
                    iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed)
                }
                // With a number, a confirmation dialog opens and contact runs only when the
                // listener receives 1; without a number, only a toast is shown.
                linear_contact.setOnClickListener {
                    if (!TextUtils.isEmpty(clueListBean.mobile)) {
                        NDialog(this@FlowCustomSearchAcivity)
                                .setTitle("确定拨打")
                                .setMessage(clueListBean.mobile)
                                .setOnConfirmListener { if (it == 1) contact(clueListBean, tv_contact_count) }
                                .create(100)
                                .show()
                    } else {
                        Toast.show("电话号码为空")
                    }
                }

                // The message dialog has a confirm button and a cancel button. Cancel just
                // dismisses it; confirm with text sends leaveMsg and then dismisses.
                linear_msg.setOnClickListener {
                    EditContentDialog(this@FlowCustomSearchAcivity, "留言", "请输入留言内容",
                            listOf(EditContentDialog.ButtonBean(true, "确定"),
                                    EditContentDialog.ButtonBean(false, "取消")))
                            .setOnClickButtonListener(object : EditContentDialog.OnClickButtonListener {
                                override fun onClickButton(bean: EditContentDialog.ButtonBean, text: String, dialog: EditContentDialog) {
                                    if (bean.confirm) {
                                        // Returning here skips dialog.dismiss(), so the dialog
                                        // stays open for the user to type.
                                        if (TextUtils.isEmpty(text)) {
                                            Toast.show("请输入内容")
                                            return
                                        } else {
                                            Request.requestHttpResult(Api.getDefaultService().leaveMsg(clueListBean.clueId?.toString(), text, clueListBean.cluePublisher?.toString()))
                                                    .subscribe(object : SimpleObserver<HttpResult<*>>() {
                                                        override fun onError(e: Throwable) {
                                                            super.onError(e)
                                                            (com.brisara.car.main.utils.Toast.show("留言失败"))
                                                        }

                                                        override fun onNext(t: HttpResult<*>) {
                                                            super.onNext(t)
                                                            // The server's msg is shown whatever the outcome,
                                                            // and the failure text is used only when msg is
                                                            // null.
                                                            com.brisara.car.main.utils.Toast.show(if (t.msg != null) t.msg else "留言失败")

                                                        }

                                                    })

                                        }
                                    }
                                    dialog.dismiss()
                                }
                            }).show()
                }

                linear_follow.setOnClickListener {
                    // local_isEditing works as a per-bean in-flight flag: it is set before a
                    // follow or unfollow request and cleared in onNext and onError, so taps made
                    // while a request is pending are ignored.
                    if (!clueListBean.local_isEditing)
                        // An unfollowed customer is followed at once; a followed one (status 1)
                        // first needs a confirmation before cancelFollow is sent.
                        if (clueListBean.attentionStatus == null || clueListBean.attentionStatus != 1) {
                            clueListBean.local_isEditing = true
                            Request.requestHttpResult(Api.getDefaultService().follow(clueListBean.clueId))
                                    .subscribe(object : SimpleObserver<HttpResult<FollowBean>>() {
                                        override fun onNext(followBeanHttpResult: HttpResult<FollowBean>) {
                                            super.onNext(followBeanHttpResult)
                                            clueListBean.local_isEditing = false
                                            // A response without data leaves attentionStatus as it
                                            // was; only the in-flight flag is cleared.
                                            if (followBeanHttpResult.data != null) {
                                                clueListBean.attentionStatus = followBeanHttpResult.data?.attentionStatus
                                                // Rebinding all rows refreshes the follow state; the
                                                // direct updates to this row's views below repeat
                                                // the same mapping of 1 to followed.
                                                adapter?.notifyDataSetChanged()

                                                if (clueListBean.attentionStatus != null && clueListBean.attentionStatus == 1) {
                                                    tv_follow.text = "已关注"
                                                    iv_follow.setBackgroundResource(R.drawable.icon_clue_followed)
                                                } else {
                                                    tv_follow.text = "关注"
                                                    iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed)
                                                }
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            clueListBean.local_isEditing = false
                                        }
                                    })

                        } else {
                            NDialog(this@FlowCustomSearchAcivity)
                                    .setTitle("提示")
                                    .setMessage("是否取消关注？")
                                    .setOnConfirmListener {
                                        // Only a listener value of 1 starts the unfollow; any
                                        // other value closes the dialog with no change.
                                        if (it == 1) {
                                            clueListBean.local_isEditing = true
                                            Request.requestHttpResult(Api.getDefaultService().cancelFollow(clueListBean.clueId))
                                                    .subscribe(object : SimpleObserver<HttpResult<FollowBean>>() {
                                                        override fun onError(e: Throwable) {
                                                            super.onError(e)
                                                            clueListBean.local_isEditing = false
                                                        }

                                                        override fun onNext(followBeanHttpResult: HttpResult<FollowBean>) {
                                                            super.onNext(followBeanHttpResult)
                                                            clueListBean.local_isEditing = false

                                                            if (followBeanHttpResult.data != null) {
                                                                clueListBean.attentionStatus = followBeanHttpResult.data?.attentionStatus
                                                                adapter?.notifyDataSetChanged()

                                                                if (clueListBean.attentionStatus != null && clueListBean.attentionStatus == 1) {
                                                                    tv_follow.text = "已关注"
                                                                    iv_follow.setBackgroundResource(R.drawable.icon_clue_followed)
                                                                } else {
                                                                    tv_follow.text = "关注"
                                                                    iv_follow.setBackgroundResource(R.drawable.icon_clue_unfollowed)
                                                                }
                                                            }
                                                        }
                                                    })
                                        }

                                    }
                                    .create(100).show()

                        }
                }
            }
        }

        // Both refresh and load-more callbacks come back to this activity's onRefresh and
        // onLoadMore.
        findViewById<SwipeRefreshLayoutt>(R.id.swipe_layout).setOnRefreshListener(this)
        findViewById<NNRecyclerView>(R.id.nnRecyclerView).adapter = adapter!!
        // tv_empty is handed to the list as its empty view, so it is shown when customerList has
        // no rows.
        findViewById<NNRecyclerView>(R.id.nnRecyclerView).setEmptyView(findViewById<TextView>(R.id.tv_empty))
        findViewById<NNRecyclerView>(R.id.nnRecyclerView).setOnLoadMoreListener(this)

        // RxBinding's textChanges emits the current text as soon as it is subscribed, which loads
        // page 1 when the screen opens; after that, each edit sends a new page-1 request with the
        // full text.
        RxTextView.textChanges(findViewById<EditText>(R.id.et_searchString))
                .subscribe(object : Observer<CharSequence> {
                    override fun onSubscribe(d: Disposable) {
                        // Storing the disposable under RequestTAG lets onDestroy end this
                        // subscription along with the activity.
                        RxManager.getInstance().add(RequestTAG, d)
                    }

                    override fun onComplete() {}

                    // Errors from the text stream are ignored, and the stream stays quiet
                    // afterwards.
                    override fun onError(e: Throwable) {}

                    // Each change starts a fresh search from page 1 with no filters beyond the
                    // text; both trailing arguments are null.
                    override fun onNext(t: CharSequence) {
                        currentPage = 1
                        mModel.getFlowCustomerList(this@FlowCustomSearchAcivity, currentPage, pageSize, t.toString(), null, null)
                    }


                })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only subscriptions stored under RequestTAG are cleared; in this activity that is the
        // search-box stream, while the per-row requests are not stored under it.
        RxManager.getInstance().clear(RequestTAG)
    }

    /**
     * Stops both the refresh spinner and the load-more footer, whichever one started the request.
     */
    override fun onEndLoading() {
        super.onEndLoading()
        findViewById<SwipeRefreshLayoutt>(R.id.swipe_layout).isRefreshing = false
        findViewById<NNRecyclerView>(R.id.nnRecyclerView).stopLoadMore()
    }


    /**
     * Tags are added in a fixed order: car type (plus age and mileage for used cars), budget,
     * deposit, payment, body colour, then up to three brand tags. A field that is null or empty
     * adds no tag.
     */
    fun computeTags(flowCustomBean: FlowCustomBean): List<Tag> {
        val tagList = ArrayList<Tag>()
        if (flowCustomBean.hasOld != null) {
            val hasOld = flowCustomBean.hasOld
            // hasOld is parsed with ConvertUtils.stringToInt; only 1 means used car, and any other
            // non-null value gives the new-car tag.
            if (ConvertUtils.stringToInt(hasOld) == 1) {
                tagList.add(newTag("二手车"))
                if (flowCustomBean.yearNum != null) {
                    tagList.add(newTag("年限" + flowCustomBean.yearNum!!.toInt() + "年"))
                }
                if (flowCustomBean.mileage != null) {
                    tagList.add(newTag("公里" + flowCustomBean.mileage + "万"))
                }

            } else {
                tagList.add(newTag("新车"))
            }
        }
        if (flowCustomBean.budget != null) {
            tagList.add(newTag("预算" + flowCustomBean.budget + "万"))
        }
        if (flowCustomBean.intentionPaid != null) {
            val intentionPaid = flowCustomBean.intentionPaid
            // Only intentionPaid equal to 1 adds the deposit tag; other values add nothing.
            if (intentionPaid != null && intentionPaid == 1) {
                tagList.add(newTag("意向金"))
            }
        }
        if (flowCustomBean.payment != null) {
            val payment = flowCustomBean.payment
            // payment 1 gives the full-payment tag and any other non-null value gives the mortgage
            // tag.
            if (payment == null || payment != 1) {
                tagList.add(newTag("按揭"))
            } else {
                tagList.add(newTag("全款"))
            }
        }
        if (!TextUtils.isEmpty(flowCustomBean.bodyColor)) {
            tagList.add(newTag(flowCustomBean.bodyColor))
        }
        if (!ListUtils.isEmpty(flowCustomBean.brandFamilyList)) {
            // Caps the brand tags at three, so a list of five brand families shows only the first
            // three.
            val min = Math.min(flowCustomBean.brandFamilyList.size, 3)
            for (i in 0 until min) {
                val brandTag = newBrandTag(Utils.getBrandName(flowCustomBean.brandFamilyList[i].brandName, flowCustomBean.brandFamilyList[i].familyName))
                tagList.add(brandTag)
            }
        }
        return tagList
    }

    fun newTag(content: String): Tag {
        val tag = Tag()
        tag.setTitle(content)
        return tag
    }

    /**
     * Like newTag, but with its own background and red text so brands stand apart from the other
     * tags.
     */
    fun newBrandTag(content: String): Tag {
        val tag = Tag()
        tag.setTitle(content)
        tag.setBackgroundResId(R.drawable.bg_widget_selector_tag_text_view2)
        tag.setmTagViewTextColorResId(Color.parseColor("#FF2400"))
        return tag
    }

    /**
     * Opens the dialer with the number filled in, raises the row's local contact counter, and
     * reports the contact to the server. The result of that report is not handled.
     */
    fun contact(clueListBean: FlowCustomBean, tv_contact_count: TextView) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clueListBean.mobile))
        startActivity(intent)

        // Text that does not parse counts as 0; for example, a counter showing "2" becomes "3".
        var count = try {
            tv_contact_count.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        count = count + 1
        tv_contact_count.text = count.toString()


        Request.requestHttpResult(Api.getDefaultService().contact(clueListBean.clueId))
                .subscribe(SimpleObserver())

    }

    /**
     * Reloads page 1 using the search box's current text, the same request a text change makes.
     */
    override fun onRefresh() {
        currentPage = 1
        mModel.getFlowCustomerList(this, currentPage, pageSize, findViewById<EditText>(R.id.et_searchString).editableText.toString(), null, null)
    }


    /**
     * The page number is raised before the request, so results are expected to arrive through
     * setFlowCustomMore and be appended.
     */
    override fun onLoadMore() {
        currentPage = currentPage + 1
        mModel.getFlowCustomerListMore(this, currentPage, pageSize, findViewById<EditText>(R.id.et_searchString).editableText.toString(), null, null)
    }

    companion object {

        /**
         * Starts the search screen with no extras, since it needs no input from the caller.
         */
        fun enter(context: Context) {
            context.startActivity(Intent(context, FlowCustomSearchAcivity::class.java))
        }
    }
}
