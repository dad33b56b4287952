/*
 * Passes a single transaction result into the owning SummaryViewModel's ctcLiveData.
 */
package app.payment2;

import com.zenrovex.indiasdk.model.CCCTCModel;

import io.reactivex.observers.DisposableSingleObserver;

import app.payment.SummaryViewModel;

public class TransactionResultObserver extends DisposableSingleObserver<CCCTCModel> {

    public final SummaryViewModel owner;

    public TransactionResultObserver(SummaryViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CCCTCModel transactionResult) {
        this.owner.ctcLiveData.setValue(transactionResult);
    }

    @Override
    public void onError(Throwable e) {
        // On failure a newly constructed CCCTCModel is posted instead, so observers get a value
        // either way.
        CCCTCModel transactionResult = new CCCTCModel();
        this.owner.ctcLiveData.setValue(transactionResult);
    }
}
