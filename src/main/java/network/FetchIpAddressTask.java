/*
 * Runs entirely inside invoke without suspending. It walks each interface's addresses in the order
 * they are listed, stops at the first match and writes it to the shared SessionData.ipAddress.
 * Every path, including a thrown exception, ends by writing a value and returning Unit.
 */
package network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import session.SessionData;

/**
 * Coroutine body that refreshes SessionData.ipAddress with the device's own IPv4 address (the
 * first non-loopback one); with no network the address becomes "error", which callers treat as
 * unknown.
 */
public final class FetchIpAddressTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public FetchIpAddressTask(Continuation<? super FetchIpAddressTask> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String address = "error";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        address = inetAddress.getHostAddress();
                        // Written here because the early return skips the write after the loops.
                        SessionData.ipAddress = address;
                        return Unit.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the search, such as one from listing the interfaces, leaves the
            // result as "error".
            address = "error";
        }
        SessionData.ipAddress = address;
        return Unit.INSTANCE;
    }
}
