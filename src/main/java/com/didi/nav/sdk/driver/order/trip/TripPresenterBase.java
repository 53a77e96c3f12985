package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.context.NavigationContext;

/**
 * Base of the trip presenters: keeps the navigation context they work in.
 */
public class TripPresenterBase {

    protected final NavigationContext navigationContext;

    public TripPresenterBase(NavigationContext context) {
        this.navigationContext = context;
    }

    public NavigationContext getNavigationContext() {
        return navigationContext;
    }
}
