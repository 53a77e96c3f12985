/*
 * Checks that TripPresenterImpl hands back the very NavigationContext it was constructed with.
 */
package com.didi.nav.sdk.driver.navigation.presenter;

import static org.junit.Assert.assertSame;

import com.didi.nav.sdk.common.context.NavigationContext;

import org.junit.Test;

public class TripPresenterImplTest {

    @Test
    public void isBuiltOnTheBaseWithItsContext() {
        // A null argument is enough to build the context for this check.
        NavigationContext context = new NavigationContext(null);
        TripContract.Presenter presenter = new TripPresenterImpl(context);
        assertSame(context, ((TripPresenterImpl) presenter).getNavigationContext());
    }
}
