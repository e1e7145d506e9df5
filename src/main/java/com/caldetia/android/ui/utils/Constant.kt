/*
 * Holds app-wide constant keys and codes for request codes, intent extras, action sources, lottery
 * prizes, voice playback states and preference names.
 */
package com.caldetia.android.ui.utils

object Constant {

    object ActivityRequestCode{

        /**
         * 权限设置界面
         */
        const val SETTING_PERMISSION = 109
    }

    object IntentParams{
        /**
         * Intent extra keys; sender and receiver must use the same strings.
         */
        const val ACTION = "action"
        const val SOURCE = "source"
        const val DATA = "data"
        const val NEED_EVENT = "need_event"
    }

    object ActionSource{
        const val BANNER = "banner"
        const val HOME_SKILL = "home_skill"
        const val HOME_COMPONENT = "home_component"
        const val HOME_SKILL_FLOAT = "home_skill_float"
        const val KOL_SKU = "kol_sku"
    }

    object Lottery{
        /**
         * Numeric prize kinds, with PRIZE_THANKS as 0.
         */
        const val PRIZE_OFF = 1
        const val PRIZE_FREE = 2
        const val PRIZE_THANKS = 0
    }


    enum class VoicePlayState {
        DEFAULT,
        PLAY,
        PAUSE,
        LOADING,
        PLAYING
    }

    /**
     * SharedPreferences NAME
     */
    const val SP_NAME = "Caldetia"

    const val SCHEMA_LITA = "lita"

    /**
     * The key is spelled as it stands; renaming it would stop values already stored under it from
     * being read.
     */
    const val SP_ISHSOW_ONBOARDING = "SP_ISHSOW_ONBOARDING"
}
