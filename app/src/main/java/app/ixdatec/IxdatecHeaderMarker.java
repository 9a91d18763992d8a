/*
 * Declares no members; IxdatecListHeaderModel implements it and returns it from its setters.
 */
package app.ixdatec;

public interface IxdatecHeaderMarker {
}
