/*
 * Contract that produces one string from a paragraph id and a separator.
 */
package app.text;

public interface TextJoiner {
    public String join(String paragraphId, String separator);
}
