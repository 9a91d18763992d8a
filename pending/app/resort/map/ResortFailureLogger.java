package app.resort.map;

import android.util.Log;
import app.resort.data.ResortModule;

public final class ResortFailureLogger<T> implements q2.b.v.e {
    public static final ResortFailureLogger INSTANCE = new ResortFailureLogger<>();

    public ResortFailureLogger() {
    }

    @Override // q2.b.v.e
    public void accept(Object o) {
        String message = ((Throwable) o).getMessage();
        // Logs under the tag cm.resort. A throwable without a message logs nothing.
        if (message != null) {
            v2.c.c.j.a module = ResortModule.module;
            Log.e("cm.resort", message);
        }
    }
}
