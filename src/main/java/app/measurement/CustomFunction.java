package app.measurement;

import com.google.android.gms.internal.measurement.zzag;

import java.util.ArrayList;
import java.util.List;

import script.Environment;

/**
 * Script function holding parameter names, body statements and the environment captured when it
 * was created.
 */
public final class CustomFunction extends BaseFunction {
    public final List<String> names;
    public final List<Value> statements;
    public Environment scope;

    public CustomFunction(String str, List<Value> list, List<Value> list2, Environment environment) {
        super(str);
        this.names = new ArrayList();
        this.scope = environment;
        if (!list.isEmpty()) {
            for (Value value : list) {
                // Each parameter name is the string form of its Value.
                this.names.add(value.toStringValue());
            }
        }
        this.statements = new ArrayList(list2);
    }

    @Override
    public final Value invoke(Environment callerScope, List<Value> arguments) {
        // Every call gets a fresh child of the captured scope, so locals do not carry over between
        // calls.
        Environment child = this.scope.createChild();
        int i = 0;
        while (true) {
            if (i < this.names.size()) {
                if (i < arguments.size()) {
                    // Arguments are evaluated in the caller's scope. Missing ones become
                    // UNDEFINED, and extra ones are never evaluated. Example: names (a, b) with
                    // arguments (x) gives a = x and b = UNDEFINED.
                    child.assign((String) this.names.get(i), callerScope.evaluate((Value) arguments.get(i)));
                } else {
                    child.assign((String) this.names.get(i), Value.UNDEFINED);
                }
                i++;
            } else {
                for (Value value : this.statements) {
                    Value result = child.evaluate(value);
                    if (result instanceof ReturnValue) {
                        result = child.evaluate(value);
                    }
                    // A zzag result ends the body, and its field a is returned.
                    if (result instanceof zzag) {
                        return ((zzag) result).a;
                    }
                }
                Value value2 = Value.UNDEFINED;
                return value2;
            }
        }
    }

    /**
     * The copy shares the captured scope and the statement objects. Only the lists are new.
     */
    public CustomFunction(CustomFunction customFunction) {
        super(customFunction.name);
        this.names = new ArrayList(customFunction.names.size());
        this.names.addAll(customFunction.names);
        this.statements = new ArrayList(customFunction.statements.size());
        this.statements.addAll(customFunction.statements);
        this.scope = customFunction.scope;
    }

    @Override
    public final Value copy() {
        return new CustomFunction(this);
    }
}
