/*
 * Writes the label, the third item of the selected Triple, into the period field mEditText2.
 */
package statementrequest.callbacks;

import kotlin.Triple;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SelectionTextHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;

    @Override
    public Object invoke(Object selection) {
        // A null selection clears the field instead of throwing.
        Triple it = (Triple) selection;
        fragment.binding.mEditText2.setText(it != null ? (String) it.getThird() : null);
        return Unit.INSTANCE;
    }

    public SelectionTextHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
