/*
 * Lists outcome and progress states a result can report, with no attached data.
 */
package app.state2;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING,
    DATA_PREPARED,
    DATA_PREPARED_WITH_COUNT,
    CLICKED,
    INFORMATION,
    CANCELLED,
    FAILED,
    WARNING
}
