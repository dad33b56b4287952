package app.measurement;

/**
 * Variable store keyed by name. Test a name with hasVariable before reading it with getVariable.
 */
public interface Scope {
    boolean hasVariable(String name);

    Value getVariable(String name);

    void setVariable(String name, Value value);
}
