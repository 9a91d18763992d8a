package app.dratelix;

import app.content.dao.ContentRepository2;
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
    return new DrateLixLoader((DrateLixRepository) scope.get(Reflection.getOrCreateKotlinClass(DrateLixRepository.class), null, null),
        (ContentRepository2) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null),
        (ContentRepository3) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository3.class), null, null));
  }

  public DrateLixLoaderDefinition() {
    super(2);
  }
}
