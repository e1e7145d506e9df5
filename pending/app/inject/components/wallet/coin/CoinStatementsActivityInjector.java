package app.inject.components.wallet.coin;

import com.caldetia.android.ui.wallet.CoinStatementsActivity;

/**
 * The part of the Hilt component that injects the activity CoinStatementsActivity: Hilt_CoinStatementsActivity calls it on the
 * first create, and the component implements it.
 */
public interface CoinStatementsActivityInjector {
    void injectCoinStatementsActivity(CoinStatementsActivity coinStatementsActivity);
}
