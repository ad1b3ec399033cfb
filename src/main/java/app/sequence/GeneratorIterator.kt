/*
 * Lazily yields values from a SequenceBuilder: the first comes from initialValue, each later one
 * from nextFunction applied to the previous value, and the first null ends the sequence, so null
 * is never an element. hasNext and next share state and nextValue, so whichever is called first
 * computes the pending element once, and next then marks it as consumed.
 */
package app.sequence

import java.util.NoSuchElementException

internal class GeneratorIterator<T>(private val generator: SequenceBuilder<T>) : Iterator<T> {
  /**
   * 迭代状态：
   * -2 = 尚未初始化
   * -1 = 需要计算下一个元素
   *  0 = 生成结束
   *  1 = 准备好生成   */
  private var state = -2

  /** 下一个要返回的元素   */
  private var nextValue: T? = null

  private fun calcNext() {
    nextValue = if (state == -2) generator.initialValue()
    else {
      // 根据当前值，产生下一个值
      val nf: (T) -> T? = generator.nextFunction
      // The non-null assertion holds because state reaches -1 only after a non-null value was
      // stored.
      nf(nextValue!!)
    }

    // 如果返回 null，说明生成结束
    // 否则，就是准备好返回下个元素了
    state = if (nextValue == null) 0 else 1
  }

  /**
   * 检查是否还有下一个元素
   */
  override fun hasNext(): Boolean {
    if (state < 0) {
      calcNext()
    }
    return state == 1
  }

  /**
   * 返回准备好的下个元素
   */
  override fun next(): T {
    if (state < 0) {
      calcNext()
    }

    // 生成计算时，已把状态置为结束
    if (state == 0) throw NoSuchElementException()

    // 把状态置为需要计算，以便下次调用时生成下一个元素
    val result: T? = nextValue
    state = -1
    // state 1 is set only when nextValue is non-null, so this assertion does not fail.
    return result!!
  }
}
