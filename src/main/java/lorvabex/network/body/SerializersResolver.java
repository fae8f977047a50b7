/*
 * Picks kotlinx.serialization serializers in two ways: serializerFor starts from a declared
 * TypeInfo, and serializerForValue starts from a runtime value. serializerForValue recurses into
 * lists, arrays, sets and maps. It uses findCommonSerializer to reduce a collection's elements to
 * one element serializer, and findCommonSerializer in turn calls serializerForValue for each
 * element. Each path throws when no serializer is found, and findCommonSerializer also throws when
 * elements resolve to more than one serial name.
 */
package lorvabex.network.body;

import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.Platform_commonKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SerializersResolver {
    /**
     * Chooses one serializer for every element. Nulls are dropped first, then each element is
     * resolved and duplicates are merged by descriptor name. For [1, null, 2], both Integers
     * resolve to the same name, one serializer remains, and the null then triggers the BuiltinSerializersKt.getNullable
     * wrapping.
     */
    public static final kotlinx.serialization.KSerializer findCommonSerializer(Collection collection, kotlinx.serialization.modules.SerializersModule module) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : collection) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is resolved on its own, so a nested list recurses into its own common
            // serializer.
            arrayList2.add(serializerForValue(it.next(), module));
        }
        ArrayList arrayList3 = new ArrayList();
        HashSet hashSet = new HashSet();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // keeps one serializer per distinct descriptor name
            if (hashSet.add(((kotlinx.serialization.KSerializer) next).getDescriptor().getSerialName())) {
                arrayList3.add(next);
            }
        }
        // Example: [1, "a"] gives an integer serializer and a string serializer with different
        // serial names, so this throws IllegalStateException listing both names.
        if (arrayList3.size() > 1) {
            StringBuilder sb = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList4.add(((kotlinx.serialization.KSerializer) it3.next()).getDescriptor().getSerialName());
            }
            sb.append(arrayList4);
            String message = sb.toString();
            throw new IllegalStateException(message.toString());
        }
        // At most one entry remains here, so singleOrNull gives null only when there was no
        // non-null element.
        kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) CollectionsKt.singleOrNull(arrayList3);
        // Empty or all-null input resolves to no serializer, so StringSerializer.INSTANCE is used.
        if (serializer == null) {
            serializer = StringSerializer.INSTANCE;
        }
        // A serializer that is already nullable is returned without another wrap.
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        // The scan for null runs only on a non-empty collection, and the first null found switches
        // the result to the nullable form.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator it4 = collection.iterator();
            while (it4.hasNext()) {
                if (it4.next() == null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
            }
        }
        return serializer;
    }

    /**
     * Resolves a serializer from the runtime value alone. null maps to BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE).
     */
    public static final kotlinx.serialization.KSerializer serializerForValue(Object obj, kotlinx.serialization.modules.SerializersModule module) {
        kotlinx.serialization.KSerializer serializer;
        Intrinsics.checkNotNullParameter(module, "module");
        if (obj == null) {
            serializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        } else if (obj instanceof List) {
            // Lists recurse, so [[1], [2]] becomes an ArrayListSerializer around an
            // ArrayListSerializer of the integer serializer.
            serializer = new kotlinx.serialization.internal.ArrayListSerializer(findCommonSerializer((Collection) obj, module));
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Only the first element is inspected. An empty array or a null first element gives
            // kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE).
            Object obj2 = objArr.length == 0 ? null : objArr[0];
            if (obj2 != null) {
                serializer = new kotlinx.serialization.internal.ArrayListSerializer(serializerForValue(obj2, module));
            } else {
                serializer = new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
        } else if (obj instanceof Set) {
            // Sets use the same common element serializer as lists, wrapped in
            // LinkedHashSetSerializer.
            serializer = new LinkedHashSetSerializer(findCommonSerializer((Collection) obj, module));
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            // Keys and values are reduced separately, so {"a": 1, "b": 2} gives a string key
            // serializer and an integer value serializer. Mixed key types throw, just like mixed
            // list elements.
            kotlinx.serialization.KSerializer keySerializer = findCommonSerializer(map.keySet(), module);
            kotlinx.serialization.KSerializer valueSerializer = findCommonSerializer(map.values(), module);
            serializer = new LinkedHashMapSerializer(keySerializer, valueSerializer);
        } else {
            Reflection.getOrCreateKotlinClass(obj.getClass());
            kotlin.reflect.KClass valueClass = Reflection.getOrCreateKotlinClass(obj.getClass());
            // Any other value needs a serializer found from its class alone, without the module
            // passed in. If there is none, serializerNotRegistered throws.
            serializer = kotlinx.serialization.SerializersKt.serializerOrNull(valueClass);
            if (serializer == null) {
                Platform_commonKt.serializerNotRegistered(valueClass);
                throw null;
            }
        }
        return serializer;
    }

    /**
     * Resolves the serializer for a declared type. Only a type with type arguments, such as
     * List<String>, is looked up through the module with its full KType. Any other type, or a
     * failed lookup, falls back to the class alone. For String? the class lookup gives the String
     * serializer, which is then made nullable.
     */
    public static final kotlinx.serialization.KSerializer serializerFor(kotlinx.serialization.modules.SerializersModule module, io.ktor.util.reflect.TypeInfo typeInfo) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        KType typeQualifier = typeInfo.getKotlinType();
        if (typeQualifier != null) {
            kotlinx.serialization.KSerializer serializer = typeQualifier.getArguments().isEmpty() ? null : kotlinx.serialization.SerializersKt.serializerOrNull(module, typeQualifier);
            if (serializer != null) {
                return serializer;
            }
        }
        kotlin.reflect.KClass typeKey = typeInfo.getType();
        kotlinx.serialization.KSerializer baseSerializer = kotlinx.serialization.SerializersKt.serializerOrNull(typeKey);
        if (baseSerializer != null) {
            // The class-only result is wrapped with BuiltinSerializersKt.getNullable when typeQualifier.b() holds.
            return (typeQualifier == null || !typeQualifier.isMarkedNullable()) ? baseSerializer : BuiltinSerializersKt.getNullable(baseSerializer);
        }
        // Neither lookup found a serializer, so this throws for the type's class.
        Platform_commonKt.serializerNotRegistered(typeKey);
        throw null;
    }
}
