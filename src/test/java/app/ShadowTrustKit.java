package app;

import android.content.Context;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * TrustKit keeps its configuration (and its baseline trust manager) in statics for the life of the process, and refuses a second
 * initialization. Robolectric starts the application (PelnoNorApplication, which initializes
 * TrustKit) again for every test in one JVM: each start initializes it afresh, as a new process
 * would. Named in robolectric.properties.
 */
@Implements(TrustKit.class)
public class ShadowTrustKit {

    @Implementation
    protected static synchronized TrustKit initializeWithNetworkSecurityConfiguration(Context context, int configurationResourceId) {
        ReflectionHelpers.setStaticField(TrustKit.class, "trustKitInstance", null);
        ReflectionHelpers.setStaticField(TrustManagerBuilder.class, "baselineTrustManager", null);
        return Shadow.directlyOn(TrustKit.class, "initializeWithNetworkSecurityConfiguration",
                ClassParameter.from(Context.class, context), ClassParameter.from(int.class, configurationResourceId));
    }
}
