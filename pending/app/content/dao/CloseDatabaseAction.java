package app.content.dao;

import p2.t.l;

/**
 * Calls c() on its database; DatabaseProvider runs it after a version change.
 */
public final class CloseDatabaseAction implements q2.b.v.a {
    public final l database;

    public CloseDatabaseAction(l database) {
        this.database = database;
    }

    @Override
    public final void run() {
        this.database.c();
    }
}
