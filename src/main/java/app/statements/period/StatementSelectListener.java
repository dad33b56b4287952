/*
 * Single-method callback taking an index plus statement type and content.
 */
package app.statements.period;

public interface StatementSelectListener {
    public void onStatementSelected(int index,String statementType,String statementContent);
}
