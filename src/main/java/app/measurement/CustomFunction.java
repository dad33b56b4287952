/*
 * A user-defined function made of parameter names, body statements and the scope it was created
 * in. A call to zza evaluates the arguments in the caller's scope, binds them to the names in a
 * new scope made from the defining scope, and then evaluates the statements there in order. zzd
 * returns a copy that shares the defining scope.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzg;

import java.util.ArrayList;
import java.util.List;

public final class CustomFunction extends zzai {
    public final List<String> names;
    public final List<zzap> statements;
    public zzg scope;

    public CustomFunction(String str, List<zzap> list, List<zzap> list2, zzg environment) {
        super(str);
        this.names = new ArrayList();
        this.scope = environment;
        if (!list.isEmpty()) {
            // zzi supplies each parameter's name, in order.
            for (zzap value : list) {
                this.names.add(value.zzi());
            }
        }
        this.statements = new ArrayList(list2);
    }

    @Override
    public final zzap zza(zzg callerScope, List arguments) {
        zzg child = this.scope.zza();
        int i = 0;
        while (true) {
            if (i < this.names.size()) {
                // Missing arguments bind to zzap.zzf and extra arguments are never evaluated. For
                // names [a, b] and arguments [x], a gets x as evaluated in callerScope and b gets
                // zzap.zzf.
                if (i < arguments.size()) {
                    child.zze(this.names.get(i), callerScope.zzb((zzap) arguments.get(i)));
                } else {
                    child.zze(this.names.get(i), zzap.zzf);
                }
                i++;
            } else {
                for (zzap value : this.statements) {
                    zzap result = child.zzb(value);
                    // A zzaq result makes the same statement run a second time, and the second
                    // result is the one checked.
                    if (result instanceof zzaq) {
                        result = child.zzb(value);
                    }
                    // A zzag result ends the body, and its value is returned.
                    if (result instanceof zzag) {
                        return ((zzag) result).zzb();
                    }
                }
                // A body that ends without a zzag result yields zzap.zzf.
                return zzap.zzf;
            }
        }
    }

    /**
     * Copies the name and statement lists but keeps the same scope object.
     */
    public CustomFunction(CustomFunction customFunction) {
        super(customFunction.zzd);
        this.names = new ArrayList(customFunction.names.size());
        this.names.addAll(customFunction.names);
        this.statements = new ArrayList(customFunction.statements.size());
        this.statements.addAll(customFunction.statements);
        this.scope = customFunction.scope;
    }

    @Override
    public final zzap zzd() {
        return new CustomFunction(this);
    }
}
