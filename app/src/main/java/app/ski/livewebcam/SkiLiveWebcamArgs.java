/*
 * Wraps a single SkiWebCam as Parcelable arguments. writeToParcel stores it with
 * Parcel.writeValue, and the nested creator rebuilds it with readValue using SkiWebCam's class
 * loader, so both sides handle exactly one value in the same order. Equality and hashing depend
 * only on the wrapped webcam.
 */
package app.ski.livewebcam;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.elvavio.normerex.domain.model.ski.SkiWebCam;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SkiLiveWebcamArgs implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SkiLiveWebcamArgsCreator();

  public final SkiWebCam webCam;

  public SkiLiveWebcamArgs(SkiWebCam webCam) {
    // The constructor rejects null, so every instance, including one rebuilt from a parcel, holds
    // a webcam.
    Intrinsics.checkNotNullParameter(webCam, "webCam");
    this.webCam = webCam;
  }

  public static final class SkiLiveWebcamArgsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "in");

      // readValue needs SkiWebCam's class loader to restore the object, and a null read here fails
      // the constructor's non-null check.
      return new SkiLiveWebcamArgs((SkiWebCam) parcel.readValue(SkiWebCam.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
      return new SkiLiveWebcamArgs[size];
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");

    // This must stay in step with createFromParcel: any value added here has to be read back there
    // in the same order.
    parcel.writeValue(this.webCam);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SkiLiveWebcamArgs) {
        SkiLiveWebcamArgs other = (SkiLiveWebcamArgs) obj;
        if (Intrinsics.areEqual(this.webCam, other.webCam)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SkiLiveWebcamArgs(webCam=").append(this.webCam).append(")");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    SkiWebCam webCam = this.webCam;
    return webCam != null ? webCam.hashCode() : 0;
  }
}
