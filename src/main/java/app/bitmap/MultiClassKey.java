/*
 * Key made of two required classes and an optional third, compared by value so equal keys can
 * share one entry in a hash-based map or set; equals and hashCode both read all three fields, so
 * they stay consistent.
 */
package app.bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
  @NonNull public Class firstClass;
  @NonNull public Class secondClass;
  @Nullable public Class thirdClass;

  /**
   * Empty constructor.
   */
  public MultiClassKey() {  }

  public MultiClassKey(@NonNull Class first, @NonNull Class second, @Nullable Class third) {
    this.firstClass = first;
    this.secondClass = second;
    this.thirdClass = third;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    // thirdClass may be null, so it goes through CacheUtils.objectsEqual, which counts two nulls
    // as equal.
    return firstClass.equals(that.firstClass)
        && secondClass.equals(that.secondClass)
        && CacheUtils.objectsEqual(thirdClass, that.thirdClass);
  }

  @Override
  public int hashCode() {
    int result = firstClass.hashCode();
    result = 31 * result + secondClass.hashCode();
    // A null third class adds 0; for example, with hash codes 1 and 2 and no third class the
    // result is (1*31+2)*31 = 1023.
    result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
    return result;
  }
}
