/*
 * Contract for script values: method calls, conversions, iteration and copying, plus shared
 * constant values.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.internal.measurement.zzan;
import com.google.android.gms.internal.measurement.zzau;

import java.util.Iterator;
import java.util.List;

import script.Environment;

public interface Value {
    /**
     * Interface fields are implicitly public static final, so each constant is a single shared
     * instance created when Value is initialized.
     */
    Value BREAK = new zzag("break");
    Value CONTINUE = new zzag("continue");
    Value EMPTY_STRING = new IdentifierNode("");
    Value FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    Value NULL = new zzan();
    Value RETURN = new zzag("return");
    Value TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    Value UNDEFINED = new zzau();

    Value callMethod(String str, Environment environment, List<Value> list);

    Boolean toBoolean();

    Iterator<Value> getIterator();

    Value copy();

    String toStringValue();

    Double toNumber();
}
