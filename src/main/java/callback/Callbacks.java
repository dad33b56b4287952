/*
 * Declares Task2, a nested callback type with one no-argument, no-result method.
 */
package callback;

public interface Callbacks {
    interface Task2 {
        void run();
    }
}
