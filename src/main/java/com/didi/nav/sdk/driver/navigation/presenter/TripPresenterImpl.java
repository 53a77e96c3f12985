/*
 * Binds the navigation trip presenter contract to the shared trip presenter base without adding
 * behavior.
 */
package com.didi.nav.sdk.driver.navigation.presenter;

import com.didi.nav.sdk.common.context.NavigationContext;
import com.didi.nav.sdk.driver.order.trip.TripPresenterBase;

/**
 * <p>
 * 导航trip业务层
 *
 * @see TripContract.Presenter
 */

public class TripPresenterImpl extends TripPresenterBase implements TripContract.Presenter {
    /**
     * Passes the context unchanged to the base constructor; this class keeps no state.
     */
    public TripPresenterImpl(NavigationContext context) {
        super(context);
    }
}
