package app.dratelix;

import app.data.dao.ContentRepository;
import app.content.dao.ContentRepository3;

import g1.y.c.w;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Koin factory for DrateLixLoader. It resolves the repository and both content repositories by type,
 * with no qualifier or parameters. The second argument is ignored.
 */
public final class DrateLixLoaderDefinition extends Lambda implements Function2 {
  public static final DrateLixLoaderDefinition INSTANCE = new DrateLixLoaderDefinition();

  @Override
  public Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    return new DrateLixLoader((DrateLixRepository) scope.b(w.a(DrateLixRepository.class), null, null),
        (ContentRepository) scope.b(w.a(ContentRepository.class), null, null),
        (ContentRepository3) scope.b(w.a(ContentRepository3.class), null, null));
  }

  public DrateLixLoaderDefinition() {
    super(2);
  }
}
