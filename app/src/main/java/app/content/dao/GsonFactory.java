/*
 * Builds a Gson configured for the domain types through a Koin definition function, exposed as the
 * shared INSTANCE. Each call sets up a fresh GsonBuilder with an exclusion rule and custom
 * converters, then returns a new Gson. The scope and parameters are only checked for null.
 * Converters must be registered before create, since the built Gson does not see later builder
 * changes.
 */
package app.content.dao;

import app.dratelix.LoyaltyCategory;
import app.serialization.exclusion.ExcludeAnnotationStrategy;
import com.elvavio.normerex.domain.dratelix.LoyaltyCategoryAdapter;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.paragraph.Block;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;
import com.elvavio.normerex.domain.persist.serializers.BlocTypeConverter;
import com.elvavio.normerex.domain.persist.serializers.ContentTypeSerializer;
import com.elvavio.normerex.domain.persist.serializers.ImageNotPersistConverter;
import com.elvavio.normerex.domain.persist.serializers.MenuNodeConverter;
import com.elvavio.normerex.domain.persist.serializers.ParagraphTypeConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.StringQualifier;

public final class GsonFactory extends Lambda<Gson> implements Function2<Scope, DefinitionParameters, Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();
    public GsonFactory() { super(2); }

    @Override public Gson invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StringQualifier qualifier = PersistenceModule.gsonQualifier;
        GsonBuilder builder = new GsonBuilder();
        ExcludeAnnotationStrategy strategy = new ExcludeAnnotationStrategy();
        // The strategy is added for serialization only, so whatever it excludes is still read back
        // when JSON is parsed.
        builder.addSerializationExclusionStrategy(strategy);

        // LoyaltyCategory and its subtypes go through one hierarchy adapter
        LoyaltyCategoryAdapter adapter = new LoyaltyCategoryAdapter();
        builder.registerTypeHierarchyAdapter(LoyaltyCategory.class, adapter);

        // registerTypeAdapter matches only the exact declared type, unlike the hierarchy adapter
        // above, so subclasses of these five types fall back to Gson's default handling.
        builder.registerTypeAdapter(Paragraph.class, new ParagraphTypeConverter());
        builder.registerTypeAdapter(Block.class, new BlocTypeConverter());
        builder.registerTypeAdapter(ContentType.class, new ContentTypeSerializer());
        builder.registerTypeAdapter(Image.class, new ImageNotPersistConverter());
        builder.registerTypeAdapter(MenuNode.class, new MenuNodeConverter());

        return builder.create();
    }
}
