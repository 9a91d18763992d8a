/*
 * A Koin definition lambda that builds a ContentRepository2 from four dependencies resolved in the
 * given scope.
 */
package app.content.dao;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;

public final class ContentRepository2Factory extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so this one shared instance can serve every resolution.
     */
    public static final ContentRepository2Factory INSTANCE = new ContentRepository2Factory();

    public ContentRepository2Factory() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object koinScope, Object koinParams) {
        Scope koinScope2 = (Scope) koinScope;
        DefinitionParameters koinParams2 = (DefinitionParameters) koinParams;
        Intrinsics.checkNotNullParameter(koinScope2, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams2, "it");
        // ContentDao, ImageDao and ResortDao are looked up without a qualifier, while Gson uses
        // PersistenceModule.gsonQualifier, so a Gson must be registered under that qualifier; the
        // definition parameters are checked but otherwise unused.
        return new ContentRepository2((ContentDao) koinScope2.get(Reflection.getOrCreateKotlinClass(ContentDao.class), null, null), (ImageDao) koinScope2.get(Reflection.getOrCreateKotlinClass(ImageDao.class), null, null), (ResortDao) koinScope2.get(Reflection.getOrCreateKotlinClass(ResortDao.class), null, null), (Gson) koinScope2.get(Reflection.getOrCreateKotlinClass(Gson.class), PersistenceModule.gsonQualifier, null));
    }
}
