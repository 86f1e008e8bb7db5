/*
 * A single-method callback whose implementers supply the work run by perform().
 */
package app.biometric;

public interface Action {
    void perform();
}
