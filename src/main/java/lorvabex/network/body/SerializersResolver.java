package lorvabex.network.body;

import E8.E_2;
import E8.n_2;
import E8.w_2;

import M8.F_2;

import g9.Q0_2;
import g9.a0_2;
import g9.c0_2;
import g9.y0_2;

import q8.q_2;
import q8.s_2;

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
     * resolve to the same name, one serializer remains, and the null then triggers the F_2.c
     * wrapping.
     */
    public static final c9.a_2 findCommonSerializer(Collection collection, j9.a_2 module) {
        n_2.e(collection, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : collection) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(s_2.i(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(serializerForValue(it.next(), module));
        }
        ArrayList arrayList3 = new ArrayList();
        HashSet hashSet = new HashSet();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // keeps one serializer per distinct descriptor name
            if (hashSet.add(((c9.a_2) next).b().d())) {
                arrayList3.add(next);
            }
        }
        // Two or more distinct names, such as a String and an Integer together, throw
        // IllegalStateException listing the names.
        if (arrayList3.size() > 1) {
            StringBuilder sb = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList arrayList4 = new ArrayList(s_2.i(arrayList3, 10));
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList4.add(((c9.a_2) it3.next()).b().d());
            }
            sb.append(arrayList4);
            String message = sb.toString();
            throw new IllegalStateException(message.toString());
        }
        c9.a_2 serializer = (c9.a_2) q_2.D(arrayList3);
        // Empty or all-null input resolves to no serializer, so Q0_2.a is used.
        if (serializer == null) {
            serializer = Q0_2.a;
        }
        if (serializer.b().f()) {
            return serializer;
        }
        // Nulls were dropped above, so the original collection is scanned again to find them. An
        // empty collection skips the scan.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator it4 = collection.iterator();
            while (it4.hasNext()) {
                if (it4.next() == null) {
                    return F_2.c(serializer);
                }
            }
        }
        return serializer;
    }

    /**
     * Resolves a serializer from the runtime value alone. null maps to F_2.c(Q0_2.a).
     */
    public static final c9.a_2 serializerForValue(Object obj, j9.a_2 module) {
        c9.a_2 serializer;
        n_2.e(module, "module");
        if (obj == null) {
            serializer = F_2.c(Q0_2.a);
        } else if (obj instanceof List) {
            serializer = new g9.e_2(findCommonSerializer((Collection) obj, module));
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Only the first element is inspected. An empty array or a null first element gives
            // g9.e_2(Q0_2.a).
            Object obj2 = objArr.length == 0 ? null : objArr[0];
            if (obj2 != null) {
                serializer = serializerForValue(obj2, module);
            } else {
                serializer = new g9.e_2(Q0_2.a);
            }
        } else if (obj instanceof Set) {
            serializer = new c0_2(findCommonSerializer((Collection) obj, module));
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            // Keys and values are resolved separately, and each must be uniform on its own. Mixed
            // key types throw even when the values agree.
            c9.a_2 keySerializer = findCommonSerializer(map.keySet(), module);
            c9.a_2 valueSerializer = findCommonSerializer(map.values(), module);
            serializer = new a0_2(keySerializer, valueSerializer);
        } else {
            w_2.a(obj.getClass());
            E8.h_2 valueClass = w_2.a(obj.getClass());
            serializer = c9.q_2.b(valueClass);
            // A runtime class with no serializer ends in an exception here.
            if (serializer == null) {
                y0_2.d(valueClass);
                throw null;
            }
        }
        return serializer;
    }

    /**
     * Tries the module lookup with the full type first, but only when typeInfo.b exists and its b
     * list is non-empty. Otherwise it falls back to the class alone.
     */
    public static final c9.a_2 serializerFor(j9.a_2 module, j8.a_2 typeInfo) {
        n_2.e(module, "<this>");
        n_2.e(typeInfo, "typeInfo");
        E_2 typeQualifier = typeInfo.b;
        if (typeQualifier != null) {
            c9.a_2 serializer = typeQualifier.b.isEmpty() ? null : c9.q_2.c(module, typeQualifier);
            if (serializer != null) {
                return serializer;
            }
        }
        K8.b_2 typeKey = typeInfo.a;
        c9.a_2 baseSerializer = c9.q_2.b(typeKey);
        if (baseSerializer != null) {
            // The class-only result is wrapped with F_2.c when typeQualifier.b() holds.
            return (typeQualifier == null || !typeQualifier.b()) ? baseSerializer : F_2.c(baseSerializer);
        }
        // No serializer from either lookup ends in an exception.
        y0_2.d(typeKey);
        throw null;
    }
}
