/*
 * A single shared click listener whose handler ignores every click.
 */
package com.evrenix.sdkdemo.app.came.activity

import android.view.View

/**空的点击监听*/
internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
