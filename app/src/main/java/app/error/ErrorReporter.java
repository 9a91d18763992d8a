/*
 * Contract for receiving one string; implementations decide how it is handled.
 */
package app.error;

public interface ErrorReporter {
    public void report(String str);
}
