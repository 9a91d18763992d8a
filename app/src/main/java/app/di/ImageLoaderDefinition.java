/*
 * Gives Koin a function that builds an ImagePrefetchRepository from the scope's Context, and that
 * object is what gets registered as the ImageLoader. Each invocation constructs a new repository,
 * so whether it is shared depends on how the definition is registered.
 */
package app.di;

import android.content.Context;

import app.image.prefetch.ImagePrefetchRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ImageLoader, which prefetches the CMS images with Glide.
 */
public final class ImageLoaderDefinition extends Lambda implements Function2 {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // The Context is looked up with no qualifier and no parameters.
        return new ImagePrefetchRepository((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ImageLoaderDefinition() {
        super(2);
    }
}
