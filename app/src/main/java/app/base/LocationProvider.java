/*
 * Source of a location stream whose BaseModel items are either positions or error markers.
 */
package app.base;

import io.reactivex.Observable;

public interface LocationProvider {

    Observable<BaseModel> observeLocation();
}
