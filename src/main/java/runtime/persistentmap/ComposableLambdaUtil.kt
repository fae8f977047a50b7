/*
 * Keeps a ComposableLambdaImpl remembered in the composer across calls. A new one is stored when
 * the composer returns the p_2.a sentinel, and an existing one takes the new lambda, releasing its
 * recorded scopes through their composition's m. Small helpers shift bits into three-bit slots and
 * compare two scopes.
 */
package runtime.persistentmap

import C.K0_2
import C.p_2
import C.v_2
import kotlin.jvm.internal.Lambda

// Shifts the bits into the three-bit group of the given slot; slots wrap every ten.
fun slotBits(bits: Int, slot: Int): Int {
    // Slot 12 wraps to 2, so the shift is 2*3+1 = 7 and bits 1 becomes 128; no mask is applied.
    return bits shl (slot % 10 * 3 + 1)
}

fun rememberComposableLambda(composer: v_2, i: Int, obj: Lambda): ComposableLambdaImpl {
    // The key is i rotated left one bit, e.g. 5 becomes 10.
    composer.D(i.rotateLeft(1))
    val rememberedvalue = composer.v()
    val valueOf: ComposableLambdaImpl
    if (rememberedvalue === p_2.a) {
        valueOf = ComposableLambdaImpl(i, true, obj)
        composer.N(valueOf)
    } else {
        valueOf = rememberedvalue as ComposableLambdaImpl
        if (valueOf.f != obj) {
            // Taken before f is overwritten: scopes are released only when a non-null lambda is
            // replaced and e is set.
            val z = valueOf.f == null
            valueOf.f = obj
            // A tracked lambda whose block changed invalidates the scopes that used it
            if (!z && valueOf.e) {
                val recomposeScope = valueOf.g
                if (recomposeScope != null) {
                    val composition = recomposeScope.b
                    if (composition != null) {
                        composition.m(recomposeScope, null)
                    }
                    valueOf.g = null
                }
                val scopes = valueOf.h
                if (scopes != null) {
                    val size: Int = scopes.size
                    for (i2 in 0 until size) {
                        val rememberedScope: K0_2 = scopes[i2]
                        val composition = rememberedScope.b
                        if (composition != null) {
                            composition.m(rememberedScope, null)
                        }
                    }
                    scopes.clear()
                }
            }
        }
    }
    composer.i(false)
    return valueOf
}
fun canReuseScope(scope: K0_2?, other: K0_2?): Boolean {
    // True when scope is null, scope.a() is false, both are the same scope, or their c fields are
    // equal. other must be non-null whenever all three earlier tests fail, or !! throws.
    return scope == null || (!scope.a() || scope == other || scope.c == other!!.c)
}
