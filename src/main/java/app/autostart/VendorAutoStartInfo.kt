/*
 * Plain data holder for one manufacturer's settings screens. Auto-start, notification permission
 * and lock-screen cleanup whitelist each get a nullable list of components. Each component names a
 * package, class, action, category or path, plus key-value pairs. Every field starts null and is
 * filled by the caller.
 */
package app.autostart

class VendorAutoStartInfo {
    var manufacturer: String? = null // 厂商

    // 自启动管理
    var autoStart: List<ComponentInfo>? = null

    var notification // 通知栏权限
            : List<ComponentInfo>? = null

    // 锁屏清理白名单
    var lockClean: List<ComponentInfo>? = null

    override fun toString(): String {
        return "ModelInfo{manufacturer='" + manufacturer + '\'' +
                ", autoStart=" + autoStart +
                ", commomPerm=null" +
                ", notification=" + notification +
                ", lockClean=" + lockClean +
                ", floatWindow=null" +
                '}'
    }

    // 需要启动的组件信息
    class ComponentInfo {
        var packageName: String? = null
        var className: String? = null
        var actionName: String? = null
        var category: String? = null
        var path: String? = null
        var primaryItem: PairInfo? = null
        var items: List<PairInfo>? = null

        /**
         * Renders only the five string fields; primaryItem and items do not appear in this text.
         */
        override fun toString(): String {
            return "Info{packageName='" + packageName + '\'' +
                    ", clazzName='" + className + '\'' +
                    ", actionName='" + actionName + '\'' +
                    ", catagoty='" + category + '\'' +
                    ", setPath='" + path + '\'' +
                    '}'
        }
    }

    class PairInfo {
        var key: String? = null
        var value: String? = null
    }
}
