/*
 * Event carrying an Int type; the companion names codes 0 to 4, but the constructor accepts any
 * Int.
 */
package com.caldetia.android.data.model

class RefreshFastMessageEvent(val type: Int) {

    companion object {
        // 新增
        val TYPE_ADD: Int = 0
        // 删除
        val TYPE_DELETE: Int = 1
        // 编辑
        val TYPE_EDIT: Int = 2
        // 排序
        val TYPE_SORT: Int = 3
        // 审核
        val TYPE_VERIFY: Int = 4
    }
}
