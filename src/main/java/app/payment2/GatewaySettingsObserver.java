/*
 * Turns a gateway-settings response into the map held by the owning SummaryViewModel's
 * hashLiveData. Status 0 with at least one setting posts a map from each setting's gtwUrl to its
 * value. Status 0 with no settings, status 1 or 2, and any error post null. Other statuses post
 * nothing, so the previous value stays in place.
 */
package app.payment2;

import com.zenrovex.indiasdk.model.CCGatewaySettings;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.payment.SummaryViewModel;

public class GatewaySettingsObserver extends DisposableObserver<CCGatewaySettings> {

    public final SummaryViewModel owner;

    public GatewaySettingsObserver(SummaryViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(CCGatewaySettings gatewaySettings) {
        int status = gatewaySettings.getStatus();
        switch (status) {
            case 0:
                if (gatewaySettings.getGatewaySetting() == null || gatewaySettings.getGatewaySetting().size() <= 0) {
                    owner.hashLiveData.setValue(null);
                    break;
                } else {
                    HashMap<String, String> extraPostArgs = new HashMap<>();

                    ArrayList<CCGatewaySettings.GatewaySetting> gatewaySettings1 = gatewaySettings.getGatewaySetting();

                    for (int i = 0; i < gatewaySettings1.size(); i++) {
                        // When two settings share a gtwUrl, HashMap.put keeps the later value.
                        extraPostArgs.put(gatewaySettings1.get(i).getGtwUrl(), gatewaySettings1.get(i).getValue());
                    }

                    owner.hashLiveData.setValue(extraPostArgs);
                    break;
                }
            case 1:
            case 2:
                owner.hashLiveData.setValue(null);
                break;
            default:
                break;
        }
    }

    /**
     * Errors are treated like a failure status, posting null to the live data.
     */
    @Override
    public void onError(Throwable e) {
        owner.hashLiveData.setValue(null);
    }

    /**
     * Completion posts nothing, so the value set in onNext or onError stands.
     */
    @Override
    public void onComplete() {

    }
}
