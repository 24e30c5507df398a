/*
 * A screen that inflates activity_test and wires a single reset button to restore three RangeBar
 * widgets to their reset state.
 */
package com.brisara.car.main.test

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.widget.Button

import com.brisara.car.R
import com.brisara.car.main.base.BaseActivity
import com.brisara.car.main.base.BaseModel
import com.brisara.car.widget.RangeBar

class TestActivity : BaseActivity<BaseModel<Any>>() {
    companion object {
        /**
         * Starts this screen from any context, with no extras passed in the intent.
         */
        fun enter(context: Context) = context.startActivity(Intent(context, TestActivity::class.java))
    }

    override fun getLayout(): Int {
        return R.layout.activity_test
    }

    override fun setData(savedInstanceState: Bundle?, viewDataBinding: ViewDataBinding?) {
        // The views are looked up on each click, so the layout from getLayout must contain the
        // reset button and all three bars.
        findViewById<Button>(R.id.reset).setOnClickListener {
            findViewById<RangeBar>(R.id.rangeBar1).reset()
            findViewById<RangeBar>(R.id.rangeBar2).reset()
            findViewById<RangeBar>(R.id.rangeBar3).reset()
        }
    }

}
