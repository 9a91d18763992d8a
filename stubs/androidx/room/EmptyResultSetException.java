/*
 * Stand-in for androidx.room:room-rxjava2's EmptyResultSetException, which is not served here:
 * thrown by a DAO's Single query when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
