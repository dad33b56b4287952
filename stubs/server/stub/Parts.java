package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoint classes of the parts, one per part, each a {@link StubServer.Routes} in package
 * stub. A part adds its endpoints by writing its class (e.g. stub.CardsRoutes); a name listed here
 * whose class is not there yet is skipped. Keep it short: one name per part.
 */
final class Parts {
    static final String[] NAMES = {
            "stub.NetworkRoutes",
            "stub.CoreRoutes",
            "stub.AccountRoutes",
            "stub.SettingsRoutes",
            "stub.CardsRoutes",
            "stub.MerchantRoutes",
            "stub.PaymentsRoutes",
            "stub.SdkRoutes",
    };

    static List<StubServer.Routes> load() {
        List<StubServer.Routes> parts = new ArrayList<>();
        for (String name : NAMES) {
            try {
                parts.add((StubServer.Routes) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException absent) {
                // this part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + name, e);
            }
        }
        return parts;
    }

    private Parts() {
    }
}
