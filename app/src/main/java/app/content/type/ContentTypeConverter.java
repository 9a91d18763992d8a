/*
 * Converts between text and ContentType. Parsing hands the string to the companion's fromString,
 * and formatting returns the type's invoke() result, mapping a null type to a null string.
 */
package app.content.type;

import com.elvavio.normerex.domain.model.content.ContentType;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeConverter {

	public final ContentType parseContentType(String data) {
		Intrinsics.checkNotNullParameter(data, "data");
		ContentType.Companion companion = ContentType.Companion;

		return companion.fromString(data);
	}

	public final String contentTypeToString(ContentType type) {
		if (type != null) {
			return type.invoke();
		}
		return null;
	}
}
