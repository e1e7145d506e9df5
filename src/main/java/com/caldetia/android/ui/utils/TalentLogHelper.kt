package com.caldetia.android.ui.utils

/**
 * Logs each talent-facing impression once per session: a check answers true the first time an id
 * is seen and false after, until logout forgets them.
 */
object TalentLogHelper {

    private val userProfileMoments = HashSet<String>()
    private val mainPageSkills = HashSet<Long>()
    private val mainPageBanners = HashSet<Int>()
    private val skillPageSkills = HashSet<Long>()

    @JvmStatic
    @Synchronized
    fun checkUserProfileMomentLog(momentId: String): Boolean = userProfileMoments.add(momentId)

    @JvmStatic
    @Synchronized
    fun checkMainPageSkillWhetherLog(skillId: Long?): Boolean = skillId != null && mainPageSkills.add(skillId)

    @JvmStatic
    @Synchronized
    fun checkMainPageBannerIndexLog(index: Int?): Boolean = index != null && mainPageBanners.add(index)

    @JvmStatic
    @Synchronized
    fun checkSkillPageSkillWhetherLog(skillId: Long?): Boolean = skillId != null && skillPageSkills.add(skillId)

    @JvmStatic
    @Synchronized
    fun logout() {
        userProfileMoments.clear()
        mainPageSkills.clear()
        mainPageBanners.clear()
        skillPageSkills.clear()
    }
}
