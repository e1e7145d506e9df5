/*
 * Re-parses the loosely typed data of a Component, after Moshi has read it, into the model class
 * chosen by its type string. fromJson is a Moshi @FromJson hook that receives the already decoded
 * Component. It sets typeEnum and passes the component to transformData, which round-trips data
 * through JSON with the concrete type. The same instance is changed in place and returned.
 */
package com.caldetia.android.data.model.component

import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.TypeToken
import com.caldetia.android.ui.utils.toJson
import com.squareup.moshi.FromJson

/**
 * 动态组件的data如果是泛型的话，moshi解析就指定不了具体的类型
 * 自定义Adapter来处理解析，避免不同组件类型的字段冲突导致的解析错误
 */
class ComponentDataAdapter {
    @FromJson
    fun fromJson(component: Component): Component {
        // Each branch pairs a type string with its enum and a target class. brickD and brickG both
        // decode as BrickB, and brickE decodes as BrickC, so those types share a data shape.
        when (component.type) {
            ComponentEnum.BRICK.type -> {
                component.typeEnum = ComponentEnum.BRICK
                transformData<ComponentBrick.Group>(component)
            }
            ComponentEnum.BRICK_A.type -> {
                component.typeEnum = ComponentEnum.BRICK_A
                transformData<ComponentBrick.BrickA>(component)
            }
            ComponentEnum.BRICK_B.type -> {
                component.typeEnum = ComponentEnum.BRICK_B
                transformData<ComponentBrick.BrickB>(component)
            }
            ComponentEnum.BRICK_C.type -> {
                component.typeEnum = ComponentEnum.BRICK_C
                transformData<ComponentBrick.BrickC>(component)
            }
            ComponentEnum.BRICK_D.type -> {
                component.typeEnum = ComponentEnum.BRICK_D
                transformData<ComponentBrick.BrickB>(component)
            }
            ComponentEnum.BRICK_E.type -> {
                component.typeEnum = ComponentEnum.BRICK_E
                transformData<ComponentBrick.BrickC>(component)
            }
            ComponentEnum.BRICK_F.type -> {
                component.typeEnum = ComponentEnum.BRICK_F
                transformData<ComponentBrick.BrickF>(component)
            }
            ComponentEnum.BRICK_G.type -> {
                component.typeEnum = ComponentEnum.BRICK_G
                transformData<ComponentBrick.BrickB>(component)
            }
            ComponentEnum.LIST_A.type -> {
                component.typeEnum = ComponentEnum.LIST_A
                transformData<ComponentListA.Group>(component)
            }
            ComponentEnum.LIST_B.type -> {
                component.typeEnum = ComponentEnum.LIST_B
                transformData<ComponentListB.Group>(component)
            }
            ComponentEnum.LIST_C.type -> {
                component.typeEnum = ComponentEnum.LIST_C
                transformData<ComponentListC.Group>(component)
            }
            ComponentEnum.BANNER.type -> {
                component.typeEnum = ComponentEnum.BANNER
                transformData<ComponentBanner.Banner>(component)
            }
            else -> {
                // An unmatched type such as "carousel" is marked UNKNOWN and its data is left as
                // read, so checkComponentData rejects it.
                component.typeEnum = ComponentEnum.UNKNOWN
            }
        }
        return component
    }

    /**
     * Because T is reified, the inline function can build a TypeToken for the concrete class at
     * each call site. When data is null nothing is done, so typeEnum is set but data stays null.
     */
    private inline fun <reified T> transformData(component: Component) {
        component.data?.let {
            // Turning the generic value back into JSON text lets the adapter decode it again as T.
            // If this gives null, data keeps its previous value.
            val json = it.toJson()
            if (json != null) {
                val type = object : TypeToken<T>() {}.type
                val adapter = MoshiUtils.moshiBuild.adapter<Any>(type)
                component.data = adapter.fromJson(json)
            }
        }
    }
}
