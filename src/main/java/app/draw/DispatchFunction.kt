package app.draw

import collections.base.w_2
import coroutine.context.c_2
import coroutine.context.e_2
import coroutine.context.f_2
import coroutine.context.g_2
import coroutine.context.i_2
import coroutine.context.j_2
import qi.b0_2
import qi.x_2
import x1.f0_2
import x1.h0_2
import x1.n_2

/**
 * Each id selects one two-argument callback, so one class serves many call sites; ids outside 0 to
 * 10 return Unit.
 */
class DispatchFunction(val id: Int) : (Any?, Any?) -> Any? {
   override fun invoke(first: Any?, second: Any?): Any? {
      return when (this.id) {
         0 -> {
            // Ids 0 and 1 accept only a null first argument and throw ClassCastException for
            // anything else.
            if (first != null) {
               throw ClassCastException();
            }
            (second as n_2).a;
         }
         1 -> {
            if (first != null) {
               throw ClassCastException();
            }
            val item = second as f0_2;
            w_2.d(arrayOf<Any?>(h0_2(item.a), item.b));
         }
         // No-op callback; cases 10 and the default branch behave the same way.
         2 -> Unit
         3 -> first == second
         4 -> {
            // Joins the element descriptions with commas.
            val acc = first as String;
            val element = second as g_2;
            // An empty accumulator takes the element alone, so "" then a then b gives "a, b" with
            // no leading comma.
            if (acc.length == 0) {
               element.toString();
            } else {
               acc + ", " + element;
            }
         }
         5 -> {
            // Adds the element to the context and moves the entry stored under e_2.i to the end.
            val acc = first as i_2;
            val element = second as g_2;
            var result: i_2 = element;
            val removed: i_2 = acc.a0(element.key);
            val empty = j_2.i;
            // If removing the key leaves the empty context, the element alone is the result.
            if (removed !== empty) {
               val interceptorKey = e_2.i;
               val interceptor = removed.R(interceptorKey) as f_2?;
               if (interceptor == null) {
                  result = c_2(removed, element);
               } else {
                  val left: i_2 = removed.a0(interceptorKey);
                  if (left === empty) {
                     result = c_2(result, interceptor);
                  } else {
                     result = c_2(c_2(left, element), interceptor);
                  }
               }
            }

            result;
         }
         6 -> (first as Int) + 1
         7 -> {
            // Counts the x_2 elements; a count of zero is replaced by the element itself.
            var result: Any? = first;
            val element = second as g_2;
            if (element is x_2) {
               val count: Int? = first as? Int;
               // A non-Int accumulator counts as 1, so the first x_2 after it yields 2.
               val value: Int = count ?: 1;
               if (value == 0) {
                  result = element;
               } else {
                  result = value + 1;
               }
            }

            result;
         }
         8 -> {
            // Keeps the first x_2 element found.
            val found = first as x_2?;
            val element = second as g_2;
            if (found != null) found else (if (element is x_2) element else null);
         }
         9 -> {
            // Stores each x_2 element and its value in the state arrays.
            val state = first as b0_2;
            val element = second as g_2;
            if (element is x_2) {
               // The value is computed before any write, so a throwing b leaves the arrays and d
               // unchanged.
               val value: Any? = element.b(state.a);
               val values = state.b;
               val index: Int = state.d;
               // Both arrays share index d, keeping each value paired with its element; d must
               // stay below both array sizes.
               values[index] = value;
               val elements = state.c;
               state.d = index + 1;
               elements[index] = element;
            }

            state;
         }
         10 -> Unit
         else -> Unit
      }
   }
}
