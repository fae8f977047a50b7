package app.sequence

/**
 * Walks a GeneratorSequence lazily: the first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous one, and null ends it. hasNext computes and caches a
 * value; next hands it out and sets state to -1. For example, with initial 1 and a step of x+1
 * while x<3, else null, it yields 1, 2, 3.
 */
internal class SequenceIterator<T: Any>(private val source: GeneratorSequence<T>) : Iterator<T> {

  private var nextValue: T? = null

  private var state = -2 // -2 -> not computed yet, -1 -> unknown, 0 -> done, 1 -> continue

  private fun computeNext() {

    if (state == -2) nextValue = source.getInitialValue()
    else {
      val nextFunction = source.getNextValue
      val current = nextValue!!
      nextValue = nextFunction(current)
    }

    state = if (nextValue == null) 0 else 1
  }

  override fun next(): T {

    if (state < 0) computeNext()
    if (state == 0) throw NoSuchElementException()

    val result = nextValue as T
    state = -1

    return result
  }

  override fun hasNext(): Boolean {

    if (state < 0) computeNext()
    return state == 1
  }
}
