package app.inject.component.ui.categorizedSkill;

import com.caldetia.android.ui.categorizedSkill.CategorizedSkillFragment;

/**
 * The part of the Hilt component that injects the fragment CategorizedSkillFragment: Hilt_CategorizedSkillFragment calls it on the
 * first attach, and the component implements it.
 */
public interface CategorizedSkillFragmentComponent {
    void injectCategorizedSkillFragment(CategorizedSkillFragment categorizedSkillFragment);
}
