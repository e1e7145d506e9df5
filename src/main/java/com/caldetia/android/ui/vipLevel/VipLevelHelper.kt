/*
 * Keeps the VIP and SVIP level configs in memory and applies them to views: avatar frames, level
 * badges and nickname colors. fetchConfigs starts two IO coroutines, one for each config kind.
 * Each one fetches from the API, stores the raw answer with DataStoreUtils and refills its map on
 * the main dispatcher. On a failure or an empty answer it falls back to the stored JSON, but only
 * while its map is still empty. The lookup and view methods only read those maps, so before
 * fetchConfigs fills them they find no config and hide badges or use default colors. Frame URLs
 * come separately from proxy templates in the global configs and need no fetch.
 */
package com.caldetia.android.ui.vipLevel

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.SVipConfig
import com.caldetia.android.data.model.SVipConfigs
import com.caldetia.android.data.model.VipConfig
import com.caldetia.android.data.model.VipConfigs
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TypeToken
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.utils.DataStoreUtils
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import density.DensityUtils

/**
 * The config maps live on the instance, so the shared instance from the companion is the one that
 * fetchConfigs fills.
 */
class VipLevelHelper {
    companion object {
        /**
         * The instance is built on first access under a lock, so concurrent first callers get the
         * same helper.
         */
        val instance: VipLevelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VipLevelHelper() }

        /** The shared instance, for callers that fetch it with a call. */
        @JvmName("getInstanceFun")
        fun getInstance(): VipLevelHelper = instance

        /**
         * Turns the server list into a map keyed by svipLevel in list order, and fills each
         * entry's derived fields: colors, badge size and ratio, and level icons. Returns null when
         * configs or its list is null or empty. Entries with level null or 0 are skipped. A later
         * entry with the same level replaces the earlier one in the earlier slot. The SVipConfig
         * objects are changed in place.
         */
        private fun parseSVipConfigs(configs: SVipConfigs?): LinkedHashMap<Int?, SVipConfig>? {
            return configs?.svipList?.takeIf { it.isNotEmpty() }?.let {
                LinkedHashMap<Int?, SVipConfig>().apply {
                    it.forEach { svipConfig ->
                        if (svipConfig.svipLevel == null || svipConfig.svipLevel == 0) return@forEach

                        svipConfig.nickColor?.let { nickColor ->
                            val c1Color = getLitaColor(nickColor.c1)
                            // A getLitaColor result of 0 is stored as null, which setNameColor
                            // treats as no color for that end.
                            svipConfig.c1Color = if (c1Color == 0) null else c1Color
                            val c2Color = getLitaColor(nickColor.c2)
                            svipConfig.c2Color = if (c2Color == 0) null else c2Color
                        }

                        // The badge url carries its pixel size as query parameters
                        if (svipConfig.badge.isNullOrEmpty().not()) {
                            // A missing or non-integer width or height throws here and is caught.
                            // Nothing is assigned unless both values parse, so the earlier size
                            // and ratio stay as they were. For example, width=96 and height=32
                            // give ratio 3.0, which showBadge uses for the badge width.
                            try {
                                val uri = Uri.parse(svipConfig.badge)
                                val width = uri.getQueryParameter("width")!!.toInt()
                                val height = uri.getQueryParameter("height")!!.toInt()
                                svipConfig.iconWidth = width
                                svipConfig.iconHeight = height
                                svipConfig.ratio = width.toFloat() / height
                            } catch (e: Exception) {
                            }
                        }

                        // S1 to S3 share the S icons, SS1 to SS3 share the SS icons, and SSS has
                        // its own. Any other non-zero level falls back to the S icons.
                        svipConfig.svipLevel?.let { showLevel ->
                            when {
                                showLevel == SvipLevelEnum.S1.level || showLevel == SvipLevelEnum.S2.level
                                        || showLevel == SvipLevelEnum.S3.level -> {
                                    svipConfig.levelIconResId = R.drawable.ic_svip_s
                                    svipConfig.levelIconResIdSmall = R.drawable.ic_svip_s_small
                                }
                                showLevel == SvipLevelEnum.SS1.level || showLevel == SvipLevelEnum.SS2.level
                                        || showLevel == SvipLevelEnum.SS3.level -> {
                                    svipConfig.levelIconResId = R.drawable.ic_svip_ss
                                    svipConfig.levelIconResIdSmall = R.drawable.ic_svip_ss_small
                                }
                                showLevel == SvipLevelEnum.SSS.level -> {
                                    svipConfig.levelIconResId = R.drawable.ic_svip_sss
                                    svipConfig.levelIconResIdSmall = R.drawable.ic_svip_sss_small
                                }
                                else -> {
                                    svipConfig.levelIconResId = R.drawable.ic_svip_s
                                    svipConfig.levelIconResIdSmall = R.drawable.ic_svip_s_small
                                }
                            }
                        }


                        this[svipConfig.svipLevel] = svipConfig
                    }
                }
            }
        }

        /**
         * The thresholds are tested from the top. 3000 and above gives animation 3, 2003 to 2999
         * gives animation 2, and exactly 2002 gives animation 1. Anything lower, or null, gives
         * null. For example, 2500 fails the first test and matches the second.
         */
        fun getSpeakerAnimationUrl(level: Int?): String? {
            return level?.let {
                when {
                    it >= 3000 -> "assets://svip_speaker_animation_3.pag"
                    it >= 2003 -> "assets://svip_speaker_animation_2.pag"
                    it >= 2002 -> "assets://svip_speaker_animation_1.pag"
                    else -> null
                }
            }
        }

        /**
         * True when the global configs are not loaded yet or either proxy template is null or
         * empty. Both frame URL builders return null on it, so one missing template turns off both
         * kinds of frame.
         */
        fun isProxyUnavailable(): Boolean {
            val g = GlobalConfigsHelper.getInstance().globalConfigs ?: return true
            return g.proxy_vip2.isNullOrEmpty() || g.proxy_headbox.isNullOrEmpty()
        }

        /**
         * Puts the id in place of every {id} in the proxy_headbox template. A null id or an id of
         * 0 or less gives null, as does a template without {id}. For example, a template ending in
         * /{id}.png with id 12 ends in /12.png.
         */
        fun getAvatarFrameUrl(avatarFrameId: Int?): String? {
            if (isProxyUnavailable() || avatarFrameId == null || avatarFrameId <= 0) {
                return null
            }

            val g = GlobalConfigsHelper.getInstance().globalConfigs ?: return null
            val template = g.proxy_headbox ?: return null
            val id = avatarFrameId.toString()
            return if (template.contains("{id}")) template.replace("{id}", id) else null
        }

        /**
         * Works like getAvatarFrameUrl but with the proxy_vip2 template.
         */
        fun getVipAvatarFrameUrl(vipAvatarFrameId: Int?): String? {
            if (isProxyUnavailable() || vipAvatarFrameId == null || vipAvatarFrameId <= 0) {
                return null
            }

            val g = GlobalConfigsHelper.getInstance().globalConfigs ?: return null
            val template = g.proxy_vip2 ?: return null
            val id = vipAvatarFrameId.toString()
            return if (template.contains("{id}")) template.replace("{id}", id) else null
        }

        /**
         * A null view does nothing. When no URL can be built the view is hidden; otherwise it is
         * shown and given the URL.
         */
        @JvmStatic
        fun setAvatarFrame(vipAvatarFrameId: Int?, imageView: AvatarBorderView?) {
            if (imageView == null) return

            val url = getAvatarFrameUrl(vipAvatarFrameId)
            if (url.isNullOrEmpty()) {
                setVisible(imageView, false)
            } else {
                setVisible(imageView, true)
                imageView.setAvatarFrameUrl(url)
            }
        }

        /**
         * JVM static entry that takes the helper explicitly and always shows the SVIP badge with
         * clicks turned off.
         */
        @JvmStatic
        fun showBadgeWithoutClick(vip: VipLevelHelper, vipLevel: Int?, imageView: ImageView?) {
            vip.showBadge(vipLevel, imageView, enableClick = false)
        }

        /**
         * Shows the frame from the proxy_vip2 template or hides the view when no URL can be built.
         * The height is heightDp in pixels, and the width follows the frame-id rule below.
         */
        fun setVipAvatarFrameSized(
            vipAvatarFrameId: Int?,
            imageView: AvatarBorderView?,
            extraWidthDp: Int,
            heightDp: Int
        ) {
            if (imageView == null) return

            val url = getVipAvatarFrameUrl(vipAvatarFrameId)
            if (url.isNullOrEmpty()) {
                setVisible(imageView, false)
            } else {
                setVisible(imageView, true)
                val context = imageView.context
                val heightPx = DensityUtils.dp2px(context, heightDp)

                // When the view has no layout params, the size is left unchanged and only the URL
                // is set.
                imageView.layoutParams?.apply {
                    height = heightPx
                }

                // Frames 610, 710 and 711 are wider (32:14); the rest use 30:14 unless a width is given
                imageView.layoutParams?.apply {
                    // With heightPx 40, frames 610, 710 and 711 get ceil(40 × 32/14) = 92. Other
                    // frames get the dp width of a positive extraWidthDp. Without one they get
                    // ceil(40 × 30/14) = 86.
                    width = when (vipAvatarFrameId) {
                        610 -> ceil(heightPx * (32f / 14f)).toInt()
                        710 -> ceil(heightPx * (32f / 14f)).toInt()
                        711 -> ceil(heightPx * (32f / 14f)).toInt()

                        else -> if (extraWidthDp > 0)
                            DensityUtils.dp2px(imageView.context, extraWidthDp)
                        else
                            ceil(heightPx * (30f / 14f)).toInt()
                    }
                }
                imageView.setAvatarFrameUrl2(url)
            }
        }


        /**
         * Passes 30dp as the width and 14dp as the height. Because 30 is positive, the 30:14
         * fallback is never reached here, while the three wide frame ids still get 32:14.
         */
        fun setDefaultVipAvatarFrame(vipAvatarFrameId: Int?, imageView: AvatarBorderView?) {
            setVipAvatarFrameSized(vipAvatarFrameId, imageView, 30, 14)
        }
    }

    /**
     * DataStore keys under which fetchConfigs saves the last usable server answers and from which
     * its fallbacks read.
     */
    private val vipConfigsKey = "sp_vip_configs"
    private val svipConfigsKey = "sp_svip_configs"
    /**
     * Both fetch coroutines run on this IO scope. Their map writes switch to Dispatchers.Main.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Maps keyed by level. Only fetchConfigs writes them and the getters below read them.
     */
    private val vipConfigMap: LinkedHashMap<Int?, VipConfig> = LinkedHashMap()
    private val svipConfigMap: LinkedHashMap<Int?, SVipConfig> = LinkedHashMap()

    /**
     * Returns this same object, so a call through instance.getInstance() still reaches the shared
     * helper.
     */
    fun getInstance(): VipLevelHelper = this

    /**
     * Starts the SVIP and VIP loads as two independent coroutines and returns at once. Each map
     * fills whenever its own load finishes. Calling this again refetches and replaces a map only
     * on a usable answer.
     */
    fun fetchConfigs() {
        // Falls back to the cached configs when the request fails or returns nothing usable
        suspend fun loadSVipConfigs() {
            // Reads storage only while the map is empty, so a failed refetch keeps the configs
            // already in memory rather than older stored ones.
            if (svipConfigMap.isEmpty()) {
                val json = DataStoreUtils.getString(svipConfigsKey)
                if (v_2.e(json)) {
                    parseSVipConfigs(GsonConverter.fromJson(json, SVipConfigs::class.java))?.takeIf { it.isNotEmpty() }?.let {
                        withContext(Dispatchers.Main) {
                            svipConfigMap.clear()
                            svipConfigMap.putAll(it)
                        }
                    }
                }
            }
        }
        scope.launch {
            try {
                // The answer counts only when its list is non-empty and parsing keeps at least one
                // entry; otherwise the stored copy is tried. For example, a list whose entries all
                // have level 0 parses to an empty map and falls back.
                ApiClient.apiServiceV2.getSVipConfig().await().data
                    ?.takeIf { it.svipList.isNullOrEmpty().not() }
                    ?.let { vipConfig ->
                        parseSVipConfigs(vipConfig)?.takeIf { it.isNotEmpty() }?.let {
                            // The raw answer is saved before the swap, so a later fallback can
                            // rebuild the map by parsing it again.
                            DataStoreUtils.putString(svipConfigsKey, GsonConverter.toJson(vipConfig))
                            // clear and putAll run in one main-thread block, so readers on the
                            // main thread never see a half-filled map.
                            withContext(Dispatchers.Main) {
                                svipConfigMap.clear()
                                svipConfigMap.putAll(it)
                            }
                        } ?: loadSVipConfigs()
                    } ?: loadSVipConfigs()
            } catch (e: Exception) {
                loadSVipConfigs()
            } catch (e: Throwable) {
                // Throwables that are not Exceptions reach this second catch and also fall back.
                loadSVipConfigs()
            }
        }

        suspend fun loadVipConfigs() {
            if (vipConfigMap.isEmpty()) {
                val json = DataStoreUtils.getString(vipConfigsKey)
                if (v_2.e(json)) {
                    // The stored VIP JSON is read with Gson first. If that throws, Moshi reads it,
                    // and Moshi is also what writes it below.
                    val vipConfigs = try {
                        GsonConverter.fromJson(json, VipConfigs::class.java)
                    } catch (e: Exception) {
                        MoshiUtils.fromJson<VipConfigs>(json!!)
                    }
                    // A parse that yields null or no configs leaves the map as it was.
                    vipConfigs?.configs?.takeIf { it.isNotEmpty() }?.let {
                        withContext(Dispatchers.Main) {
                            vipConfigMap.clear()
                            it.forEach { vipConfig ->
                                vipConfigMap[vipConfig.vipLevel] = vipConfig
                            }
                        }
                    }
                }
            }
        }
        scope.launch {
            try {
                val response = ApiClient.apiServiceV2.fetchVipConfigs().await()
                // The answer is used only with status 0 and a non-empty configs list; anything
                // else falls back to storage.
                if (response.status == 0 && response.data != null && response.data?.configs.isNullOrEmpty().not()) {
                    response.data?.configs?.let {
                        // Written with a Moshi adapter for VipConfigs. A null result from toJson
                        // stores an empty string.
                        DataStoreUtils.putString(
                            vipConfigsKey,
                            MoshiUtils.moshiBuild.adapter<VipConfigs>(object : TypeToken<VipConfigs>() {}.type)
                                .toJson(response.data) ?: ""
                        )
                        withContext(Dispatchers.Main) {
                            vipConfigMap.clear()
                            // A later config with the same vipLevel overwrites an earlier one.
                            it.forEach { config ->
                                vipConfigMap[config.vipLevel] = config
                            }
                        }
                    } ?: loadVipConfigs()
                } else {
                    loadVipConfigs()
                }
            } catch (e: Exception) {
                loadVipConfigs()
            } catch (e: Throwable) {
                loadVipConfigs()
            }
        }
    }

    fun getSvipConfig(svipLevel: Int?): SVipConfig? {
        // Level 0 and null both give null without a map lookup.
        return svipLevel?.takeIf { it != 0 }?.let { svipConfigMap[svipLevel] }
    }

    fun getVipConfig(vipLevel: Int?): VipConfig? {
        // Level 0 is treated as "no vip", the same as null.
        return vipLevel?.takeIf { it != 0 }?.let { vipConfigMap[vipLevel] }
    }

    /**
     * Same result as getVipConfig.
     */
    fun getLevel(level: Int?): VipConfig? = getVipConfig(level)

    /** Shows the VIP level badge from the vip config; hidden for no VIP, as showBadge does for SVIP. */
    fun setVipLevel(vipLevel: Int?, imageView: ImageView?) {
        imageView ?: return
        // A missing config and an empty vipPic both hide the view.
        val vipPic = getVipConfig(vipLevel)?.vipPic
        if (vipPic.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        imageView.loadImageWithPlaceholder(vipPic, 0)
    }

    /**
     * Reads the map directly, so unlike getVipConfig, a level of 0 is looked up as a key.
     */
    fun getNickColor(vipLevel: Int?): String? {
        if (vipLevel == null) {
            return null
        }

        return vipConfigMap[vipLevel]?.privilege?.nickColor
    }

    /**
     * An SVIP config with a non-zero c1Color wins. When c2Color is also set, the text gets a
     * two-color gradient; otherwise any gradient is removed and c1Color is used alone. Without
     * such an SVIP config, the VIP nick color is used, or defaultColor when that is null or empty.
     */
    fun setNameColor(svipLevel: Int?, vipLevel: Int?, view: TextView?, defaultColor: String) {
        view ?: return

        getSvipConfig(svipLevel)?.apply {
            if ((c1Color ?: 0) != 0) {
                if ((c2Color ?: 0) != 0) {
                    ResourceUtil.setLinearTextColor(view, c1Color!!, c2Color!!)
                } else {
                    ResourceUtil.removeLinearTextColor(view)
                    view.setTextColor(c1Color!!)
                }
                return
            }
        }

        ResourceUtil.removeLinearTextColor(view)
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so both the
        // config color and defaultColor must be valid color strings such as #RRGGBB.
        view.setTextColor(Color.parseColor(getNickColor(vipLevel).takeIf { it.isNullOrEmpty().not() }
            ?: defaultColor))
    }

    /**
     * Applies all four styles in one call. The content avatar gets the proxy_headbox frame for
     * vipAvatarFrameId. The blur view is passed to setDefaultVipAvatarFrame with vipLevel as its
     * frame id.
     */
    fun applyVipStyle(
        svipLevel: Int?,
        vipLevel: Int?,
        vipAvatarFrameId: Int?,
        contentAvatarImageView: AvatarBorderView?,
        vipAvatarFrameBlur: AvatarBorderView?,
        nameTextView: TextView?,
        svipBadgeImageView: ImageView?,
        nameDefaultColor: String
    ) {
        setAvatarFrame(vipAvatarFrameId, contentAvatarImageView)
        setDefaultVipAvatarFrame(vipLevel, vipAvatarFrameBlur)
        showBadge(svipLevel = svipLevel, imageView = svipBadgeImageView)
        setNameColor(svipLevel, vipLevel, nameTextView, nameDefaultColor)
    }

    fun showBadge(
        svipLevel: Int?,
        imageView: ImageView?,
        enableClick: Boolean? = false,
        userId: String? = null
    ) {
        imageView ?: return

        val svipConfig = getSvipConfig(svipLevel)
        // The view stays hidden unless an SVIP config exists for the level and its checkUrl
        // returns true.
        if (svipConfig == null || svipConfig.checkUrl().not()) {
            imageView.visibility = View.GONE
            return
        }

        imageView.visibility = View.VISIBLE
        // Only a fixed positive height is used. The width becomes ratio × height, so a 20px-high
        // view with ratio 3.0 gets 60px. MATCH_PARENT and WRAP_CONTENT are negative and skip this.
        val layoutHeight = imageView.layoutParams.height
        if (layoutHeight > 0) {
            val layoutWidth = (svipConfig.ratio!! * layoutHeight).toInt()
            // The layout params are reassigned only when the width differs, since setting them
            // requests a new layout.
            if (imageView.layoutParams.width != layoutWidth) {
                imageView.layoutParams = imageView.layoutParams.apply { width = layoutWidth }
            }
        }

        imageView.loadImageWithPlaceholder(svipConfig.badge, 0)
        // A listener is attached only when enableClick is true; null and false both skip it. The
        // listener gets 4, this helper and userId.
        if (enableClick == true) imageView.setOnClickListener(
            ChatActionClickListener(
                4,
                this,
                userId
            )
        )
    }
}
