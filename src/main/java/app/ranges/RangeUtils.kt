package app.ranges

public open class RangeUtils {
    companion object {

        /**
         * Clamps this value to be in the specified minimum and maximum range.
         *
         * @return this value if it's in the range, or `minimum` value if this value is less than `minimum`, or `maximum` if this value is greater than `maximum` value.
         */
        public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
            // The bounds are checked before the value, so an inverted range throws even when the
            // value lies between them.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }

        /**
         * Clamps this value to be in the specified minimum and maximum range.
         *
         * @return this value if it's in the range, or `minimum` value if this value is less than `minimum`, or `maximum` if this value is greater than `maximum` value.
         */
        public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
            // A NaN value is returned unchanged because both comparisons are false.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }

        /**
         * Clamps this value to be in the specified minimum and maximum range.
         *
         * @return this value if it's in the range, or `minimum` value if this value is less than `minimum`, or `maximum` if this value is greater than `maximum` value.
         */
        public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
            // A NaN value is returned unchanged because both comparisons are false.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }


        /** Clamps this value to the range -4611686018427387903..4611686018427387903. */
        public fun Long.clampLong(): Long =
            if (this < -4611686018427387903L) -4611686018427387903L
            else if (this > 4611686018427387903L) 4611686018427387903L
            else this

        /** Returns a progression over the bounds of this range stepping by 2 in the range's direction. */
        public fun IntRange.toProgression(): IntProgression =
            IntProgression.fromClosedRange(first, last, if (step > 0) 2 else -2)

        /**
         * Returns a range from this value up to but excluding the specified [to] value.
         *
         * The range is empty when [to] is Int.MIN_VALUE or not greater than this value.
         */
        public infix fun Int.untilExclusive(to: Int): IntRange =
            if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
    }
}
