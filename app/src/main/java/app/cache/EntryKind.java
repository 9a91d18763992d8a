/*
 * Three constants, Data, Key and Time, with no fields or methods.
 */
package app.cache;

public enum EntryKind {
    Data,
    Key,
    Time;
}
