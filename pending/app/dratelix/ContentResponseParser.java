package app.dratelix;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import app.cms.model.CmsDrateLix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

/** Parses the JSON response into the model class of the requested content type and hands it to the repository. */
public final class ContentResponseParser extends Lambda implements Function1 {
  public final ContentLoader loader;

  public ContentResponseParser(ContentLoader contentLoader) {
    super(1);
    this.loader = contentLoader;
  }

  @Override
  public Object invoke(Object obj) {
    JsonElement json = (JsonElement) obj;
    ContentLoader loader = this.loader;
    Gson gson = loader.client.gson;
    // The model class follows the loader's content type, but the result is cast to CmsDrateLix. The
    // type must therefore map to a CmsDrateLix class, or the cast throws.
    Class modelClass = i.f.a.d.a.y(loader.type);
    Object parsed = gson.fromJson(json, (Type) modelClass);
    CmsDrateLix cmsDrateLix = (CmsDrateLix) i.f.a.d.a.p0(modelClass).cast(parsed);
    ContentLoader loader1 = this.loader;
    // Mapping uses the locale captured by the loader, not one read at parse time.
    return DrateLixRepository.mapGoTeams(loader1.repository, cmsDrateLix, loader1.locale);
  }
}
