/*
 * Checks ParamManager's singleton and what its register overloads install. getInstance is expected
 * to return the same object that InstanceManager holds for the class, and InstanceManager returns
 * null for a class it cannot create. A registered ExtraInfoProvider feeds ExtraInfoProviderHolder,
 * whose extra params put the provider's token under "token" and then add the provider's own map. A
 * registered ExtraInfoCallback becomes the ExtraInfoCallbackHolder instance.
 */
package com.kf.universal.base.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.config.provider.ExtraInfoProvider;
import com.kf.universal.base.holder.ExtraInfoCallbackHolder;
import com.kf.universal.base.holder.ExtraInfoProviderHolder;
import com.kf.universal.base.instance.InstanceManager;
import com.kf.universal.base.param.provider.ExtraInfoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParamManagerTest {

    @Test
    public void instanceManagerKeepsOnePerClass() {
        ParamManager manager = ParamManager.getInstance();
        assertNotNull(manager);
        assertSame(manager, ParamManager.getInstance());
        assertSame(manager, InstanceManager.getInstance(ParamManager.class));
        // Integer has no no-argument constructor.
        assertNull(InstanceManager.getInstance(Integer.class));
    }

    @Test
    public void registeredProviderSendsTokenThenExtraParams() {
        Context context = RuntimeEnvironment.getApplication();
        ParamManager.getInstance().register(provider("t1", map("k", "v")));
        // The token "t1" appears under the key "token", alongside the provider's own "k" entry.
        assertEquals(map("token", "t1", "k", "v"), ExtraInfoProviderHolder.getInstance().getExtraParams(context));

        ParamManager.getInstance().register(provider("t1", map("token", "t2")));
        // The provider's own "token" entry wins over its token "t1", so the token is put first and
        // the extras after it.
        assertEquals(map("token", "t2"), ExtraInfoProviderHolder.getInstance().getExtraParams(context));

        ParamManager.getInstance().register((ExtraInfoProvider) null);
        // A null provider leaves just an empty token.
        assertEquals(map("token", ""), ExtraInfoProviderHolder.getInstance().getExtraParams(context));
    }

    @Test
    public void registerCallbackInstallsIt() {
        ExtraInfoCallback callback = (context, extraInfo) -> { };
        ParamManager.getInstance().register(callback);
        assertSame(callback, ExtraInfoCallbackHolder.getInstance());
    }

    /**
     * Builds a provider that returns a fixed token and the same map on every call.
     */
    private static ExtraInfoProvider provider(String token, HashMap<String, Object> extra) {
        return new ExtraInfoProvider() {
            @Override
            public String getExtraInfo(Context context) {
                return token;
            }

            @Override
            public HashMap<String, Object> getExtraParams(Context context) {
                return extra;
            }
        };
    }

    /**
     * Reads the arguments as key, value pairs; an odd count makes kv[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static HashMap<String, Object> map(String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }
}
