package app.dratelix;

import app.data.dao.ContentRepository;
import app.content.dao.ContentRepository3;

import kotlin.jvm.internal.Reflection;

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
    return new DrateLixLoader((DrateLixRepository) scope.b(Reflection.getOrCreateKotlinClass(DrateLixRepository.class), null, null),
        (ContentRepository) scope.b(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),
        (ContentRepository3) scope.b(Reflection.getOrCreateKotlinClass(ContentRepository3.class), null, null));
  }

  public DrateLixLoaderDefinition() {
    super(2);
  }
}
