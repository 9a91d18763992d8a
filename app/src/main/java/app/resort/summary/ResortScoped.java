package app.resort.summary;

/**
 * Lets callers read the resort identifier without knowing the concrete record type.
 */
public interface ResortScoped {
    String getResortId();
}
