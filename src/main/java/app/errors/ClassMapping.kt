package app.errors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.components.component
import app.ui.callbacks.ActivityHolder
import app.callbacks4.AppModule
import app.viewmodel.ComponentHost
import app.viewmodel.ViewModelHolder
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Takes the scope and builder from a client created by the ComponentHost component and binds them
 * to the given store owner.
 */
fun ActivityHolder.createViewModelFromActivity(owner: ViewModelStoreOwner): ViewModelHolder {
    return component<ComponentHost>(ComponentHost::class.java).createClient().run {
        ViewModelHolder(scope, owner, builder)
    }
}

fun Fragment.createViewModelFromFragment(owner: ViewModelStoreOwner): ViewModelHolder {
    return component<AppModule>(AppModule::class.java).dependencies.createClient().run {
        ViewModelHolder(scope, owner, builder)
    }
}

/**
 * Boxed class for a primitive KClass: Int::class gives java.lang.Integer rather than int.
 * Non-primitive classes come back unchanged.
 */
inline val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            @Suppress("UNCHECKED_CAST")
            return jClass as Class<T>
        }
        // A primitive class's name is its keyword, such as "int", which picks the wrapper below.
        val name = jClass.name
        @Suppress("UNCHECKED_CAST")
        return when (name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Returns the backing class as is, so Int::class gives primitive int, unlike javaObjectType.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("UNCHECKED_CAST")
val <T : Any> Class<T>.kotlin: KClass<T> get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
