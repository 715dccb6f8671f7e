package app.layout

import exifdata.ExifTags
import exifwriter.ExifWriter
import function.ListPredicate
import logging.Logger
import mapping.FlashState
import ui.composition.IntrinsicDimension
import ui.composition.IntrinsicMeasurable
import ui.composition.IntrinsicSize
import ui.composition.Measurable
import ui.composition.MeasureScope
import ui.composition.MeasureScopeWrapper
import ui.composition.Modifier2
import runtime.ComposeScopeHolder
import runtime.Composer
import support.ConstraintFactory
import support.CoroutineScope

public object IntrinsicMeasures : ListPredicate {
  /**
   * The four intrinsic functions differ only in IntrinsicSize, IntrinsicDimension, constraints and
   * which side of the placeable is read; keep them in step.
   */
  public fun getMaxIntrinsicWidth(
    modifier: Modifier2,
    intrinsicMeasureScope: MeasureScope,
    intrinsicMeasurable: Measurable,
    width: Int,
  ): Int {
    val wrapperScope =
      MeasureScopeWrapper(
        intrinsicMeasureScope,
        intrinsicMeasureScope.getLayoutDirection(),
      )

    // Create the Measurable from the intrinsic properties
    val measurable =
      IntrinsicMeasurable(
        intrinsicMeasurable,
        IntrinsicSize.Max,
        IntrinsicDimension.Width,
      )

    // Create constraints from the given width
    val constraints = ConstraintFactory.create(0, width, 7)

    // Measure the layout with the custom scope, measurable, and constraints
    val placeable = modifier.measure(wrapperScope, measurable, constraints)

    // Return the measured width
    return placeable.width()
  }

  public fun getMaxIntrinsicHeight(
    modifier: Modifier2,
    intrinsicMeasureScope: MeasureScope,
    intrinsicMeasurable: Measurable,
    height: Int,
  ): Int {
    val wrapperScope =
      MeasureScopeWrapper(
        intrinsicMeasureScope,
        intrinsicMeasureScope.getLayoutDirection(),
      )

    // Create the Measurable from the intrinsic properties
    val measurable =
      IntrinsicMeasurable(
        intrinsicMeasurable,
        IntrinsicSize.Max,
        IntrinsicDimension.Height,
      )

    // Create constraints from the given height
    val constraints = ConstraintFactory.create(height, 0, 13)

    // Measure the layout with the custom scope, measurable, and constraints
    val placeable = modifier.measure(wrapperScope, measurable, constraints)

    // Return the measured height
    return placeable.height()
  }

  public fun getMinIntrinsicWidth(
    modifier: Modifier2,
    intrinsicMeasureScope: MeasureScope,
    intrinsicMeasurable: Measurable,
    width: Int,
  ): Int {
    val wrapperScope =
      MeasureScopeWrapper(
        intrinsicMeasureScope,
        intrinsicMeasureScope.getLayoutDirection(),
      )

    // Create the Measurable from the intrinsic properties
    val measurable =
      IntrinsicMeasurable(
        intrinsicMeasurable,
        IntrinsicSize.Min,
        IntrinsicDimension.Width,
      )

    // Create constraints from the given width
    val constraints = ConstraintFactory.create(0, width, 7)

    // Measure the layout with the custom scope, measurable, and constraints
    val placeable = modifier.measure(wrapperScope, measurable, constraints)

    // Return the measured width
    return placeable.width()
  }

  public fun getMinIntrinsicHeight(
    modifier: Modifier2,
    intrinsicMeasureScope: MeasureScope,
    intrinsicMeasurable: Measurable,
    height: Int,
  ): Int {
    val wrapperScope =
      MeasureScopeWrapper(
        intrinsicMeasureScope,
        intrinsicMeasureScope.getLayoutDirection(),
      )

    // Create the Measurable from the intrinsic properties
    val measurable =
      IntrinsicMeasurable(
        intrinsicMeasurable,
        IntrinsicSize.Min,
        IntrinsicDimension.Height,
      )

    // Create constraints from the given height
    val constraints = ConstraintFactory.create(height, 0, 13)

    // Measure the layout with the custom scope, measurable, and constraints
    val placeable = modifier.measure(wrapperScope, measurable, constraints)

    // Return the measured height
    return placeable.height()
  }

  /**
   * Any code outside 1..4 throws NullPointerException rather than returning a name.
   */
  public fun cacheSourceName(cacheSource: Int): String =
    when (cacheSource) {
      1 -> "MEMORY_CACHE"
      2 -> "MEMORY"
      3 -> "DISK"
      4 -> "NETWORK"
      else -> throw NullPointerException()
    }

  public fun addFlashTag(
    exifData: ExifTags,
    writer: ExifWriter.MetadataWriter,
  ) {
    val flashValue = exifData.flashState()
    // A raw flash value of 1 leaves the writer untouched; no Flash attribute is set.
    if (flashValue == 1) return
    val flashState = FlashState.indexOf(flashValue)

    val flashMask =
      when (flashState) {
        1 -> 32
        2 -> 0
        3 -> 1
        else -> {
          // Unmapped states are logged and return before any attribute is written.
          Logger.log("ExifData", "Unknown flash state: ${FlashStateNames.nameOf(flashValue)}")
          return
        }
      }

    // Bit 0 of the mask marks a fired flash, so only state 3 (mask 1) adds "4"; state 1 gives 32
    // and 1 = 0, which means not fired.
    val fired = (flashMask and 1) == 1
    if (fired) {
      writer.addValue("4")
    }

    writer.setAttribute("Flash", flashMask.toString(), writer.attributes)
  }

  /**
   * The holder is remembered by the composer before it is returned.
   */
  public fun attachNode(
    scope: CoroutineScope,
    flowCollector: Composer,
  ): ComposeScopeHolder = ComposeScopeHolder(scope).also { flowCollector.rememberValue(it) }

  // Reads the element as an unsigned short before passing it on
  public fun invokeWithUShort(
    values: ShortArray,
    index: Int,
    function: (UShort) -> Any?,
  ): Any? = function(values[index].toUShort())

  /**
   * The number is appended as decimal text, so ("a", 5, "b") gives "a5b".
   */
  public fun concat(prefix: String, number: Int, suffix: String): String = prefix + number + suffix

  /**
   * The builder is mutated and its whole content is returned, not just the appended part.
   */
  public fun appendIntAndChar(builder: StringBuilder, number: Int, separator: Char): String {
    builder.append(number)
    builder.append(separator)
    return builder.toString()
  }

  /**
   * Like appendIntAndChar, this returns the builder's entire content after appending.
   */
  public fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, separator: Char): String {
    builder.append(flag)
    builder.append(separator)
    return builder.toString()
  }

  /**
   * The three values are recorded in argument order.
   */
  public fun recordInts(composer: Composer, first: Int, second: Int, third: Int) {
    composer.recordInt(first)
    composer.recordInt(second)
    composer.recordInt(third)
  }

  /**
   * Throws ClassCastException when p is not a List; true when any element equals true.
   */
  override fun apply(p: Any?): Any? = (p as List<*>).contains(true)
}
