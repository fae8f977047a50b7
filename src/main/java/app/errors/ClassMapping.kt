/*
 * Wraps a delegate factory with Hilt's DefaultViewModelFactories for an activity or a fragment,
 * and converts between KClass and Java Class. The KClass properties read jClass after casting to
 * ClassBasedDeclarationContainer, and Class.kotlin asks Reflection for the KClass.
 */
package app.errors

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import java.lang.Boolean as JBoolean
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Integer as JInteger
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble
import java.lang.Void as JVoid

/**
 * The Activity's view model factory: Hilt view models come from the Activity component, any other
 * from delegateFactory.
 */
fun ComponentActivity.createViewModelFromActivity(delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getActivityFactory(this, delegateFactory)

/**
 * Same as the activity version, but Hilt resolves view models through this fragment.
 */
fun Fragment.createViewModelFromFragment(delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getFragmentFactory(this, delegateFactory)

/**
 * Gives the boxed class for a primitive KClass: Int::class, whose jClass is the primitive int,
 * maps to java.lang.Integer; non-primitive classes and any unlisted primitive name come back
 * unchanged.
 */
inline val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            @Suppress("UNCHECKED_CAST")
            return jClass as Class<T>
        }
        val name = jClass.name
        @Suppress("UNCHECKED_CAST")
        return when (name) {
            "boolean" -> JBoolean::class.java
            "char" -> Character::class.java
            "byte" -> JByte::class.java
            "short" -> JShort::class.java
            "int" -> JInteger::class.java
            "float" -> JFloat::class.java
            "long" -> JLong::class.java
            "double" -> JDouble::class.java
            "void" -> JVoid::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Returns jClass as is, so Int::class gives the primitive int class, unlike javaObjectType.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("UNCHECKED_CAST")
val <T : Any> Class<T>.kotlin: KClass<T> get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
