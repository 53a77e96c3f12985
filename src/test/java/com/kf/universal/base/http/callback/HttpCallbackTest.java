/*
 * Checks how HttpCallback turns a BaseResponse into a typed Info or an Error for a
 * PayServiceCallback. One test goes through RpcService against a local TestServer; the others call
 * onSuccess directly with hand-built responses. Errno 0 with parsable data reaches onSuccess, and
 * a nonzero errno passes the server's errno and message to onFail. A failed request, or data that
 * does not parse as Info, gives errno -1 with the universal_net_failed text.
 */
package com.kf.universal.base.http.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonParser;
import com.kf.universal.base.http.api.Endpoints;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.pay.onecar.R;
import com.peltelin.driver.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    static class Info {
        String name;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each field holds the last value the callback delivered; null means that path was never
     * taken.
     */
    private Info success;
    private Error fail;

    private final HttpCallback<Info> callback = new HttpCallback<>(context, Info.class, new PayServiceCallback<Info>() {
        @Override
        public void onSuccess(Info data) {
            success = data;
        }

        @Override
        public void onFail(Error error) {
            fail = error;
        }
    });

    private static BaseResponse response(int errno, String errmsg, String data) {
        BaseResponse response = new BaseResponse();
        response.errno = errno;
        response.errmsg = errmsg;
        // A null data string leaves data null; anything else is parsed into a Gson JSON tree.
        response.data = data == null ? null : JsonParser.parseString(data);
        return response;
    }

    private void assertNetFailed() {
        assertEquals(-1, fail.errno);
        assertEquals(context.getString(R.string.universal_net_failed), fail.errmsg);
    }

    @Test
    public void requestThroughRpcServiceParsesDataOrFails() throws Exception {
        String path = Endpoints.CLIENT_PATH + "info";
        try (TestServer server = new TestServer()) {
            server.answer("/pay.ridepay.example" + path, "{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"name\":\"n1\"}}");
            // The server answers only this path, so the later "/missing" request fails.
            RpcService.get(Endpoints.PAY_HOST + path, null, BaseResponse.class, callback);
            TestServer.awaitMain(() -> success != null);
            assertEquals("n1", success.name);

            RpcService.get(Endpoints.PAY_HOST + "/missing", null, BaseResponse.class, callback);
            TestServer.awaitMain(() -> fail != null);
            // The failed request reports errno -1 with the net failure text.
            assertNetFailed();
        }
    }

    @Test
    public void missingDataGivesEmptyInstanceAndServerErrorPassesErrno() {
        callback.onSuccess(response(0, "", null));
        // Errno 0 with no data still calls onSuccess, with an empty Info whose name is null.
        assertNull(success.name);
        assertNull(fail);

        // A nonzero errno goes to onFail with the server's errno and message, even though the data
        // parses.
        callback.onSuccess(response(1010, "order closed", "{\"name\":\"n1\"}"));
        assertEquals(1010, fail.errno);
        assertEquals("order closed", fail.errmsg);
    }

    @Test
    public void unparsableDataGivesNetFailed() {
        // A JSON array cannot become an Info, so it is reported the same way as a network failure.
        callback.onSuccess(response(0, "", "[1,2]"));
        assertNull(success);
        assertNetFailed();
    }
}
