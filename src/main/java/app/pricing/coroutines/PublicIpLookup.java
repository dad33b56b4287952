package app.pricing.coroutines;

import app.support.u_2;

import io.d_2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import ko.e_2;
import ko.i_2;

import no.p_2;

import vo.w_2;

import to.a_2;

/**
 * Blocking fetch of the device's public IP as text; failures are returned as a string, not thrown.
 */
@e_2(

        f = "AppModule.kt",

        l = {},

        m = "invokeSuspend",

        c = "com.pelnonor.di.AppModule$getMyPublicIpAsync$2$1"

)

public final class PublicIpLookup extends i_2 implements p_2 {

    @Override
    public final Object l(Object $result) {
        u_2.M($result);
        String result;
        try {
            URL url = new URL("https://api.ipify.org");
            URLConnection connection = url.openConnection();
            InputStream inputStream = connection.getInputStream();
            // Only one read into a 1024-byte buffer, so the result holds only what the first read
            // returned.
            byte[] buffer = new byte[1024];
            int read = inputStream.read(buffer);
            // If the stream ends at once, read is -1 and the String constructor throws; that lands
            // in the catch below.
            result = new String(buffer, 0, read, a_2.b);

        } catch (Exception e) {

            // Callers get "error : " plus the exception text in place of an address, so a result
            // must be checked before it is used as an IP.
            result = "error : " + e;

        }

        return result;
    }

    @Override
    public Object r(Object coroutineScope, Object continuation) {
        w_2 scope = (w_2) coroutineScope;
        d_2 completion = (d_2) continuation;
        return new PublicIpLookup(completion).l(eo.p_2.a);
    }

    @Override
    public final d_2<eo.p_2> a(Object value, d_2<?> completion) {
        return (d_2<eo.p_2>) (d_2) new PublicIpLookup((d_2) completion);
    }

    public PublicIpLookup(d_2<? super PublicIpLookup> continuation) {
        super(2, (d_2) continuation);
    }

}
