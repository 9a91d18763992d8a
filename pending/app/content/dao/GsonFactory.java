package app.content.dao;

import app.dratelix.LoyaltyCategory;
import app.serialization.exclusion.ExcludeAnnotationStrategy;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.TypeAdapters$35;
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
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import i.f.d.Gson;
import i.f.d.GsonBuilder;
import i.f.d.TypeAdapter;
import i.f.d.TypeAdapterFactory;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

import java.util.List;

/**
 * Each invoke starts from a fresh GsonBuilder, so no registration carries over between calls;
 * every Gson it returns is a new instance.
 */
public final class GsonFactory extends Lambda implements Function2<Scope, DefinitionParameters, Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();
    public GsonFactory() { super(2); }

    @Override public Gson invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        v2.c.c.l.b qualifier = PersistenceModule.gsonQualifier;
        GsonBuilder builder = new GsonBuilder();
        ExcludeAnnotationStrategy strategy = new ExcludeAnnotationStrategy();
        // Registers ExcludeAnnotationStrategy on the builder before any type adapters.
        builder.a_4 = builder.a_4.i(strategy, true, false);

        // LoyaltyCategory and its subtypes go through one hierarchy adapter
        LoyaltyCategoryAdapter adapter = new LoyaltyCategoryAdapter();
        i.f.a.d.a.k(true);
        // Registered for LoyaltyCategory as a hierarchy type, so subtypes go through the same
        // adapter.
        builder.f.add(new TreeTypeAdapter.SingleTypeFactory(adapter, null, false, LoyaltyCategory.class));
        // The test goes through Object so it compiles whatever LoyaltyCategoryAdapter's declared
        // type is. The second factory is added only when the adapter is also a TypeAdapter.
        if ((Object) adapter instanceof TypeAdapter) {
            List<TypeAdapterFactory> factories = builder.e;
            TypeAdapter typeAdapter = (TypeAdapter) (Object) adapter;
            TypeAdapter<Class> classAdapter = TypeAdapters.a_4;
            factories.add(new TypeAdapters$35(LoyaltyCategory.class, typeAdapter));
        }

        // Each of these five types gets its own converter.
        builder.b(Paragraph.class, new ParagraphTypeConverter());
        builder.b(Block.class, new BlocTypeConverter());
        builder.b(ContentType.class, new ContentTypeSerializer());
        builder.b(Image.class, new ImageNotPersistConverter());
        builder.b(MenuNode.class, new MenuNodeConverter());

        return builder.a();
    }
}
