/*
 * BulletStyle is an immutable Style value made of a shape, three Long dimensions, an optional
 * brush, an alpha and a draw style. Its equals, hashCode and toString all read the same seven
 * properties in the same order, so equal styles hash alike and can serve as map keys. Alpha
 * defaults to NaN, and the equality check still treats two such defaults as equal.
 */
package app.draw

import app.support.AppUtils
import m0.l_2
import m0.r0_2
import o0.g_2
import o0.i_2

class BulletStyle(
   val shape: r0_2,
   width: Long,
   height: Long,
   padding: Long,
   brush: l_2? = null,
   alpha: Float = Float.NaN,
   drawStyle: g_2 = i_2.a
) : Style {
   val width: Long
   val height: Long
   val padding: Long
   val brush: l_2?
   val alpha: Float
   val drawStyle: g_2

   /**
    * Each val is declared without an initializer, so it must be assigned exactly once here before
    * the object is used.
    */
   init {
      this.width = width;
      this.height = height;
      this.padding = padding;
      this.brush = brush;
      this.alpha = alpha;
      this.drawStyle = drawStyle;
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is BulletStyle) {
         return false;
      } else {
         if (this.shape != other.shape) {
            return false;
         } else if (!y1.t_2.a(this.width, other.width)) {
            return false;
         } else if (!y1.t_2.a(this.height, other.height)) {
            return false;
         } else if (!y1.t_2.a(this.padding, other.padding)) {
            return false;
         } else if (this.brush != other.brush) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN, so default alphas match, but it treats
            // 0.0F and -0.0F as different.
            return if (java.lang.Float.compare(this.alpha, other.alpha) != 0) false else this.drawStyle == other.drawStyle;
         }
      }
   }

   override fun hashCode(): Int {
      // The hash is folded through the fields in equals order with multiplier 31, and drawStyle is
      // added last without a final multiply.
      var result: Int = this.shape.hashCode() * 31;
      result = AppUtils.mixLongHash(
         AppUtils.mixLongHash(AppUtils.mixLongHash(result, this.width, 31), this.height, 31), this.padding, 31
      );
      val brush: l_2? = this.brush;
      // A null brush contributes 0, so two styles without a brush hash alike.
      result = (result + (brush?.hashCode() ?: 0)) * 31;
      result = AppUtils.mixFloatHash(this.alpha, result, 31);
      return this.drawStyle.hashCode() + result;
   }

   override fun toString(): String {
      return "Bullet(shape=" +
         this.shape +
         ", size=(" +
         y1.t_2.d(this.width) +
         ", " +
         y1.t_2.d(this.height) +
         "), padding=" +
         y1.t_2.d(this.padding) +
         ", brush=" +
         this.brush +
         ", alpha=" +
         this.alpha +
         ", drawStyle=" +
         this.drawStyle +
         ")";
   }

   companion object {
      init {
         // Builds a default bullet during class initialization; the instance is not kept.
         w1.d_2.n(8589934592L, 1.0F);
         val size: Long = w1.d_2.n(8589934592L, 0.25F);
         val padding: Long = w1.d_2.n(8589934592L, 0.25F);
         BulletStyle(Defaults.shape, size, size, padding);
      }
   }
}
